package orderedset

import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder
import kotlinx.collections.immutable.internal.EndOfChain

class PersistentOrderedSetBuilder<E>(set: PersistentOrderedSet<E>) :
    AbstractMutableSet<E>(), PersistentSet.Builder<E> {

    /**
     * Holds the last built set; every successful mutation resets it to null, so build() knows to
     * rebuild.
     */
    private var set: PersistentOrderedSet<E>? = set
    internal var first: Any? = set.first
    private var last: Any? = set.last
    internal val map = PersistentHashMapBuilder(set.map)

    override val size: Int get() = map.size

    override fun contains(element: E): Boolean = map.containsKey(element)

    override fun iterator(): MutableIterator<E> = PersistentOrderedSetBuilderIterator(this)

    override fun equals(other: Any?): Boolean = when {
        other === this -> true
        other !is Set<*> -> false
        size != other.size -> false
        other is PersistentOrderedSet<*> -> map.c.g(other.map.a) { _, _ -> true }
        other is PersistentOrderedSetBuilder<*> ->
            map.c.g(other.map.c) { _, _ -> true }
        else -> super.equals(other)
    }

    override fun add(element: E): Boolean {
        // A duplicate returns false and leaves the cached set valid.
        if (element in map) return false
        set = null
        // A lone element is both first and last, with both links set to EndOfChain.
        if (isEmpty()) {
            first = element
            last = element
            map[element] = LinkedValue(EndOfChain, EndOfChain)
        } else {
            // Appending relinks the old last to the new element, keeping insertion order. Example:
            // after adding a then b, a holds (EndOfChain, b) and b holds (a, EndOfChain).
            val lastElement = map[last]!!
            map[last as E] = LinkedValue(lastElement.previous, element)
            map[element] = LinkedValue(last, EndOfChain)
            last = element
        }
        return true
    }

    override fun remove(element: E): Boolean {
        // A missing element returns false and leaves the cached set valid.
        val linkedValue = map.remove(element) as LinkedValue? ?: return false
        set = null
        val nextElement = linkedValue.next
        val previousElement = linkedValue.previous
        // A previous link identical to EndOfChain means the element was first.
        if (previousElement !== EndOfChain) {
            val previousLinkedValue = map[previousElement]!!
            map[previousElement as E] = LinkedValue(
                previousLinkedValue.previous,
                nextElement
            )
        } else {
            first = nextElement
        }
        // A next link identical to EndOfChain means the element was last.
        if (nextElement !== EndOfChain) {
            val nextLinkedValue = map[nextElement]!!
            map[nextElement as E] = LinkedValue(
                previousElement,
                nextLinkedValue.next
            )
        } else {
            last = previousElement
        }
        return true
    }

    override fun clear() {
        // Clearing an already empty builder keeps the cached set.
        if (map.isNotEmpty()) set = null
        first = EndOfChain
        last = EndOfChain
        map.clear()
    }

    /**
     * Returns the cached set while nothing has changed since the last build.
     */
    fun build(): PersistentOrderedSet<E> =
        set ?: PersistentOrderedSet(first, last, map.f()).also { set = it }
}
