/*
 * Restarts the preload: cancels any running preload job, then runs PreloadBlock in a new child of
 * the caller's job.
 */
package app.checkout5

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

public suspend fun PickupPointRepository.refreshPreload() {
    val ref = this::preloadJob
    ref.get()?.cancel()
    ref.set(null)
    val job = Job(coroutineContext[Job])
    preloadJob = job
    job.invokeOnCompletion {
        preloadJob = null
    }
    try {
        withContext(job, PreloadBlock(this))
    } finally {
        // Completing lets the job end once its children finish, and the completion handler then
        // clears preloadJob.
        job.complete()
    }
}
