/*
 * Describes the navigation destination that shows AddressesScreen, keyed by an AddressType path
 * segment and a selection query parameter. The two argsFrom overloads rebuild
 * AddressesScreenNavArgs from a Bundle or a SavedStateHandle, and the invoke overloads turn the
 * same two values back into a Direction whose text fits the route pattern. Content resolves the
 * navigator from dependencies, opens a Boolean result channel back to the caller and a recipient
 * for AddressFormDestination results, then renders the screen.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import address.AddressParcelable
import address.AddressType
import address.AddressesScreenNavArgs
import addressbook.AddressesScreen
import androidx.navigation.NamedNavArgument
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.resultRecipient
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.DestinationScope
import lambdas.SharedLambdas
import navtypes.addressFormNavType
import navtypes.addressSelectionNavType
import navtypes.addressTypeNavType
import routes.buildDirection

public object AddressesScreenDestination : BaseRoute(), TypedDestinationSpec<AddressesScreenNavArgs> {
    /**
     * The names in braces must equal the argument names declared below and the keys read in
     * argsFrom; invoke fills them in, so a serialized type T and an encoded selection S give
     * "addresses_screen/T?selection=S".
     */
    override val route: String =
            "addresses_screen" +
            "/{addressType}?selection={selection}"

    override val baseRoute: String
        get() = "addresses_screen"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("addressType", SharedLambdas(10)),
            navArgument("selection", SharedLambdas(11))
        )

    override val deepLinks: List<Nothing>
        get() = emptyList()

    override val style: DestinationStyle get() = DestinationStyle.Default

    /**
     * Both values are required: if either read yields null, a RuntimeException is thrown instead
     * of building partial args.
     */
    override fun argsFrom(bundle: Bundle?): AddressesScreenNavArgs {
        val addressType = addressTypeNavType.c(bundle, "addressType") as AddressType? ?: throw
                RuntimeException("'addressType' argument is mandatory, but was not present!")
        val selection = addressSelectionNavType.c(bundle, "selection") as AddressParcelable?
            ?: throw RuntimeException("'selection' argument is not mandatory and not nullable but was not present!")
        return AddressesScreenNavArgs(
            addressType = addressType
            ,
            selection = selection
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): AddressesScreenNavArgs {
        val addressType = addressTypeNavType.get(savedStateHandle, "addressType") as AddressType? ?: throw
                RuntimeException("'addressType' argument is mandatory, but was not present!")
        // selection is read straight from the handle by key, while addressType goes through its
        // nav type.
        val selection = savedStateHandle.get<AddressParcelable>("selection")
            ?: throw RuntimeException("'selection' argument is not mandatory and not nullable but was not present!")
        return AddressesScreenNavArgs(
            addressType = addressType
            ,
            selection = selection
        )
    }

    @Composable
    override fun DestinationScope<AddressesScreenNavArgs>.Content() {
        val dependencies = F0()
        // The cast throws ClassCastException if the dependency found for DestinationsNavigator has
        // another type.
        val navigator = dependencies.b(DestinationsNavigator::class) as DestinationsNavigator
        // Lets AddressesScreen return a Boolean result to the destination that opened it.
        val backNavigator = resultBackNavigator(booleanNavType)
        // Receives results sent back from AddressFormDestination, decoded with addressFormNavType.
        val addressFormRecipient = resultRecipient(W(), AddressFormDestination::class, addressFormNavType)
        AddressesScreen(navigator, backNavigator, addressFormRecipient, null)
    }

    public operator fun invoke(addressType: AddressType, selection: AddressParcelable): Direction {
        // The serialized selection passes through encodeForRoute so its text cannot break the
        // route's path and query parsing; the address type string is inserted without that step.
        return buildDirection(
            "addresses_screen/",
            addressTypeNavType.serializeValue(addressType),
            "?selection=",
            encodeForRoute(addressSelectionNavType.b.H(selection))
        )
    }

    override fun invoke(navArgs: AddressesScreenNavArgs): Direction =
        invoke(navArgs.addressType, navArgs.selection)

    override fun toString(): String = "AddressesScreenDestination"
}
