package app.bottomsheet

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * Collects the navigator's state while it is visible, otherwise a single empty list.
 */
class ConfigCollectLambda(private val navigator: BottomSheetNavigator) :
    suspend ProduceStateScope.() -> Unit {
    override suspend operator fun invoke(scope: ProduceStateScope) {
        // Visibility is read once per invoke, so a later change does not switch the source while
        // this collection runs.
        val pick = if (navigator.visibleState.value) navigator.state.flow else flowOf(emptyList<Any?>())
        flow(CollectLambda(pick, navigator)).collect(ScopeCollector(scope, 0))
    }
}
