/*
 * Collects the skin profile repository's flow into a ResultCollector holding the navigator,
 * suspending until collection ends.
 */
package sheets

import app.auth.signin.ResultCollector
import app.navigation2.AppNavigator
import app.skin.SkinProfileRepository

internal class CollectFlowCoroutine(
    private val source: SkinProfileRepository,
    private val target: AppNavigator
) {
    suspend operator fun invoke() {
        source.flow.collect(ResultCollector(target, 1))
    }
}
