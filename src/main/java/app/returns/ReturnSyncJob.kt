package app.returns

import app.navigation2.AppNavigator

/**
 * Collects the action flow of [repository], handling each value with [originScreen].
 */
class ReturnSyncJob(
    private val repository: ReturnsViewModel,
    private val originScreen: AppNavigator
) {
    suspend fun run() {
        repository.actionFlow.collect {
            // Every action is resolved against the same navigator passed at construction.
            it.resolve(originScreen)
        }
    }
}
