package app.collections

import app.bits.indexSegment
import kotlin.jvm.internal.l

internal class TrieVector<T>(
    override val size: Int,
    private val shift: Int,
    private val root: Array<Any?>,
    private val tail: Array<Any?>,
) : PersistentVectorBase<T>() {
    init {
        // Vectors of 32 or fewer elements fit in a single tail array.
        require(size > 32) {
            "Trie-based persistent vector should have at least 33 elements, got $size"
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): T {
        l.y(index, size)
        // Indices at or past the tail offset are stored in the tail array
        val array = when {
            ((size - 1) and 0x1f.inv()) <= index -> tail
            else -> rootAt(index)
        }
        // The low five bits select the slot within a 32-element leaf.
        return array[index and 0x1f] as T
    }

    override fun listIterator(index: Int): ListIterator<T> {
        l.z(index, size)
        // Each level uses five bits, so shift 5 gives 2 levels.
        return TrieIterator(root, index, tail, size, shift / 5 + 1)
    }

    // Walks down the trie, five bits of the index per level, to the leaf holding the index
    private fun rootAt(index: Int): Array<Any?> {
        var level = shift
        var node = root
        while (level > 0) {
            node = node[indexSegment(index, level)] as Array<Any?>
            level -= 5
        }
        return node
    }
}
