/*
 * Reads the current search query and loads whispers for it, ignoring the scope.
 */
package app.home

import kotlinx.coroutines.CoroutineScope

class WhispersQueryCollector(private val viewModel: SearchViewModel) {
	suspend operator fun invoke(value: CoroutineScope) {
		val query = viewModel.queryFlow.value
		viewModel.loadWhispers(query)
	}
}
