/*
 * A node of a doubly linked list whose next and prev links are volatile fields changed through
 * atomic field updaters. A subclass decides through isRemoved whether a node is dead. unlink
 * reconnects the nearest live neighbours around such nodes. The CLOSED marker from
 * kotlinx.coroutines in a next link means the node has no successor.
 */
package concurrent

import app.outline.FieldUpdaters
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.internal.CLOSED

abstract class LockFreeNode(prev: LockFreeNode?) {

    companion object {
        /**
         * The updaters find the backing fields by their JVM names, so renaming those fields makes
         * newUpdater fail when the companion is initialized.
         */
        @JvmField
        val nextUpdater: AtomicReferenceFieldUpdater<LockFreeNode, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeNode::class.java, Any::class.java, "_next\$volatile")

        @JvmField
        val prevUpdater: AtomicReferenceFieldUpdater<LockFreeNode, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeNode::class.java, Any::class.java, "_prev\$volatile")
    }

    @Volatile
    private var `_next$volatile`: Any? = null

    @Volatile
    private var `_prev$volatile`: Any? = prev

    abstract val isRemoved: Boolean

    fun clearPrev() {
        prevUpdater.set(this, null)
    }

    fun next(): LockFreeNode? {
        val n = nextUpdater.get(this)
        // The CLOSED marker in next reads as having no next node.
        if (n === CLOSED) return null
        return n as LockFreeNode?
    }

    // Links the nearest live neighbours of this node to each other, retrying while they get removed meanwhile.
    fun unlink() {
        // A node whose next is null or CLOSED is left as it is.
        if (next() == null) return
        do {
            val updater = prevUpdater
            var prev = updater.get(this) as LockFreeNode?
            while (prev != null && prev.isRemoved) {
                // Walks backwards along prev links until it reaches a live node or runs out of
                // nodes.
                prev = updater.get(prev) as LockFreeNode?
            }

            var next = next()!!
            while (next.isRemoved) {
                // Stops at a removed node that has no successor, so next may still be a removed
                // node.
                next = next.next() ?: break
            }

            while (true) {
                val pp = updater.get(next)
                // A prev link that is already null on next stays null, so that node is not linked
                // back to a predecessor.
                val nextPrev = if (pp == null) null else prev
                if (FieldUpdaters.compareAndSetRetrying(updater, next, pp, nextPrev)) break
            }

            if (prev != null) {
                nextUpdater.set(prev, next)
            }
        } while (next.isRemoved && next.next() != null || (prev != null && prev.isRemoved))
    }
}
