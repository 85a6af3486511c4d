package app.search.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

// Passes every value the state takes on to onResult.
class SearchQueryCollector(
    val onResult: (String) -> Unit,
    val flow: State<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // snapshotFlow drops values equal to the previous one. Collection suspends until the scope
        // is cancelled.
        snapshotFlow { flow.value }.collect { query -> onResult(query) }
    }
}
