/*
 * Describes the destination for MatchingOverviewScreen, which takes a required Personalization as
 * a path segment and an optional BodyPartType as a query parameter. argsFrom rebuilds
 * MatchingOverviewNavArgs from a Bundle or a SavedStateHandle and fails only when personalization
 * is absent, while invoke serializes both values back into a Direction of the route's shape.
 * Content passes the stored args and a navigator taken from the dependencies to the screen.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.evvolio.android.data.model.Personalization
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.scope.DestinationScope
import skin.BodyPartType
import app.navargs2.ValueRegistry.valueEntry4 as bodyPartTypeNavType
import app.navargs2.ModelRegistry.modelEntry20 as personalizationNavType
import routes.buildDirection
import screens.MatchingOverviewScreen

public object MatchingOverviewScreenDestination : BaseRoute(), TypedDestinationSpec<MatchingOverviewNavArgs> {
    override val route: String =
            "matching_overview_screen" +
            "/{personalization}?selectedBodyPartType={selectedBodyPartType}"

    override val baseRoute: String
        get() = "matching_overview_screen"

    /**
     * The nav types come from the aliased registry entries imported above, and the same ones read
     * these values in argsFrom and serialize them in invoke.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("personalization") { type = personalizationNavType },
            navArgument("selectedBodyPartType") { type = bodyPartTypeNavType }
        )

    override val deepLinks: List<Nothing>
        get() = emptyList()

    override val style: DestinationStyle get() = DestinationStyle.Default

    override fun argsFrom(bundle: Bundle?): MatchingOverviewNavArgs {
        val personalization = personalizationNavType.safeGet(bundle, "personalization") as Personalization?
            ?: throw RuntimeException("'personalization' argument is mandatory, but was not present!")
        // selectedBodyPartType has no fallback, so a missing value simply leaves it null.
        val selectedBodyPartType = bodyPartTypeNavType.safeGet(bundle, "selectedBodyPartType") as BodyPartType?
        return MatchingOverviewNavArgs(
            personalization = personalization
            ,
            selectedBodyPartType = selectedBodyPartType
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): MatchingOverviewNavArgs {
        // Here personalization is read directly by key instead of through personalizationNavType,
        // unlike in the Bundle overload.
        val personalization = savedStateHandle.get<Personalization>("personalization")
            ?: throw RuntimeException("'personalization' argument is mandatory, but was not present!")
        val selectedBodyPartType = bodyPartTypeNavType.get(savedStateHandle, "selectedBodyPartType") as BodyPartType?
        return MatchingOverviewNavArgs(
            personalization = personalization
            ,
            selectedBodyPartType = selectedBodyPartType
        )
    }

    @Composable
    override fun DestinationScope<MatchingOverviewNavArgs>.Content() {
        val dependencies = buildDependencies()
        val args = navArgs
        val personalization = args.personalization
        val selectedBodyPartType = args.selectedBodyPartType
        // require obtains the DestinationsNavigator from the dependency container built above; the
        // values go in the screen's positional parameter order.
        MatchingOverviewScreen(personalization, dependencies.require<DestinationsNavigator>(), selectedBodyPartType)
    }

    public operator fun invoke(personalization: Personalization, selectedBodyPartType:
            BodyPartType?): Direction {
        // Personalization is turned into its route string by the nav type's converter, then
        // encoded with encodeForRoute so it stays one path segment.
        val serializedPersonalization = encodeForRoute(personalizationNavType.converter.toRouteString(personalization))
        // A null selectedBodyPartType is handed to serializeValue as is, and the result is added
        // without encodeForRoute.
        return buildDirection(
            "matching_overview_screen/",
            serializedPersonalization,
            "?selectedBodyPartType=",
            bodyPartTypeNavType.serializeValue(selectedBodyPartType)
        )
    }

    override fun invoke(navArgs: MatchingOverviewNavArgs): Direction =
        invoke(navArgs.personalization, navArgs.selectedBodyPartType)

    override fun toString(): String = "MatchingOverviewScreenDestination"
}
