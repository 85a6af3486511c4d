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
import navtypes.bodyPartTypeNavType
import navtypes.personalizationNavType
import routes.buildDirection
import screens.MatchingOverviewScreen

public object MatchingOverviewScreenDestination : BaseRoute(), TypedDestinationSpec<MatchingOverviewNavArgs> {
    /**
     * Only personalization is a path segment. selectedBodyPartType is a query parameter that may
     * be null.
     */
    override val route: String =
            "matching_overview_screen" +
            "/{personalization}?selectedBodyPartType={selectedBodyPartType}"

    override val baseRoute: String
        get() = "matching_overview_screen"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("personalization", ScreenLambdas(11)),
            navArgument("selectedBodyPartType", ScreenLambdas(12))
        )

    override val deepLinks: List<Nothing>
        get() = emptyList()

    override val style: DestinationStyle get() = DestinationStyle.Default

    override fun argsFrom(bundle: Bundle?): MatchingOverviewNavArgs {
        val personalization = personalizationNavType.c(bundle, "personalization") as Personalization?
            ?: throw RuntimeException("'personalization' argument is mandatory, but was not present!")
        // A missing selectedBodyPartType becomes null instead of throwing, unlike personalization.
        val selectedBodyPartType = bodyPartTypeNavType.c(bundle, "selectedBodyPartType") as BodyPartType?
        return MatchingOverviewNavArgs(
            personalization = personalization
            ,
            selectedBodyPartType = selectedBodyPartType
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): MatchingOverviewNavArgs {
        val personalization = savedStateHandle.get<Personalization>("personalization")
            ?: throw RuntimeException("'personalization' argument is mandatory, but was not present!")
        // Same rule as the bundle path: an absent value is null, not an error.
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
        // Both casts throw if a_4 is not a Lazy or if its value is not a MatchingOverviewNavArgs.
        val args = (a_4 as Lazy<*>).value as MatchingOverviewNavArgs
        val personalization = args.personalization
        val selectedBodyPartType = args.selectedBodyPartType
        MatchingOverviewScreen(personalization, dependencies.require<DestinationsNavigator>(), selectedBodyPartType)
    }

    public operator fun invoke(personalization: Personalization, selectedBodyPartType:
            BodyPartType?): Direction {
        // Serialized with personalizationNavType, the same nav type that argsFrom(bundle) reads it
        // back with.
        val serializedPersonalization = encodeForRoute(personalizationNavType.b.H(personalization))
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
