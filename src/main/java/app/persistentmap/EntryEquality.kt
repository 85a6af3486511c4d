package app.persistentmap

// Comparators for equalsWith: pairs of linked values compare their values,
// a linked value against a plain map value compares its value with it.
internal object EntryEquality {
    /**
     * The pair comparators are identical. Each equals branch has its own, so changing one leaves
     * the others unaffected.
     */
    val PAIR_EQUAL_FIRST: (LinkedValue, LinkedValue) -> Boolean = { a, b -> a.value == b.value }
    val PAIR_EQUAL_SECOND: (LinkedValue, LinkedValue) -> Boolean = { a, b -> a.value == b.value }
    /**
     * Here the other side holds raw values, so only the left side is unwrapped.
     */
    val KEY_EQUAL: (LinkedValue, Any?) -> Boolean = { a, b -> a.value == b }
    val VALUE_EQUAL: (LinkedValue, Any?) -> Boolean = { a, b -> a.value == b }
    val PAIR_EQUAL_THIRD: (LinkedValue, LinkedValue) -> Boolean = { a, b -> a.value == b.value }
    val PAIR_EQUAL_FOURTH: (LinkedValue, LinkedValue) -> Boolean = { a, b -> a.value == b.value }
    val KEY_MATCH: (LinkedValue, Any?) -> Boolean = { a, b -> a.value == b }
    val VALUE_MATCH: (LinkedValue, Any?) -> Boolean = { a, b -> a.value == b }
}
