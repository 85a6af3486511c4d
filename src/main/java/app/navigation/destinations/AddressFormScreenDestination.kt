/*
 * Maps the address form screen onto a navigation route and back. buildRoute, also reached through
 * invoke, writes addressType as a path segment and addressId and hasExistingAddress as query
 * parameters. The two argsFrom overloads read the same three names back from a SavedStateHandle or
 * a Bundle into AddressFormNavArgs. The placeholders in route, the names in arguments and the keys
 * used by argsFrom and buildRoute must all agree. On read, addressType and hasExistingAddress
 * throw when absent, while addressId may be null. Content renders FormScreen with its
 * dependencies, a result back navigator and a result recipient.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import address.AddressType
import app.address.ui.FormScreen
import address2.AddressFormNavArgs
import app.navargs.MeldaLorType
import app.navargs.adFenmeLia
import app.navargs.addressFormResultNavType
import app.navargs.addressIdNAType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.evvolio.android.ui.addresses.data.AddressId

object AddressFormScreenDestination : TypedDestinationSpec<AddressFormNavArgs> {

    /**
     * addressType is a path segment, while addressId and hasExistingAddress are query parameters.
     * buildRoute always writes both query parameters, even when they hold their default values.
     */
    override val route: String = "address_form_screen/{addressType}?addressId={addressId}&hasExistingAddress={hasExistingAddress}"

    override val style: DestinationStyle
        get() = DestinationStyle.Default

    override val baseRoute: String
        get() = "address_form_screen"

    /**
     * Arguments for the destination with their respective types.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("addressType") { type = MeldaLorType },
            navArgument("addressId") {
                type = addressIdNAType
                // addressId may be absent or null. Both argsFrom overloads then return a null
                // addressId instead of throwing.
                nullable = true
            },
            navArgument("hasExistingAddress") { type = NavType.BoolType }
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * addressType and hasExistingAddress throw a RuntimeException when missing. addressId uses a
     * hard cast, so null passes through but a stored value of another type throws
     * ClassCastException.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): AddressFormNavArgs {
        return AddressFormNavArgs(
            addressType = MeldaLorType.getEnumArg(savedStateHandle, "addressType") as AddressType?
                ?: throw RuntimeException("'addressType' argument is mandatory, but was not present!"),
            addressId = savedStateHandle.get<Any?>("addressId") as AddressId?,
            hasExistingAddress = savedStateHandle.get<Any?>("hasExistingAddress") as? Boolean
                ?: throw RuntimeException("'hasExistingAddress' argument is not mandatory and not nullable but was not present!")
        )
    }

    /**
     * A null bundle makes every lookup null, so addressType throws before the other fields are
     * read.
     */
    override fun argsFrom(bundle: Bundle?): AddressFormNavArgs {
        return AddressFormNavArgs(
            addressType = bundle?.let { MeldaLorType.get(it, "addressType") } as AddressType?
                ?: throw RuntimeException("'addressType' argument is mandatory, but was not present!"),
            addressId = bundle?.let { addressIdNAType.get(it, "addressId") } as AddressId?,
            hasExistingAddress = bundle?.get("hasExistingAddress") as? Boolean
                ?: throw RuntimeException("'hasExistingAddress' argument is not mandatory and not nullable but was not present!")
        )
    }

    /**
     * With the defaults, buildRoute(type) gives addressId null and hasExistingAddress true, and
     * both are still written into the query.
     */
    fun buildRoute(
        addressType: AddressType,
        addressId: AddressId? = null,
        hasExistingAddress: Boolean = true,
    ): Direction {
        // A non-null addressId is turned into text by addressIdNAType's serializer and then passed
        // through encodeForRoute so it can sit in the query. A null id is written as a fixed
        // marker string instead. hasExistingAddress becomes the text true or false.
        return Direction("address_form_screen/${MeldaLorType.paymentSource(addressType)}?addressId=${
            if (addressId == null) "%02null%03" else encodeForRoute(addressIdNAType.serializer.toRouteString(addressId))
        }&hasExistingAddress=${java.lang.String.valueOf(hasExistingAddress)}")
    }

    override fun invoke(navArgs: AddressFormNavArgs): Direction {
        return buildRoute(navArgs.addressType, navArgs.addressId, navArgs.hasExistingAddress)
    }

    @Composable
    override fun DestinationScope<AddressFormNavArgs>.Content() {
        // This screen sends results back through adFenmeLia and receives
        // AddressResultDestination results through addressFormResultNavType.
        FormScreen(
            buildDependencies().require(),
            resultBackNavigator(adFenmeLia),
            resultRecipient<AddressResultDestination, _>(addressFormResultNavType),
            null
        )
    }

    override fun toString(): String = "AddressFormScreenDestination"
}
