/*
 * Removable iterator over a builder's linked chain. Each next records the returned element and
 * allows exactly one remove. remove deletes that element through builder.remove and then clears
 * the flag, so a second remove without a new next throws IllegalStateException.
 */
package orderedset

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetIterator
import java.util.ConcurrentModificationException

class PersistentOrderedSetBuilderIterator<E>(
    private val builder: PersistentOrderedSetBuilder<E>
) : PersistentOrderedSetIterator<E>(builder.map, builder.first) {

    private var lastValue: E? = null
    private var canRemove = false
    private var expectedModCount = builder.map.e

    override fun next(): E {
        if (builder.map.e != expectedModCount) throw ConcurrentModificationException()
        return super.next().also {
            lastValue = it
            canRemove = true
        }
    }

    override fun remove() {
        if (!canRemove) throw IllegalStateException()
        builder.remove(lastValue)
        lastValue = null
        canRemove = false
        // Capturing e again after this iterator's own removal means that only later changes made
        // elsewhere trip the check in next.
        expectedModCount = builder.map.e
        d-- // because we removed the element
    }
}
