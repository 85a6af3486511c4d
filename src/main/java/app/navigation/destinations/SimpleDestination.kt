/*
 * One class serves four argument-less destinations, with kind selecting the route, style, screen
 * and name. The companion holds one shared instance per destination. There are no arguments, so
 * the route doubles as the base route, both argsFrom readers return Unit, and invoke returns the
 * instance itself as the Direction to navigate to. Every property falls back to its else branch
 * for kind 3 and any other unmatched value.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import app.common.DeleteAccountBottomSheet
import app.navargs.TypedArgType
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.bottomsheet.spec.DestinationStyleBottomSheet as BottomSheetStyle
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import app.navigation2.AppNavigator
import app.profile.addedproducts.AddedProductsScreen
import app.profile.language.LanguageBottomSheet
import app.renvevex.RenveVexBottomSheet
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle

// Destinations without arguments: 0 delete account, 1 added products, 2 language, else skin matching
class SimpleDestination(
    val kind: Int,
) : BaseRoute(),
    TypedDestinationSpec<Unit>,
    Direction {
    /**
     * route and baseRoute must stay identical, because there are no placeholders to strip.
     */
    override val route: String
        get() =
            when (kind) {
                0 -> "delete_account_bottom_sheet"
                1 -> "added_products_screen_from_profile"
                2 -> "language_bottom_sheet_from_profile"
                else -> "skin_matching_bottom_sheet"
            }

    override val baseRoute: String
        get() =
            when (kind) {
                0 -> "delete_account_bottom_sheet"
                1 -> "added_products_screen_from_profile"
                2 -> "language_bottom_sheet_from_profile"
                else -> "skin_matching_bottom_sheet"
            }

    /**
     * Kind 1 is the only one shown as a regular destination; every other kind opens as a bottom
     * sheet.
     */
    override val style: DestinationStyle
        get() =
            when (kind) {
                0 -> BottomSheetStyle
                1 -> DestinationStyle.Default
                2 -> BottomSheetStyle
                else -> BottomSheetStyle
            }

    override val arguments: List<Nothing>
        get() = emptyList()

    override val deepLinks: List<Nothing>
        get() = emptyList()

    @Composable
    override fun DestinationScope<Unit>.Content() {
        when (kind) {
            // Only kind 0 gets a result back navigator, sending a boolean result to the caller.
            // The other branches get only the AppNavigator from dependencies.
            0 -> DeleteAccountBottomSheet(resultBackNavigator(this, TypedArgType.boolType))
            1 -> AddedProductsScreen(buildDependencies().require(AppNavigator::class) as AppNavigator)
            2 -> LanguageBottomSheet(buildDependencies().require(AppNavigator::class) as AppNavigator)
            else -> RenveVexBottomSheet(buildDependencies().require(AppNavigator::class) as AppNavigator)
        }
    }

    override fun argsFrom(bundle: Bundle?): Unit = Unit

    override fun argsFrom(savedStateHandle: SavedStateHandle): Unit = Unit

    /**
     * The instance is itself a Direction whose route has nothing to fill, so it can be navigated
     * to as is.
     */
    override fun invoke(navArgs: Unit): Direction = this

    override fun toString(): String =
        when (kind) {
            0 -> "DeleteAccountBottomSheetDestination"
            1 -> "AddedProductsScreenFromProfileDestination"
            2 -> "LanguageBottomSheetFromProfileDestination"
            else -> "RenveVexBottomSheetDestination"
        }

    /**
     * Callers use these shared instances. Any kind from 3 upward, or a negative kind, behaves the
     * same as renveVexSheet.
     */
    companion object {
        val deleteAccountSheet: SimpleDestination = SimpleDestination(0)
        val addedProductsScreen: SimpleDestination = SimpleDestination(1)
        val languageSheet: SimpleDestination = SimpleDestination(2)
        val renveVexSheet: SimpleDestination = SimpleDestination(3)
    }
}
