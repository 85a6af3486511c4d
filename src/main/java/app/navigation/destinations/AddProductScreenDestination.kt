/*
 * Registers the add-product screen as a typed navigation destination with one required barcode
 * argument. invoke wraps the raw barcode in Barcode and serializes it into the route path. Both
 * argsFrom overloads read it back and unwrap value, so the wrapping on write and the unwrapping on
 * read must stay in step. Content shows AddProduct with a navigator that returns an
 * addProductResultNavType result to the previous screen.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.addproduct.AddProduct
import app.cart.nav.AddProductNavArgs
import app.navargs.addProductResultNavType
import app.navargs2.barcodeNavType
import app.scan.Barcode
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

object AddProductScreenDestination : BaseRoute(), TypedDestinationSpec<AddProductNavArgs> {

    /**
     * The {barcode} placeholder must use the same name as the navArgument declared in arguments
     * and the key read in both argsFrom overloads.
     */
    override val route = (baseRoute + "/{barcode}")

    /**
     * For example, a barcode value becomes add_product_screen/ followed by barcodeNavType's
     * encoding of Barcode(value).
     */
    override fun invoke(navArgs: AddProductNavArgs): Direction = Direction("$baseRoute/${barcodeNavType.serializeValue(
            Barcode(navArgs.barcode))}")

    override val baseRoute: String
        get() = "add_product_screen"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("barcode") { type = barcodeNavType },
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val style: DestinationStyle
        get() = DestinationStyle.Default

    @Composable
    override fun DestinationScope<AddProductNavArgs>.Content() {
        AddProduct(
            resultNavigator = resultBackNavigator(addProductResultNavType),
        )
    }

    override fun toString(): String = "AddProductScreenDestination"

    /**
     * Throws when the handle holds no Barcode under the key, so the screen never opens without a
     * barcode.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): AddProductNavArgs = AddProductNavArgs(
        barcode = savedStateHandle.get<Barcode>("barcode")?.value ?: throw RuntimeException(
            "'barcode' argument is mandatory, but was not present!"
        ),
    )

    override fun argsFrom(bundle: Bundle?): AddProductNavArgs = AddProductNavArgs(
        barcode = barcodeNavType.safeGet(bundle, "barcode")?.value ?: throw
        RuntimeException("'barcode' argument is mandatory, but was not present!"),
    )
}
