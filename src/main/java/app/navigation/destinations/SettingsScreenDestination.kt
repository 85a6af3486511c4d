/*
 * Lets one class stand for three argument-less screens. Index 0 is the remote-config development
 * overrides screen, 1 is the custom lists screen reached from home, and any other value is the
 * payment cards screen. baseRoute, route, Content, deepLinks and toString each branch on index
 * with the same mapping, so adding a screen means extending every when block together. Each
 * instance is its own Direction, and the companion supplies one instance per screen. Content takes
 * what each screen needs from the dependency container and registers result recipients for the
 * destinations that screen opens.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import app.customlist.CustomListsScreen
import app.galvanix.RemoteConfigDevelopmentOverridesScreen
import app.navargs.customListConfirmationResultNavType
import app.navargs.customListEditorResultNavType
import app.navargs.customListOptionsResultNavType
import app.navargs.paymentCardActionsResultNavType
import app.navigation2.AppNavigator
import app.paymentcards.PaymentCardsScreen
import app.ui.AppUiController
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType as DestinationsBooleanNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/**
 * Several argument-less destinations sharing one class; [index] selects which one.
 */
class SettingsScreenDestination(
    val index: Int,
) : DirectionDestinationSpec {

    override val baseRoute: String
        get() = when (index) {
            0 -> "remote_config_development_overrides_screen"
            1 -> "custom_lists_screen_from_home"
            else -> "payment_cards_screen"
        }

    /**
     * Route equals baseRoute for every index because there are no arguments that need
     * placeholders.
     */
    override val route: String
        get() = when (index) {
            0 -> "remote_config_development_overrides_screen"
            1 -> "custom_lists_screen_from_home"
            else -> "payment_cards_screen"
        }

    override val style: DestinationStyle
        get() = DestinationStyle.Default

    override fun invoke(navArgs: Unit): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        when (index) {
            0 -> {
                // The overrides screen returns a Boolean result to its caller through the
                // library's boolean nav type.
                RemoteConfigDevelopmentOverridesScreen(
                    buildDependencies().require(),
                    resultBackNavigator(DestinationsBooleanNavType),
                    null,
                )
            }
            1 -> {
                // The custom lists screen listens for results from three destinations it opens,
                // the editor, the options and the confirmation, and each result is decoded with
                // its own nav type.
                val dependenciesContainer = buildDependencies()
                val navigator = dependenciesContainer.require<AppNavigator>()
                // The underscore lets Kotlin infer the result type from the nav type passed in, so
                // only the sending destination has to be named.
                val editorResultRecipient =
                    resultRecipient<CustomListEditorDestination, _>(customListEditorResultNavType)
                val optionsResultRecipient =
                    resultRecipient<CustomListOptionsDestination, _>(customListOptionsResultNavType)
                val confirmationResultRecipient =
                    resultRecipient<CustomListConfirmationDestination, _>(customListConfirmationResultNavType)
                CustomListsScreen(
                    navigator,
                    editorResultRecipient,
                    optionsResultRecipient,
                    confirmationResultRecipient,
                    dependenciesContainer.require<AppUiController>(),
                )
            }
            else -> {
                val dependenciesContainer = buildDependencies()
                val navigator = dependenciesContainer.require<AppNavigator>()
                // Adding a card reports back only a Boolean, while the card-actions destination
                // returns a value typed by paymentCardActionsResultNavType.
                val addCardResultRecipient =
                    resultRecipient<AddPaymentCardDestination, _>(DestinationsBooleanNavType)
                val cardActionsResultRecipient =
                    resultRecipient<PaymentCardActionsDestination, _>(paymentCardActionsResultNavType)
                PaymentCardsScreen(
                    navigator,
                    addCardResultRecipient,
                    cardActionsResultRecipient,
                    dependenciesContainer.require<AppUiController>(),
                    null,
                )
            }
        }
    }

    override fun argsFrom(bundle: Bundle?) = Unit

    override fun argsFrom(savedStateHandle: SavedStateHandle) = Unit

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() {

            // Only the custom lists screen at index 1 can be opened from an external link, and the
            // other indexes have no deep links.
            val args = when (index) {
                1 -> listOf(
                    navDeepLink {
                        uriPattern = "https://app.example/custom_lists"
                    },
                )
                else -> listOf<NavDeepLink>()
            }

            return args
        }

    override fun toString(): String {

        return when (index) {
            0 -> "RemoteConfigDevelopmentOverridesScreenDestination"
            1 -> "CustomListsScreenFromHomeDestination"
            else -> "PaymentCardsScreenDestination"
        }
    }

    companion object {
        /**
         * Each instance's index must match the branches above, and 2 falls into the else branches,
         * so it selects payment cards.
         */
        @JvmField
        val REMOTE_CONFIG_DEVELOPMENT_OVERRIDES = SettingsScreenDestination(0)

        @JvmField
        val CUSTOM_LISTS_FROM_HOME = SettingsScreenDestination(1)

        @JvmField
        val PAYMENT_CARDS = SettingsScreenDestination(2)
    }
}
