/*
 * Describes the bottom-sheet destination that is opened with a filter id and a scope id, each as a
 * non-null string path segment. createRoute builds the navigation target from the two values, and
 * invoke fills it from a FilterNavArgs. On arrival, the two argsFrom overloads rebuild that
 * FilterNavArgs from a Bundle or a SavedStateHandle. The sheet content hands a Boolean result back
 * to whichever destination opened it.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.nav.FilterNavArgs
import app.navargs.TypedArgType
import app.ui.sheets.showResetScreen
import com.ramcosta.composedestinations.bottomsheet.spec.DestinationStyleBottomSheet
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

object FilterBottomSheetDestination : TypedDestinationSpec<FilterNavArgs> {
    /**
     * The placeholder names must match the names declared in arguments and read back in argsFrom,
     * and createRoute fills them in this same order.
     */
    override val route: String = "filter_bottom_sheet/{filterId}/{koinScopeId}"

    override val style: DestinationStyle = DestinationStyleBottomSheet

    override val baseRoute: String = "filter_bottom_sheet"

    override val arguments: List<NamedNavArgument> = listOf(
        navArgument("filterId") {
            type = NavType.StringType
            nullable = false
        },
        navArgument("koinScopeId") {
            type = NavType.StringType
            nullable = false
        }
    )

    override val deepLinks: List<NavDeepLink> = emptyList()

    /**
     * Each value goes through TypedArgType.encodeArgValue before the parts are joined. For
     * filterId "a" and koinScopeId "b", the route is "filter_bottom_sheet/" plus the encoded "a",
     * then "/", then the encoded "b".
     */
    fun createRoute(filterId: String, koinScopeId: String): Direction =
        Direction("filter_bottom_sheet/" + TypedArgType.encodeArgValue(
            "filterId",
            filterId
        ) + "/" + TypedArgType.encodeArgValue("koinScopeId", koinScopeId) + "")

    override fun invoke(navArgs: FilterNavArgs): Direction = createRoute(navArgs.filterId, navArgs.koinScopeId)

    override fun toString(): String = "FilterBottomSheetDestination"

    /**
     * A null bundle makes both lookups null, so the call throws on filterId before koinScopeId is
     * ever checked.
     */
    override fun argsFrom(bundle: Bundle?): FilterNavArgs = FilterNavArgs(
        filterId = (bundle?.let {
            NavType.StringType.get(
                it,
                "filterId"
            )
        } as String?)
            ?: throw RuntimeException("'filterId' argument is mandatory, but was not present!"),
        koinScopeId = (bundle?.let {
            NavType.StringType.get(
                it,
                "koinScopeId"
            )
        } as String?)
            ?: throw RuntimeException("'koinScopeId' argument is mandatory, but was not present!")
    )

    override fun argsFrom(savedStateHandle: SavedStateHandle): FilterNavArgs = FilterNavArgs(
        filterId = savedStateHandle.get<String>("filterId")
            ?: throw RuntimeException("'filterId' argument is mandatory, but was not present!"),
        koinScopeId = savedStateHandle.get<String>("koinScopeId")
            ?: throw RuntimeException("'koinScopeId' argument is mandatory, but was not present!")
    )

    @Composable
    override fun DestinationScope<FilterNavArgs>.Content() {
        // Typed as Boolean, so showResetScreen can only hand a Boolean back to the opener.
        val resultNav = resultBackNavigator(TypedArgType.booleanType)
        showResetScreen(resultNav)
    }
}
