/*
 * Keeps EventLoopImplBase.DelayedTask objects in an array-backed binary heap ordered by their
 * compareTo. Each task holds a reference back to the heap and its own slot index. addNode appends
 * a task and sifts it up. removeAt swaps the target with the last slot, restores order upwards or
 * downwards, then detaches the task. Through swap, a moved task's index always equals its slot.
 * The size lives in a volatile field written through an atomic updater, and the array is replaced
 * whenever it grows.
 */
package concurrent

import java.util.Arrays
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlinx.coroutines.EventLoopImplBase

/**
 * Min-heap with the children of slot k at 2k+1 and 2k+2. Each node's index holds its slot, or -1 once
 * removed.
 */
open class ThreadSafeHeap {

    companion object {
        @JvmField
        val sizeUpdater: AtomicIntegerFieldUpdater<ThreadSafeHeap> =
            AtomicIntegerFieldUpdater.newUpdater<ThreadSafeHeap>(ThreadSafeHeap::class.java, "_size\$volatile")
    }

    @Volatile
    private var `_size$volatile` = 0

    /**
     * Null until the first addNode. Slots at size and beyond are null.
     */
    @JvmField
    var array: Array<EventLoopImplBase.DelayedTask?>? = null

    private val size: Int get() = sizeUpdater.get(this)

    fun addNode(node: EventLoopImplBase.DelayedTask) {
        node.heap = this as kotlinx.coroutines.internal.ThreadSafeHeap<*>
        val arr: Array<EventLoopImplBase.DelayedTask?> =
            when (val old = array) {
                null -> arrayOfNulls<EventLoopImplBase.DelayedTask>(4).also { array = it }
                else -> if (size >= old.size) Arrays.copyOf(old, size * 2).also { array = it } else old
            }
        val i = size
        sizeUpdater.set(this, i + 1)
        arr[i] = node
        node.index = i
        siftUp(i)
    }

    // Moves the node at i to the last slot, restores heap order and detaches and returns that node.
    fun removeAt(i: Int): EventLoopImplBase.DelayedTask {
        val current = array!!
        // After the decrement, size names the old last slot, which the swap and the final clearing
        // both use.
        sizeUpdater.set(this, size - 1)
        if (i < size) {
            swap(i, size)
            val j = (i - 1) / 2
            // A task moved in that is smaller than its parent can only go up; otherwise it may
            // have to go down.
            if (i > 0 && current[i]!! < current[j]!!) {
                swap(i, j)
                siftUp(j)
            } else {
                var k = i
                while (true) {
                    // right is the first child 2k+1 and left is then set to the second child 2k+2.
                    // The loop ends once k has no child and otherwise picks the smaller child; for
                    // example, k=0 with size 3 compares slots 1 and 2.
                    var left = 2 * k
                    val right = left + 1
                    if (right >= size) break
                    val arr = array!!
                    left = 2 * k + 2
                    val otherChild = if (left < size && arr[left]!! < arr[right]!!) left else right
                    if (arr[k]!! > arr[otherChild]!!) {
                        swap(k, otherChild)
                        k = otherChild
                    } else {
                        break
                    }
                }
            }
        }
        // current is still the live array, because only addNode replaces it.
        val result = current[size]!!
        result.heap = null
        result.index = -1
        current[size] = null
        return result
    }

    /**
     * Moves the task at i towards the root while it is strictly smaller than its parent, so a tie
     * stops the climb.
     */
    fun siftUp(i: Int) {
        var k = i
        while (k > 0) {
            val arr = array!!
            val j = (k - 1) / 2
            if (arr[j]!! <= arr[k]!!) break
            swap(k, j)
            k = j
        }
    }

    /**
     * Swaps the two slots and rewrites both tasks' index fields so each matches its new slot.
     */
    fun swap(i: Int, j: Int) {
        val arr = array!!
        val iv = arr[j]!!
        val jv = arr[i]!!
        arr[i] = iv
        arr[j] = jv
        iv.index = i
        jv.index = j
    }
}
