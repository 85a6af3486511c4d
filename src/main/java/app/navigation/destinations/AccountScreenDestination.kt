/*
 * Maps an integer index to one of four argument-less screens: emoji picker, category details,
 * libraries and skin overview. Every member branches on index the same way. Indexes 0, 1 and 2
 * pick the first three screens, and any other value falls to skin overview, so each when block
 * must be changed together when a screen is added. The companion holds one ready instance per
 * screen. No screen takes arguments, so each instance is its own navigation Direction and both
 * argsFrom overloads return Unit.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.categorydetails.CategoryDetailsScreen
import app.emojipicker.EmojiPickerScreen
import app.libraries.LibrariesScreen
import app.navargs.emojiPickerResultNavType
import app.skinoverview.SkinOverviewScreen
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/**
 * Several argument-less destinations sharing one class; [index] selects which one.
 */
class AccountScreenDestination(
    val index: Int,
) : DirectionDestinationSpec {

  /**
   * There are no arguments to fill into the route, so the destination itself is the Direction to
   * navigate to.
   */
  override fun invoke(navArgs: Unit): Direction = this

  @Composable
  override fun DestinationScope<Unit>.Content() {

    when (index) {
      0 -> {
        // The emoji picker sends its choice back to the previous screen through a result navigator
        // typed by emojiPickerResultNavType.
        EmojiPickerScreen(
            resultBackNavigator(emojiPickerResultNavType),
        )
      }
      1 -> {
        // One container serves both require calls, and each call resolves its dependency from the
        // parameter type that CategoryDetailsScreen expects.
        val dependenciesContainer = buildDependencies()
        CategoryDetailsScreen(
            dependenciesContainer.require(),
            dependenciesContainer.require(),
            null,
        )
      }
      2 -> {
        LibrariesScreen(
            buildDependencies().require(),
        )
      }
      else -> {
        SkinOverviewScreen(
            buildDependencies().require(),
            null,
        )
      }
    }
  }

  override val baseRoute: String
    get() = when (index) {
      0 -> "emoji_picker_screen"
      1 -> "category_details_screen"
      2 -> "libraries_screen"
      else -> "skin_overview_screen"
    }

  override val route: String
    get() = when (index) {
      0 -> "emoji_picker_screen"
      1 -> "category_details_screen"
      2 -> "libraries_screen"
      else -> "skin_overview_screen"
    }

  override val style: DestinationStyle
    get() = DestinationStyle.Default

  override fun toString(): String {

    return when (index) {
      0 -> "EmojiPickerScreenDestination"
      1 -> "CategoryDetailsScreenDestination"
      2 -> "LibrariesScreenDestination"
      else -> "SkinOverviewScreenDestination"
    }
  }

  override fun argsFrom(bundle: Bundle?) = Unit

  override fun argsFrom(savedStateHandle: SavedStateHandle) = Unit

  override val arguments: List<NamedNavArgument>
    get() = emptyList()

  override val deepLinks: List<NavDeepLink>
    get() = emptyList()

  companion object {
    @JvmField
    val EMOJI_PICKER = AccountScreenDestination(0)

    @JvmField
    val CATEGORY_DETAILS = AccountScreenDestination(1)

    @JvmField
    val LIBRARIES = AccountScreenDestination(2)

    @JvmField
    val SKIN_OVERVIEW = AccountScreenDestination(3)
  }
}
