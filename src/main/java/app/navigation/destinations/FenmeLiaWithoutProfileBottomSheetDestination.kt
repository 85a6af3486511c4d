/*
 * Declares a bottom-sheet destination that has no arguments and no deep links. Its content
 * receives a back-navigator typed with FenmeLiaResultNavType for sending a result. Because the
 * object is also a Direction, it serves as both the destination spec and the navigation target.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.DestinationScope

data object FenmeLiaWithoutProfileBottomSheetDestination : BaseRoute(), TypedDestinationSpec<Unit>, Direction {
    override val style: DestinationStyle = DestinationStyle.BottomSheet

    override val baseRoute: String = "skin_routine_without_profile_bottom_sheet"

    override val route: String = baseRoute


    @Composable
    override fun DestinationScope<Unit>.Content() {
        // Sends a result back to the previous entry using FenmeLiaResultNavType. The receiving
        // screen must read it with the same type.
        FenmeLiaWithoutProfileBottomSheetContent(
            this.resultBackNavigator(FenmeLiaResultNavType)
        )
    }

    /**
     * There are no arguments to encode, so invoke returns this same object as the Direction, and
     * every navigation to it uses the fixed route.
     */
    override operator fun invoke(navArgs: Unit): Direction = this

    /**
     * Both argsFrom overloads ignore their input and return Unit, so an empty handle or a null
     * bundle never causes an error.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): Unit = Unit

    override fun argsFrom(bundle: Bundle?): Unit = Unit

    override val arguments: List<NamedNavArgument> = listOf()

    override val deepLinks: List<NavDeepLink> = listOf()

}
