/*
 * Suspends until responsesState emits a non-null value and returns it; a missing repository
 * throws.
 */
package app.filter

import kotlinx.coroutines.flow.first

internal class ResultCollector(private val viewModel: FilterViewModel) {
    suspend fun collect() =
        requireNotNull(viewModel.repository).responsesState.first { it != null }
}
