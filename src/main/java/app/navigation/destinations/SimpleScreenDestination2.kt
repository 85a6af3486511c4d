/*
 * One class stands for three destinations that take no arguments, and the variant number chooses
 * which one. Variant 0 is the skin profile questionnaire, 1 is the ingredient exclusion screen,
 * and any other value is the review finished bottom sheet. Every member branches on the variant in
 * the same way, and the companion object holds one shared instance per variant. Because the class
 * is also a Direction, an instance can be navigated to directly and invoke returns it unchanged.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.bottomsheet.spec.DestinationStyleBottomSheet
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import ingredients.ExcludeIngredientsScreen
import app.navigation2.AppNavigator
import app.navargs2.TypeRegistry
import app.navargs2.ValueRegistry
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.DestinationScope
import questionnaire.SkinProfileQuestionnaireScreen
import review.ReviewFinishedBottomSheet

class SimpleScreenDestination2(val variant: Int) : BaseRoute(), TypedDestinationSpec<Unit>, Direction {
    companion object {
        val skinProfileQuestionnaire = SimpleScreenDestination2(0)
        val excludeIngredients = SimpleScreenDestination2(1)
        val reviewFinishedBottomSheet = SimpleScreenDestination2(2)
    }

    /**
     * With no arguments the route has no placeholders, so for each variant it equals baseRoute.
     */
    override val route: String get() = when (variant) {
        0 -> "skin_profile_questionnaire_screen"
        1 -> "exclude_ingredients_screen"
        else -> "review_finished_bottom_sheet"
    }

    override val baseRoute: String get() = when (variant) {
        0 -> "skin_profile_questionnaire_screen"
        1 -> "exclude_ingredients_screen"
        else -> "review_finished_bottom_sheet"
    }

    /**
     * Only the last variant opens as a bottom sheet; the first two are ordinary screens.
     */
    override val style: DestinationStyle get() = when (variant) {
        0 -> DestinationStyle.Default
        1 -> DestinationStyle.Default
        else -> DestinationStyleBottomSheet
    }

    override val arguments: List<NamedNavArgument> get() = when (variant) {
        0 -> emptyList()
        1 -> emptyList()
        else -> emptyList()
    }

    /**
     * There are no arguments to read, so every variant yields Unit.
     */
    override fun argsFrom(bundle: Bundle?) {
        when (variant) {
            0 -> Unit
            1 -> Unit
            else -> Unit
        }
    }

    override val deepLinks: List<NavDeepLink> get() = when (variant) {
        0 -> emptyList()
        1 -> emptyList()
        else -> emptyList()
    }

    @Composable
    override fun DestinationScope<Unit>.Content() {
        when (variant) {
            0 -> {
                // The questionnaire also gets a back-result navigator and two result recipients:
                // one for the skin and development destination's canceled result and one for the
                // skin profile result.
                val navigator = buildDependencies().require<AppNavigator>()
                val prepareResult = this.resultBackNavigator(ValueRegistry.questionnaireBackResultNavType)
                SkinProfileQuestionnaireScreen(navigator, prepareResult, resultRecipient<SkinAndDevelopmentDestination.SkinProfileQuestionnaireCanceled, _>(TypeRegistry.skinAndDevelopmentResultNavType()), resultRecipient<SkinProfileResultDestination, _>(TypeRegistry.skinProfileResultNavType()), null, null)
            }
            1 -> {
                val navigator = buildDependencies().require<AppNavigator>()
                ExcludeIngredientsScreen(navigator, null, null)
            }
            else -> {
                // Any variant other than 0 or 1 lands here, so an unknown number shows the review
                // finished bottom sheet.
                val navigator = buildDependencies().require<AppNavigator>()
                ReviewFinishedBottomSheet(navigator)
            }
        }
    }

    /**
     * The route needs no arguments, so this instance already is the complete direction.
     */
    override fun invoke(navArgs: Unit): Direction = this

    override fun toString(): String = when (variant) {
        0 -> "SkinProfileQuestionnaireScreenDestination"
        1 -> "ExcludeIngredientsScreenDestination"
        else -> "ReviewFinishedBottomSheetDestination"
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle) {
        Ch.J_2.p(savedStateHandle)
    }
}
