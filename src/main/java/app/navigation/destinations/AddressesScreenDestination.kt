package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import G4.h0
import X2.K
import address.AddressParcelable
import address.AddressType
import address.AddressesScreenNavArgs
import addressbook.AddressesScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import lambdas.SharedLambdas
import navtypes.addressFormNavType
import navtypes.addressSelectionNavType
import navtypes.addressTypeNavType
import routes.buildDirection

public object AddressesScreenDestination : k9.a_2(), k9.l<AddressesScreenNavArgs> {
    /**
     * addressType is the path segment and selection is the query parameter. invoke emits them in
     * this same order.
     */
    override val route: String =
            "addresses_screen" +
            "/{addressType}?selection={selection}"

    override val baseRoute: String
        get() = "addresses_screen"

    override val arguments: List<c4.e_2>
        get() = listOf(
            gh.r_2.V(SharedLambdas(10), "addressType"),
            gh.r_2.V(SharedLambdas(11), "selection")
        )

    override val deepLinks: List<Nothing>
        get() = emptyList()

    override fun b(): v8.d_2 = k9.d_2.a

    override fun argsFrom(bundle: Bundle?): AddressesScreenNavArgs {
        val addressType = addressTypeNavType.c(bundle, "addressType") as AddressType? ?: throw
                RuntimeException("'addressType' argument is mandatory, but was not present!")
        // selection is required as well: a missing value throws just as a missing addressType
        // does.
        val selection = addressSelectionNavType.c(bundle, "selection") as AddressParcelable?
            ?: throw RuntimeException("'selection' argument is not mandatory and not nullable but was not present!")
        return AddressesScreenNavArgs(
            addressType = addressType
            ,
            selection = selection
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): AddressesScreenNavArgs {
        val addressType = e9.b_2.d(savedStateHandle, "addressType") as AddressType? ?: throw
                RuntimeException("'addressType' argument is mandatory, but was not present!")
        // The saved-state path reads selection directly as an AddressParcelable, without going
        // through addressSelectionNavType.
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
        val navigator = dependencies.b(tb.m::class) as tb.m
        val backNavigator = K(e9.a_2.b)
        val addressFormRecipient = h0(W(), AddressFormDestination::class, addressFormNavType)
        AddressesScreen(navigator, backNavigator, addressFormRecipient, null)
    }

    public operator fun invoke(addressType: AddressType, selection: AddressParcelable): k9.h_2 {
        // selection is serialized through addressSelectionNavType, the same nav type that
        // argsFrom(bundle) decodes it with.
        return buildDirection(
            "addresses_screen/",
            e9.b_2.g(addressType),
            "?selection=",
            g9.a_2.b(addressSelectionNavType.b.H(selection))
        )
    }

    override fun invoke(navArgs: AddressesScreenNavArgs): k9.g_2 =
        invoke(navArgs.addressType, navArgs.selection)

    override fun toString(): String = "AddressesScreenDestination"
}
