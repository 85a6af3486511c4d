/*
 * Declares a bottom sheet that takes one QuestionnaireDescription as its route argument and draws
 * the questionnaire top bar with it. invoke serializes the description into the path. argsFrom
 * parses it back from a Bundle or a SavedStateHandle and throws when it is absent. Content pulls
 * the navigator from the scope's dependencies and the description from the lazily parsed
 * navigation arguments.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import androidx.navigation.serialization.RouteEncoder
import app.navargs2.ModelRegistry
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.bottomsheet.spec.DestinationStyleBottomSheet as BottomSheetStyle
import app.navigation2.AppNavigator
import com.ramcosta.composedestinations.spec.DestinationStyle
import app.ui.helpers.AppUtils
import app.ui.util.UiHelpers
import com.evvolio.android.data.model.QuestionnaireDescription

object QuestionnaireDescriptionDestination : BaseRoute(), TypedDestinationSpec<QuestionnaireDescriptionBottomSheetDestinationNavArgs> {
    override val route: String
        get() = "questionnaire_description_bottom_sheet/{description}"

    override val baseRoute: String
        get() = "questionnaire_description_bottom_sheet"

    /**
     * The argument name must stay equal to the {description} placeholder and to the keys read in
     * both argsFrom versions.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("description", NavArgsSetup(2)))

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val style: DestinationStyle
        get() = BottomSheetStyle

    override fun Content(scope: DestinationScope, composer: Composer, changed: Int) {
        val impl = composer
        impl.startRestartGroup(-1381205334)
        val changed2 = (if (impl.changed(scope)) 4 else 2) or changed
        // Skip only when the scope is unchanged and the composer allows skipping
        if ((changed2 and 3) != 2 || !impl.skipping) {
            // Dependencies are built before the arguments are read, and both happen only when the
            // body is not skipped.
            val backStackEntry = scope.buildDependencies(impl)
            val description = (scope.navArgsLazy as Lazy<*>).value as QuestionnaireDescriptionBottomSheetDestinationNavArgs
            AppUtils.QuestionnaireTopBar(backStackEntry.require(AppNavigator::class) as AppNavigator, description.description, impl, 0)
        } else {
            impl.skipToGroupEnd()
        }
        val recomposeScope = impl.endRestartGroup()
        if (recomposeScope != null) {
            // Registers the restart block with the incoming changed flags, this object and the
            // scope. This happens only when endRestartGroup returns a scope.
            recomposeScope.updateScope(IndexedActionInvokerB(this, scope, changed, 16))
        }
    }

    override fun argsFrom(bundle: Bundle?): QuestionnaireDescriptionBottomSheetDestinationNavArgs {
        val navType = ModelRegistry.questionnaireDescriptionType
        // A null bundle is treated like a missing key and ends in the RuntimeException.
        val value: Any? = if (bundle != null) navType.get(bundle, "description") else null
        val description = value as QuestionnaireDescription?
            ?: throw RuntimeException("'description' argument is mandatory, but was not present!")
        return QuestionnaireDescriptionBottomSheetDestinationNavArgs(description)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): QuestionnaireDescriptionBottomSheetDestinationNavArgs {
        // Unlike the Bundle version, the saved value is read raw and cast directly. A value of
        // another type throws ClassCastException instead of the missing-argument error.
        val value: Any? = savedStateHandle.get<Any>("description")
        val description = value as QuestionnaireDescription?
        val description2 = description ?: throw RuntimeException("'description' argument is mandatory, but was not present!")
        return QuestionnaireDescriptionBottomSheetDestinationNavArgs(description2)
    }

    override operator fun invoke(navArgs: QuestionnaireDescriptionBottomSheetDestinationNavArgs): Direction {
        // The description is serialized by the registry's nav type and encoded before being
        // appended after the base route and a slash, filling the {description} slot of route.
        val descriptionArgument = ModelRegistry.questionnaireDescriptionType.serializer.serialize(navArgs.description)
        return UiHelpers.newRoute("questionnaire_description_bottom_sheet/" + RouteEncoder.encode(descriptionArgument))
    }

    override fun toString(): String = "QuestionnaireDescriptionBottomSheetDestination"
}
