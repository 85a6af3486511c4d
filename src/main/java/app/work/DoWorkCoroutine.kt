/*
 * Runs the worker's doWork and completes its future with the result, or with any Throwable thrown,
 * cancellation included.
 */
package app.work

import androidx.work.CoroutineWorker

/**
 * Runs doWork() in a coroutine.
 */
internal suspend fun DoWorkCoroutine(worker: CoroutineWorker) {
    try {
        val result = worker.doWork()
        worker.future.set(result)
    } catch (throwable: Throwable) {
        worker.future.setException(throwable)
    }
}
