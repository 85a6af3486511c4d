package app.checkout5

import kotlinx.coroutines.CoroutineScope

/** The body of the preload job that refreshPreload starts: it preloads the pickup points. */
class PreloadBlock(private val repository: PickupPointRepository) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.preloadPickupPoints()
}
