/*
 * Describes the navigation destination for the ingredient risk list. It declares a three-segment
 * route template, turns typed IngredientRiskListArgs into a concrete route, and rebuilds those
 * arguments from a SavedStateHandle or a Bundle when the screen is shown. invoke delegates to
 * buildRoute, which serializes source, productId and riskCategory with the same nav types that the
 * arguments list registers, so both sides agree on the text format. Content renders the screen
 * with an AppNavigator taken from the destination's dependencies.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.ingredient2.IngredientRiskListArgs
import app.ingredients.AggregatedStatus
import app.ingredients.DisplayMode
import app.navigation2.AppNavigator
import app.navtype.aggregatedStatusNavType
import app.navtype.displayModeNavType
import app.navtype.productIdNavType
import app.screens.IngredientRiskListScreen
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.evvolio.android.data.model.ProductId

object IngredientRiskListScreenDestination : BaseRoute(), TypedDestinationSpec<IngredientRiskListArgs> {
    override val baseRoute: String = "ingredient_risk_list_screen"
    /**
     * The placeholder names here must match the navArgument names and the keys read in both
     * argsFrom overloads, and their order must match the segment order in buildRoute.
     */
    override val route: String = "$baseRoute/{source}/{productId}/{riskCategory}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("source") { type = displayModeNavType },
            navArgument("productId") { type = productIdNavType },
            navArgument("riskCategory") { type = aggregatedStatusNavType },
        )
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()
    override val style: DestinationStyle
        get() = DestinationStyle.Default

    @Composable
    override fun DestinationScope<IngredientRiskListArgs>.Content() {
        IngredientRiskListScreen(buildDependencies().require<AppNavigator>(), null)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): IngredientRiskListArgs {
        // Each argument is mandatory: a missing or null value throws RuntimeException rather than
        // producing args with defaults.
        val source = displayModeNavType.get(savedStateHandle, "source")
            ?: throw RuntimeException("'source' argument is mandatory, but was not present!")
        val productId = productIdNavType.get(savedStateHandle, "productId")
            ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
        val riskCategory = aggregatedStatusNavType.get(savedStateHandle, "riskCategory")
            ?: throw RuntimeException("'riskCategory' argument is mandatory, but was not present!")
        return IngredientRiskListArgs(source, productId, riskCategory)
    }

    override fun argsFrom(bundle: Bundle?): IngredientRiskListArgs {
        // A null bundle makes the first let yield null, so the call fails on 'source' before the
        // other keys are read.
        val source = bundle?.let { displayModeNavType.get(it, "source") }
            ?: throw RuntimeException("'source' argument is mandatory, but was not present!")
        val productId = bundle?.let { productIdNavType.get(it, "productId") }
            ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
        val riskCategory = bundle?.let { aggregatedStatusNavType.get(it, "riskCategory") }
            ?: throw RuntimeException("'riskCategory' argument is mandatory, but was not present!")
        return IngredientRiskListArgs(source, productId, riskCategory)
    }

    override fun invoke(navArgs: IngredientRiskListArgs): Direction {
        return buildRoute(navArgs.source, navArgs.productId, navArgs.riskCategory)
    }

    /**
     * Builds the route from the base name plus three serialized segments, for example
     * ingredient_risk_list_screen/<source>/<productId>/<riskCategory>. The literal prefix repeats
     * baseRoute and has to change with it.
     */
    fun buildRoute(source: DisplayMode, productId: ProductId, riskCategory: AggregatedStatus): Direction {
        return Direction(
            "ingredient_risk_list_screen/" + displayModeNavType.serializeValue(source) +
                "/" + productIdNavType.serializeValue(productId) +
                "/" + aggregatedStatusNavType.serializeValue(riskCategory),
        )
    }

    override fun toString(): String = "IngredientRiskListScreenDestination"
}
