package app.util

/** A set that holds only this value. */
fun <T> T.toSingletonSet(): Set<T> = setOf(this)

/**
 * The maps merged in order into one: a key found in only one map keeps its value, and a key found
 * again has its values joined by [merge] (the value so far first, the later one second).
 */
fun <K, V> mergeMaps(maps: Array<Map<K, V>>, merge: (V, V) -> V): Map<K, V> {
    val merged = LinkedHashMap<K, V>()
    for (map in maps) {
        for ((key, value) in map) {
            merged[key] = if (merged.containsKey(key)) merge(merged.getValue(key), value) else value
        }
    }
    return merged
}
