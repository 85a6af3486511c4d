package orderedset

class PersistentOrderedSetBuilder<E>(set: PersistentOrderedSet<E>) :
    AbstractMutableSet<E>(), Pi.g_2<E> {

    /**
     * Holds the last built set; every successful mutation resets it to null, so build() knows to
     * rebuild.
     */
    private var set: PersistentOrderedSet<E>? = set
    internal var first: Any? = set.first
    private var last: Any? = set.last
    internal val map = Ri.f_2(set.map)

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
        // A lone element is both first and last, with both links set to Ui.b_2.
        if (isEmpty()) {
            first = element
            last = element
            map[element] = LinkedValue(Ui.b_2, Ui.b_2)
        } else {
            // Appending relinks the old last to the new element, keeping insertion order. Example:
            // after adding a then b, a holds (Ui.b_2, b) and b holds (a, Ui.b_2).
            val lastElement = map[last]!!
            map[last as E] = LinkedValue(lastElement.previous, element)
            map[element] = LinkedValue(last, Ui.b_2)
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
        // A previous link identical to Ui.b_2 means the element was first.
        if (previousElement !== Ui.b_2) {
            val previousLinkedValue = map[previousElement]!!
            map[previousElement as E] = LinkedValue(
                previousLinkedValue.previous,
                nextElement
            )
        } else {
            first = nextElement
        }
        // A next link identical to Ui.b_2 means the element was last.
        if (nextElement !== Ui.b_2) {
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
        first = Ui.b_2
        last = Ui.b_2
        map.clear()
    }

    /**
     * Returns the cached set while nothing has changed since the last build.
     */
    fun build(): PersistentOrderedSet<E> =
        set ?: PersistentOrderedSet(first, last, map.f()).also { set = it }
}
