/*
 * Describes four bottom-sheet destinations without arguments, using one class whose integer kind
 * picks the route string, the composable drawn and the debug name. Style, arguments and deep links
 * are the same for every kind. Because invoke returns this, each instance serves both as its spec
 * and as the Direction used to navigate. Kinds 0 to 2 each have their own branch. Any other value,
 * including the 3 used by the companion, falls through to the else branches and shares one route
 * and screen.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.checkout2.ComposeBlockInvoker
import app.edge.ScreenComposables
import app.navargs.TypedArgType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.bottomsheet.spec.DestinationStyleBottomSheet as BottomSheetStyle
import app.navigation2.AppNavigator
import com.ramcosta.composedestinations.spec.DestinationStyle
import app.shared.ui.AppUtils
import app.ui.util2.ComposeHelpers
import checkout.ui.CheckoutScreens

// kind: 0 delete review, 1 analysis explanation, 2 legal documents, otherwise skin overview
class BottomSheetDestination(val kind: Int) : BaseRoute(), TypedDestinationSpec<Unit>, Direction {
    /**
     * With no arguments the route has no placeholder segments, so it equals baseRoute for every
     * kind. Both when blocks must be kept in step when a kind is added.
     */
    override val route: String
        get() = when (kind) {
            0 -> "delete_review_bottom_sheet"
            1 -> "analysis_explanation_bottom_sheet"
            2 -> "legal_documents_bottom_sheet"
            else -> "skin_overview_bottom_sheet"
        }

    override val baseRoute: String
        get() = when (kind) {
            0 -> "delete_review_bottom_sheet"
            1 -> "analysis_explanation_bottom_sheet"
            2 -> "legal_documents_bottom_sheet"
            else -> "skin_overview_bottom_sheet"
        }

    /**
     * Empty for every kind, so argsFrom has nothing to read and callers navigate with the
     * destination object itself.
     */
    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * Every branch yields the same bottom-sheet style, so the kind changes only the route, the
     * content and the name.
     */
    override val style: DestinationStyle
        get() = when (kind) {
            0 -> BottomSheetStyle
            1 -> BottomSheetStyle
            2 -> BottomSheetStyle
            else -> BottomSheetStyle
        }

    /**
     * Each branch wraps its screen in a restart group with its own key, and bit values 2 and 4 in
     * changed2 mark the scope as unchanged or changed. For changed = 0 and an unchanged scope,
     * changed2 = 2 and 2 and 3 = 2, so the body is skipped while the composer is skipping. A
     * changed scope gives 4, and 4 and 3 = 0, so the screen is redrawn. A caller passing bit 1
     * gets 3 and always redraws.
     */
    override fun Content(scope: DestinationScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val impl = composer
                impl.startRestartGroup(-836124438)
                val changed2 = (if (impl.changed(scope)) 4 else 2) or changed
                // Skip only when the scope is unchanged and the composer allows skipping
                if ((changed2 and 3) != 2 || !impl.skipping) {
                    // The result navigator gets changed2 and 14, only the bits for the scope, so
                    // changed2 = 4 passes 4. Its result type is boolean.
                    AppUtils.ReviewBackButton(AppUtils.rememberResultNavigator(scope, TypedArgType.boolType, impl, changed2 and 14), impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                // updateScope receives the incoming changed flags rather than changed2, together
                // with this destination and the scope. Nothing is registered when endRestartGroup
                // returns null.
                val recomposeScope = impl.endRestartGroup()
                if (recomposeScope != null) {
                    recomposeScope.updateScope(IndexedActionInvokerA(this, scope, changed, 18))
                }
            }
            1 -> {
                val impl = composer
                impl.startRestartGroup(-718383658)
                val changed2 = (if (impl.changed(scope)) 4 else 2) or changed
                if ((changed2 and 3) != 2 || !impl.skipping) {
                    // The navigator is taken from the dependencies built for this scope and cast
                    // to AppNavigator. Any other type there throws ClassCastException.
                    ComposeHelpers.BackButton(scope.buildDependencies(impl).require(AppNavigator::class) as AppNavigator, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                val recomposeScope = impl.endRestartGroup()
                if (recomposeScope != null) {
                    recomposeScope.updateScope(ComposeBlockInvoker(this, scope, changed, 19))
                }
            }
            2 -> {
                val impl = composer
                impl.startRestartGroup(-1984884374)
                val changed2 = (if (impl.changed(scope)) 4 else 2) or changed
                if ((changed2 and 3) != 2 || !impl.skipping) {
                    ScreenComposables.PaymentCardsScreen(scope.buildDependencies(impl).require(AppNavigator::class) as AppNavigator, null, null, null, null, null, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                val recomposeScope = impl.endRestartGroup()
                if (recomposeScope != null) {
                    recomposeScope.updateScope(ScreenActionInvoker(this, scope, changed, 11))
                }
            }
            else -> {
                val impl = composer
                impl.startRestartGroup(1576954186)
                val changed2 = (if (impl.changed(scope)) 4 else 2) or changed
                if ((changed2 and 3) != 2 || !impl.skipping) {
                    CheckoutScreens.UserScreen(scope.buildDependencies(impl).require(AppNavigator::class) as AppNavigator, null, null, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                val recomposeScope = impl.endRestartGroup()
                if (recomposeScope != null) {
                    recomposeScope.updateScope(OptionActionInvoker(this, scope, changed, 13))
                }
            }
        }
    }

    override fun argsFrom(bundle: Bundle?): Unit = when (kind) {
        0 -> Unit
        1 -> Unit
        2 -> Unit
        else -> Unit
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): Unit = when (kind) {
        0 -> Unit
        1 -> Unit
        2 -> Unit
        else -> Unit
    }

    /**
     * There are no arguments to encode, so the destination itself is the direction.
     */
    override operator fun invoke(navArgs: Unit): Direction = this

    override fun toString(): String = when (kind) {
        0 -> "DeleteReviewBottomSheetDestination"
        1 -> "AnalysisExplanationBottomSheetDestination"
        2 -> "LegalDocumentsBottomSheetDestination"
        else -> "SkinOverviewBottomSheetDestination"
    }

    /**
     * There is one shared instance per kind, and kind 3 reaches only the else branches.
     */
    companion object {
        val DELETE_REVIEW_SHEET = BottomSheetDestination(0)
        val ANALYSIS_EXPLANATION_SHEET = BottomSheetDestination(1)
        val LEGAL_DOCUMENTS_SHEET = BottomSheetDestination(2)
        val SKIN_OVERVIEW_SHEET = BottomSheetDestination(3)
    }
}
