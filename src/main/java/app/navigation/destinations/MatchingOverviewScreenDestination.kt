package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import com.evvolio.android.data.model.Personalization
import com.ramcosta.composedestinations.scope.DestinationScope
import skin.BodyPartType
import navtypes.bodyPartTypeNavType
import navtypes.personalizationNavType
import routes.buildDirection
import screens.MatchingOverviewScreen

public object MatchingOverviewScreenDestination : k9.a_2(), k9.l<MatchingOverviewNavArgs> {
    /**
     * Only personalization is a path segment. selectedBodyPartType is a query parameter that may
     * be null.
     */
    override val route: String =
            "matching_overview_screen" +
            "/{personalization}?selectedBodyPartType={selectedBodyPartType}"

    override val baseRoute: String
        get() = "matching_overview_screen"

    override val arguments: List<c4.e_2>
        get() = listOf(
            gh.r_2.V(ScreenLambdas(11), "personalization"),
            gh.r_2.V(ScreenLambdas(12), "selectedBodyPartType")
        )

    override val deepLinks: List<Nothing>
        get() = emptyList()

    override fun b(): v8.d_2 = k9.d_2.a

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
        val selectedBodyPartType = e9.b_2.d(savedStateHandle, "selectedBodyPartType") as BodyPartType?
        return MatchingOverviewNavArgs(
            personalization = personalization
            ,
            selectedBodyPartType = selectedBodyPartType
        )
    }

    @Composable
    override fun DestinationScope<MatchingOverviewNavArgs>.Content() {
        val dependencies = F0()
        // Both casts throw if a_4 is not a Lazy or if its value is not a MatchingOverviewNavArgs.
        val args = (a_4 as Lazy<*>).value as MatchingOverviewNavArgs
        val personalization = args.personalization
        val selectedBodyPartType = args.selectedBodyPartType
        MatchingOverviewScreen(personalization, dependencies.b(tb.m::class) as tb.m, selectedBodyPartType)
    }

    public operator fun invoke(personalization: Personalization, selectedBodyPartType:
            BodyPartType?): k9.h_2 {
        // Serialized with personalizationNavType, the same nav type that argsFrom(bundle) reads it
        // back with.
        val serializedPersonalization = g9.a_2.b(personalizationNavType.b.H(personalization))
        return buildDirection(
            "matching_overview_screen/",
            serializedPersonalization,
            "?selectedBodyPartType=",
            e9.b_2.g(selectedBodyPartType)
        )
    }

    override fun invoke(navArgs: MatchingOverviewNavArgs): k9.g_2 =
        invoke(navArgs.personalization, navArgs.selectedBodyPartType)

    override fun toString(): String = "MatchingOverviewScreenDestination"
}
