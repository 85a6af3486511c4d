/*
 * Defines four argument-free destinations in one class, told apart by the integer kind: 0 is
 * onboarding, 1 is critical update, 2 is order management, and any other value is user reviews.
 * Route, base route, screen content and toString all branch on kind with the same mapping, and the
 * companion holds one shared instance per kind. Because there are no arguments, argsFrom returns
 * Unit and invoke returns the instance itself.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.navargs.ObjectArgType
import app.navigation2.AppNavigator
import app.onboarding.PermissionRequestContent
import app.reviews.UserReviewsScreen
import app.screens.CriticalUpdateScreen
import app.screens.OrderManagementScreen
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.result.resultRecipient
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.DestinationScope

/** Argument-less destinations; [kind] selects which screen this instance stands for. */
class ScreenDestination2(@JvmField val kind: Int) : BaseRoute(), TypedDestinationSpec<Unit>, Direction {

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * Any kind outside 0..2 falls into else, so kind 3 and kind -1 both give
     * "user_reviews_screen".
     */
    override val baseRoute: String
        get() = when (kind) {
            0 -> "onboarding_screen"
            1 -> "critical_update_screen"
            2 -> "order_management_screen"
            else -> "user_reviews_screen"
        }

    /**
     * This equals baseRoute exactly because no placeholders are appended, so both when blocks must
     * be kept in step.
     */
    override val route: String
        get() = when (kind) {
            0 -> "onboarding_screen"
            1 -> "critical_update_screen"
            2 -> "order_management_screen"
            else -> "user_reviews_screen"
        }

    @Composable
    override fun DestinationScope<Unit>.Content() {
        when (kind) {
            // Kind 0 passes a back navigator from resultBackNavigator(ObjectArgType.DEFAULT), so
            // PermissionRequestContent can return a result to its caller. The two trailing
            // arguments are null.
            0 -> PermissionRequestContent(this.resultBackNavigator(ObjectArgType.DEFAULT), null, null)
            1 -> CriticalUpdateScreen()
            2 -> OrderManagementScreen(F0().b(AppNavigator::class) as AppNavigator, null)
            else -> {
                val dependencies = F0()
                val navigator = dependencies.b(AppNavigator::class) as AppNavigator
                val reviewDetailsRecipient = resultRecipient(W(), ReviewDetailsScreenDestination::class, ObjectArgType.DEFAULT)
                // The SnackbarHostState comes from the same dependencies.b lookup as the navigator
                // and is cast the same way, so a mismatch throws ClassCastException.
                UserReviewsScreen(navigator, reviewDetailsRecipient, dependencies.b(SnackbarHostState::class) as SnackbarHostState, null)
            }
        }
    }

    /**
     * There is nothing to read, so neither overload can throw on a null bundle or an empty handle.
     */
    override fun argsFrom(bundle: Bundle?): Unit = Unit

    override fun argsFrom(savedStateHandle: SavedStateHandle): Unit = Unit

    override val style: DestinationStyle get() = DestinationStyle.Default

    /**
     * The instance also implements Direction and its route needs no filling, so it returns itself.
     */
    override fun invoke(navArgs: Unit): Direction = this

    override fun toString(): String = when (kind) {
        0 -> "OnboardingScreenDestination"
        1 -> "CriticalUpdateScreenDestination"
        2 -> "OrderManagementScreenDestination"
        else -> "UserReviewsScreenDestination"
    }

    companion object {
        @JvmField
        val ONBOARDING = ScreenDestination2(0)

        @JvmField
        val CRITICAL_UPDATE = ScreenDestination2(1)

        @JvmField
        val ORDER_MANAGEMENT = ScreenDestination2(2)

        @JvmField
        val USER_REVIEWS = ScreenDestination2(3)
    }
}
