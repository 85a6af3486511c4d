/*
 * Describes a bottom-sheet destination whose single, required withdrawalUrl travels as a path
 * segment rather than a query parameter. The string invoke builds the route, and the typed invoke
 * only unwraps the nav-args object into it. When reading back, both argsFrom overloads look up the
 * same key and throw if it is absent. Content hands the URL and one dependency from the container
 * to the sheet.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.returns.ReturnOtherOptionsBottomSheet
import com.ramcosta.composedestinations.bottomsheet.spec.DestinationStyleBottomSheet
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType

object ReturnOtherOptionsBottomSheetDestination :
    TypedDestinationSpec<ReturnOtherOptionsBottomSheetDestinationNavArgs> {

  override val baseRoute = "return_other_options_bottom_sheet"

  override val route = "return_other_options_bottom_sheet/{withdrawalUrl}"

  /**
   * This style makes the destination open as a bottom sheet rather than a full screen.
   */
  override val style: DestinationStyle = DestinationStyleBottomSheet

  /**
   * Builds the route with the encoded withdrawal URL.
   */
  operator fun invoke(withdrawalUrl: String): Direction {

    // There are three cases. A value identical to the literal placeholder text gets a fixed marker
    // prefix before encoding, an empty string becomes a fixed marker pair, and anything else is
    // only route-encoded. For example, "" yields a route ending in the marker pair, so the path
    // segment is never left blank.
    return Direction(
        "return_other_options_bottom_sheet/" + when {
          "{withdrawalUrl}" == withdrawalUrl -> "%02def%03" + withdrawalUrl.encodeForRoute()
          withdrawalUrl.isEmpty() -> "%02%03"
          else -> withdrawalUrl.encodeForRoute()
        }
    )
  }

  override fun invoke(navArgs: ReturnOtherOptionsBottomSheetDestinationNavArgs): Direction =
      invoke(navArgs.withdrawalUrl)

  @Composable
  override fun DestinationScope<ReturnOtherOptionsBottomSheetDestinationNavArgs>.Content() {
    val dependenciesContainer = buildDependencies()
    ReturnOtherOptionsBottomSheet(
        navArgs.withdrawalUrl,
        dependenciesContainer.require(),
    )
  }

  override fun toString(): String {

    return "ReturnOtherOptionsBottomSheetDestination"
  }

  override fun argsFrom(bundle: Bundle?): ReturnOtherOptionsBottomSheetDestinationNavArgs {

    // A null bundle and a missing key fail in the same way, because the URL has no default and is
    // declared non-nullable.
    val withdrawalUrl: String = (if (bundle != null) NavType.StringType.get(bundle, "withdrawalUrl") else null)
        ?: throw RuntimeException("'withdrawalUrl' argument is mandatory, but was not present!")

    return ReturnOtherOptionsBottomSheetDestinationNavArgs(withdrawalUrl = withdrawalUrl)
  }

  override fun argsFrom(savedStateHandle: SavedStateHandle): ReturnOtherOptionsBottomSheetDestinationNavArgs {

    val withdrawalUrl: String = savedStateHandle.get<String>("withdrawalUrl")
        ?: throw RuntimeException("'withdrawalUrl' argument is mandatory, but was not present!")

    return ReturnOtherOptionsBottomSheetDestinationNavArgs(withdrawalUrl = withdrawalUrl)
  }

  override val arguments: List<NamedNavArgument>
    get() {

      return listOf(
          navArgument("withdrawalUrl") {
            type = DestinationsStringNavType
            nullable = false
          },
      )
    }

  override val deepLinks: List<NavDeepLink>
    get() {

      return emptyList()
    }
}
