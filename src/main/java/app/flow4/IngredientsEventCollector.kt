/*
 * Turns each ingredients event into one navigation call on the AppNavigator. A risk-list event
 * opens the risk-list screen for its source, product and risk category, while the empty event
 * opens the how-scoring-works screen.
 */
package app.flow4

import Hd.IngredientRiskListScreenDestination
import Hd.MiscScreenDestination
import app.ingredients.IngredientsEvent
import app.ingredients.IngredientsEventEmpty
import app.ingredients.ShowIngredientRiskList
import kotlinx.coroutines.flow.FlowCollector
import app.navigation2.AppNavigator

internal class IngredientsEventCollector(
    private val navigator: AppNavigator,
) : FlowCollector<IngredientsEvent> {

    override suspend fun emit(value: IngredientsEvent) {
        when (value) {
            is ShowIngredientRiskList ->
                navigator.navigateToDirection(
                    IngredientRiskListScreenDestination(
                        source = value.source,
                        productId = value.productId,
                        riskCategory = value.riskCategory
                    ),
                    null,
                )
            // The empty event carries no data, so it always leads to the same fixed scoring-help
            // destination, with null as the second argument as in the other branch.
            IngredientsEventEmpty -> navigator.navigateToDirection(MiscScreenDestination.howScoringWorks, null)
        }
    }
}
