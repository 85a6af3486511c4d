/*
 * Immutable map that stores each value in a HashTrieMap wrapped in a LinkedValue. firstKey and
 * lastKey mark the two ends of the key chain, and both are ChainEnd when the map is empty. Lookups
 * go straight to the trie and unwrap the LinkedValue. entries, keys and values are views over this
 * map. equals picks a node-level comparison for four known map types and otherwise falls back to
 * the generic map comparison.
 */
package app.persistentmap

public class PersistentHashMap(firstKey: Any?, lastKey: Any?, hashMap: HashTrieMap) : AbstractImmutableMap<Any?, Any?>(), PersistentMap<Any?, Any?> {
    internal val firstKey: Any?
    internal val lastKey: Any?
    internal val hashMap: HashTrieMap
    override val size: Int
        get() = this.hashMap.size
    override val entries: Set<Map.Entry<Any?, Any?>>
        get() = PersistentMapEntries(this, 0)
    override val keys: Set<Any?>
        get() = PersistentMapEntries(this, 1)

    override fun containsKey(key: Any?): Boolean {
        return this.hashMap.containsKey(key)
    }

    override fun get(key: Any?): Any? {
        return (this.hashMap.get(key) as LinkedValue?)?.value
    }

    override val values: Collection<Any?>
        get() = ValuesView(this)

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is Map<*, *>) {
            return false
        }
        // Maps of unequal size fail here, before any trie nodes are walked.
        if (this.size != other.size) {
            return false
        }
        if (other is PersistentHashMap) {
            // Both tries hold LinkedValue, and the comparator looks only at the wrapped values, so
            // prev and next links never affect equality.
            return hashMap.root.equalsWith<LinkedValue>(
                other.hashMap.root,
                EntryEquality.PAIR_EQUAL_FIRST
            )
        }
        if (other is PersistentHashMapBuilder) {
            return hashMap.root.equalsWith<LinkedValue>(
                other.hashMapBuilder.root,
                EntryEquality.PAIR_EQUAL_SECOND
            )
        }
        if (other is HashTrieMap) {
            // A plain HashTrieMap stores raw values, so each LinkedValue's value is compared
            // directly with the value on the other side.
            return hashMap.root.equalsWith<Any?>(
                other.root,
                EntryEquality.KEY_EQUAL
            )
        }
        if (other is HashTrieMapBuilder) {
            return hashMap.root.equalsWith<Any?>(
                other.root,
                EntryEquality.VALUE_EQUAL
            )
        }
        return super.equals(other)
    }

    init {
        this.firstKey = firstKey
        this.lastKey = lastKey
        this.hashMap = hashMap
    }

    public companion object {
        /**
         * Both chain ends are ChainEnd, the same marker that clear and remove use when there is no
         * neighbour.
         */
        public val EMPTY: PersistentHashMap = PersistentHashMap(ChainEnd, ChainEnd, HashTrieMap.EMPTY)
    }
}
