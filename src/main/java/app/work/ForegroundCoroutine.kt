package app.work

import androidx.work.CoroutineWorker

/**
 * Runs foreground task in a coroutine.
 */
internal suspend fun ForegroundCoroutine(
    future: G4.n_2,
    worker: CoroutineWorker
) {
    val foregroundInfo = worker.getForegroundInfo()
    // Reached only if getForegroundInfo returns without throwing.
    future.a.j(foregroundInfo)
}
