package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import com.evvolio.android.data.model.ProductId
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object TalleLiaBottomSheetDestination : k9.a_2(), k9.l<ProductId> {

    /**
     * The {value} placeholder must match the argument name "value" used in arguments and in both
     * argsFrom methods.
     */
    override val route: String = "buying_options_bottom_sheet/{value}"

    private val style: a9.b_2 = a9.b_2.a

    override operator fun invoke(navArgs: ProductId): k9.g_2 {
        val value = navArgs.value
        // The placeholder itself and empty values get their own markers in the route
        return Direction(
            "buying_options_bottom_sheet/" + when {
                "{value}" == value -> "%02def%03" + g9.a_2.b(value)
                // An empty id builds "buying_options_bottom_sheet/%02%03" instead of a route
                // ending in a bare slash.
                value.isEmpty() -> "%02%03"
                else -> g9.a_2.b(value)
            }
        )
    }

    @Composable
    override fun DestinationScope<ProductId>.Content() {
        TalleLiaScreen(X2.b_2.K(this, talleLiaResultNavType), null)
    }

    override fun argsFrom(bundle: Bundle?): ProductId {
        // A missing bundle and a missing key both end in this exception; an empty string passes
        // through unchanged.
        val value = bundle?.let { c4.U_2.StringType.get(it, "value") } as String?
            ?: throw RuntimeException("'value' argument is mandatory, but was not present!")
        return ProductId(value)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): ProductId {
        val value = savedStateHandle.get<String>("value")
            ?: throw RuntimeException("'value' argument is mandatory, but was not present!")
        return ProductId(value)
    }

    override fun b(): v8.d_2 = style

    override val arguments
        get() = gh.r_2.R(gh.r_2.V({ type = c4.U_2.StringType }, "value"))

    override val baseRoute: String
        get() = "buying_options_bottom_sheet"

    override val deepLinks
        get() = emptyList<Nothing>()

    override fun toString(): String = "TalleLiaBottomSheetDestination"
}
