package app.preload

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs [load] in [scope], one run at a time. A trigger while a run is going waits for that run
 * instead of starting another; a trigger after it ended starts a new one. The run belongs to
 * [scope], so a cancelled caller stops waiting without stopping the run, and a failed run is
 * thrown to every caller that waited for it without failing [scope].
 */
class AsynchronousPreLoader(
    private val scope: CoroutineScope,
    private val load: suspend () -> Unit,
) {
    private val mutex = Mutex()
    private var running: Deferred<Result<Unit>>? = null

    suspend fun trigger() {
        val run = mutex.withLock {
            running?.takeIf { it.isActive } ?: scope.async { runCatching { load() } }.also { running = it }
        }
        run.await().getOrThrow()
    }
}
