/*
 * Declares a bottom sheet that receives the current AppEnvironment as its only route argument. Its
 * result navigator uses the same environment nav type. invoke serializes the environment into the
 * path, and argsFrom reads it back from a Bundle or a SavedStateHandle, throwing when it is
 * absent. Content reads the parsed arguments lazily from the scope before drawing the list card.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import androidx.navigation.serialization.RouteEncoder
import app.development.AppEnvironment
import app.development.ui.CustomListCard
import app.navargs2.ModelRegistry
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.bottomsheet.spec.DestinationStyleBottomSheet as BottomSheetStyle
import com.ramcosta.composedestinations.spec.DestinationStyle
import app.shared.ui.AppUtils
import app.ui.util.UiHelpers

object DevelopmentEnvironmentDestination : BaseRoute(), TypedDestinationSpec<DevelopmentEnvironmentBottomSheetDestinationNavArgs> {
    override val route: String
        get() = "development_environment_bottom_sheet/{currentEnvironment}"

    override val baseRoute: String
        get() = "development_environment_bottom_sheet"

    /**
     * There is only one argument, and its name matches the {currentEnvironment} placeholder in
     * route.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("currentEnvironment", NavArgsConfigurator2(18)))

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val style: DestinationStyle
        get() = BottomSheetStyle

    override fun Content(scope: DestinationScope, composer: Composer, changed: Int) {
        val impl = composer
        impl.startRestartGroup(-1060967606)
        val changed2 = (if (impl.changed(scope)) 4 else 2) or changed
        // Skip only when the scope is unchanged and the composer allows skipping
        if ((changed2 and 3) != 2 || !impl.skipping) {
            // The navigation arguments are read only inside the branch that is not skipped, so a
            // skipped recomposition never touches them. The cast assumes the scope carries this
            // destination's argument type.
            val navArgs = (scope.navArgsLazy as Lazy<*>).value as DevelopmentEnvironmentBottomSheetDestinationNavArgs
            // The result navigator is typed with the same environment nav type that parses the
            // incoming argument.
            val resultNavigator = AppUtils.rememberResultNavigator(scope, ModelRegistry.environmentType, impl, changed2 and 14)
            CustomListCard.Content(resultNavigator, navArgs.currentEnvironment, impl, 0)
        } else {
            impl.skipToGroupEnd()
        }
        val recomposeScope = impl.endRestartGroup()
        if (recomposeScope != null) {
            recomposeScope.updateScope(IndexedActionInvokerA(this, scope, changed, 21))
        }
    }

    override fun argsFrom(bundle: Bundle?): DevelopmentEnvironmentBottomSheetDestinationNavArgs {
        val navType = ModelRegistry.environmentType
        val value: Any? = if (bundle != null) navType.get(bundle, "currentEnvironment") else null
        val environment = value as AppEnvironment?
            ?: throw RuntimeException("'currentEnvironment' argument is mandatory, but was not present!")
        return DevelopmentEnvironmentBottomSheetDestinationNavArgs(environment)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): DevelopmentEnvironmentBottomSheetDestinationNavArgs {
        // The saved value is read raw and cast, without the nav type used by the Bundle version. A
        // value of another type throws ClassCastException rather than the missing-argument error.
        val value: Any? = savedStateHandle.get<Any>("currentEnvironment")
        val current = value as AppEnvironment?
        val environment = current ?: throw RuntimeException("'currentEnvironment' argument is mandatory, but was not present!")
        return DevelopmentEnvironmentBottomSheetDestinationNavArgs(environment)
    }

    override operator fun invoke(navArgs: DevelopmentEnvironmentBottomSheetDestinationNavArgs): Direction {
        // The serializer output is encoded and appended after the base route and a slash, filling
        // the single {currentEnvironment} segment of route.
        val environmentArgument = ModelRegistry.environmentType.serializer.serialize(navArgs.currentEnvironment)
        return UiHelpers.newRoute("development_environment_bottom_sheet/" + RouteEncoder.encode(environmentArgument))
    }

    override fun toString(): String = "DevelopmentEnvironmentBottomSheetDestination"
}
