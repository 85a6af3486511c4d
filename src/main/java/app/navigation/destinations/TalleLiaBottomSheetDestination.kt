/*
 * Defines a bottom-sheet destination keyed by a ProductId, whose string value travels in the route
 * path and is read back as a plain string. invoke builds the path and treats two values specially:
 * an empty value and one equal to the placeholder text. The argsFrom overloads rebuild a ProductId
 * from a Bundle or a SavedStateHandle and throw when the value is missing. The screen gets a back
 * navigator typed by talleLiaResultNavType.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.evvolio.android.data.model.ProductId
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType

object TalleLiaBottomSheetDestination : BaseRoute(), TypedDestinationSpec<ProductId> {

    override val route: String = "buying_options_bottom_sheet/{value}"

    override val style: DestinationStyle = a9.b_2.a

    override operator fun invoke(navArgs: ProductId): Direction {
        val value = navArgs.value
        // The placeholder itself and empty values get their own markers in the route
        return Direction(
            "buying_options_bottom_sheet/" + when {
                "{value}" == value -> "%02def%03" + encodeForRoute(value)
                value.isEmpty() -> "%02%03"
                else -> encodeForRoute(value)
            }
        )
    }

    @Composable
    override fun DestinationScope<ProductId>.Content() {
        TalleLiaScreen(this.resultBackNavigator(talleLiaResultNavType), null)
    }

    override fun argsFrom(bundle: Bundle?): ProductId {
        // A null bundle yields null here and reaches the same exception as a missing key.
        val value = bundle?.let { NavType.StringType.get(it, "value") } as String?
            ?: throw RuntimeException("'value' argument is mandatory, but was not present!")
        return ProductId(value)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): ProductId {
        val value = savedStateHandle.get<String>("value")
            ?: throw RuntimeException("'value' argument is mandatory, but was not present!")
        return ProductId(value)
    }

    override val arguments
        get() = listOf(navArgument("value", { type = DestinationsStringNavType }))

    override val baseRoute: String
        get() = "buying_options_bottom_sheet"

    override val deepLinks
        get() = emptyList<Nothing>()

    override fun toString(): String = "TalleLiaBottomSheetDestination"
}
