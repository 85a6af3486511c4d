/*
 * One class stands for three destinations without arguments, and the integer kind picks which one.
 * Kind 0 is the questionnaire finished screen, kind 1 the excluded ingredients detail screen, and
 * any other value the saved addresses screen. The companion holds ready instances for kinds 0, 1
 * and 2. Every member branches on kind in the same order, so a kind outside 0 and 1 behaves
 * exactly like savedAddresses. Because the spec is a DirectionDestinationSpec, invoke returns the
 * instance itself as the Direction, and its route is just its baseRoute.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.account.CommonUtils
import app.navigation2.AppNavigator
import app.navigation2.NavControllerHolder
import app.ui.orderdetail.ArrayUtils
import app.util3.DialogContainer
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

class ScreenDestination3(val kind: Int) : BaseRoute(), DirectionDestinationSpec {

    companion object {
        val questionnaireFinished = ScreenDestination3(0)
        val norbeVo = ScreenDestination3(1)
        val savedAddresses = ScreenDestination3(2)
    }

    /**
     * This is computed once per instance. For example, ScreenDestination3(7) gets
     * "saved_addresses_screen", the same route as savedAddresses.
     */
    override val baseRoute: String = when (kind) {
        0 -> "skin_routine_questionnaire_finished_screen"
        1 -> "excluded_ingredients_detail_screen"
        else -> "saved_addresses_screen"
    }

    /**
     * With no arguments, the route is the bare base route with no placeholders.
     */
    override val route: String = baseRoute
    override val arguments: List<NamedNavArgument> = emptyList<NamedNavArgument>()
    override val deepLinks: List<NavDeepLink> = emptyList<NavDeepLink>()

    /**
     * Every branch returns DestinationStyle.Default, so kind currently does not change the style.
     */
    override val style: DestinationStyle
        get() = when (kind) {
            0 -> DestinationStyle.Default
            1 -> DestinationStyle.Default
            else -> DestinationStyle.Default
        }

    @Composable
    override fun DestinationScope<Unit>.Content() {
        when (kind) {
            // The questionnaire finished screen gets a back navigator that returns a Boolean to
            // the screen that opened it.
            0 -> ArrayUtils.renderViewModelContent(
                parent = resultBackNavigator(DestinationsBooleanNavType),
                factory = null
            )
            1 -> {
                // Only this branch needs a NavControllerHolder as well as an AppNavigator, and
                // both are looked up in the same container.
                val dependenciesContainer = buildDependencies()
                CommonUtils.OrderHistoryContent(
                    viewModelNavController = dependenciesContainer.require<AppNavigator>(),
                    navController = dependenciesContainer.require<NavControllerHolder>(),
                    factory = null
                )
            }
            else -> DialogContainer(buildDependencies().require<AppNavigator>())
        }
    }

    /**
     * Nothing is read from the handle or bundle; every kind yields Unit.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): Unit = when (kind) {
        0 -> Unit
        1 -> Unit
        else -> Unit
    }
    override fun argsFrom(bundle: Bundle?): Unit = when (kind) {
        0 -> Unit
        1 -> Unit
        else -> Unit
    }

    /**
     * The spec itself is the Direction, so navigating to it uses its plain route.
     */
    override fun invoke(navArgs: Unit): Direction =
        this

    /**
     * The label follows the same kind mapping as baseRoute, with every other kind reporting as the
     * saved addresses destination.
     */
    override fun toString() = when (kind) {
        0 -> "FenmeLiaQuestionnaireFinishedScreenDestination"
        1 -> "NorbeVoDetailScreenDestination"
        else -> "SavedAddressesScreenDestination"
    }
}
