/*
 * Creates threads named with a chosen prefix plus a counter, for example WM.task-1, then
 * WM.task-2.
 */
package app.work

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * A [ThreadFactory] for use with the background processing threads.
 */
internal class WorkThreadFactory(
    private val useWmPrefix: Boolean
) : ThreadFactory {
    private val threadCounter = AtomicInteger(0)

    override fun newThread(runnable: Runnable): Thread {
        val prefix = if (useWmPrefix) "WM.task-" else "androidx.work-"
        // incrementAndGet numbers threads from 1 and keeps the numbers unique when several threads
        // call at once.
        return Thread(runnable, prefix + threadCounter.incrementAndGet())
    }
}
