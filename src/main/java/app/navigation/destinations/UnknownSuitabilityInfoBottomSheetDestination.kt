/*
 * Routes to UnknownSuitabilityInfoBottomSheet as a bottom sheet, keyed by one required
 * SuitabilityType in the route path. route and invoke serialize the type with
 * suitabilityInvestorTypeNavType. argsFrom parses it back under the key type and throws if it is
 * absent. Content reads navArgs.type and passes it, together with a dependency looked up by
 * AppNavigator::class, to the sheet.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.ingredient.SuitabilityType
import app.navigation2.AppNavigator
import app.navtype.suitabilityInvestorTypeNavType
import app.suitability.UnknownSuitabilityInfoBottomSheet
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.scope.DestinationScope

object UnknownSuitabilityInfoBottomSheetDestination : BaseRoute(), TypedDestinationSpec<UnknownSuitabilityNavArgs> {
    override val baseRoute: String = "unknown_suitability_info_bottom_sheet"
    /**
     * The placeholder name type must match the navArgument name and both argsFrom lookups, or the
     * value is never stored under the key argsFrom reads.
     */
    override val route: String = "$baseRoute/{type}"
    override val arguments: List<NamedNavArgument>
        get() = listOf<NamedNavArgument>(
            navArgument("type") {
                type = suitabilityInvestorTypeNavType
                nullable = false
            })
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    @Composable
    override fun DestinationScope<UnknownSuitabilityNavArgs>.Content() {
        val dependencies = F0()
        // type is read from the typed nav args that argsFrom builds, so here it is already a
        // deserialized SuitabilityType rather than route text.
        val type = navArgs.type
        UnknownSuitabilityInfoBottomSheet(
            dependencies.b(AppNavigator::class),
            type,
        )
    }

    // Shown as a bottom sheet
    override val style: DestinationStyle get() = a9.b_2.a

    override fun argsFrom(savedStateHandle: SavedStateHandle): UnknownSuitabilityNavArgs {
        // The value is passed positionally. If UnknownSuitabilityNavArgs gains a leading
        // constructor parameter, this call and the Bundle variant must change together.
        return UnknownSuitabilityNavArgs(
            suitabilityInvestorTypeNavType.get(savedStateHandle, "type")
                ?: throw RuntimeException("'type' argument is mandatory, but was not present!")
        )
    }

    /**
     * A null bundle skips the lookup and raises the same exception as a missing type key.
     */
    override fun argsFrom(bundle: Bundle?): UnknownSuitabilityNavArgs {
        return UnknownSuitabilityNavArgs(
            bundle?.let { suitabilityInvestorTypeNavType.get(it, "type") }
                ?: throw RuntimeException("'type' argument is mandatory, but was not present!")
        )
    }

    override fun invoke(navArgs: UnknownSuitabilityNavArgs): Direction {
        return route(
            type = navArgs.type
        )
    }

    /**
     * Example: a SuitabilityType value becomes unknown_suitability_info_bottom_sheet/<serialized
     * type>, encoded by the same nav type that argsFrom decodes with.
     */
    fun route(
        type: SuitabilityType,
    ): Direction {
        val typePathParam =
            suitabilityInvestorTypeNavType.serializeValue(type)
        return Direction("$baseRoute/$typePathParam")
    }

    override fun toString(): String = "UnknownSuitabilityInfoBottomSheetDestination"
}
