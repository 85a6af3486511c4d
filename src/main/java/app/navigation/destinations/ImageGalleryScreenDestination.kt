/*
 * Describes the image gallery screen as a typed destination whose route carries a product id, a
 * list of image URLs and a starting index as three path segments. buildRoute serializes each value
 * into its segment: the ProductId through productIdNavType and the URL list as a bracketed,
 * encoded list. The argsFrom overloads rebuild ImageGalleryScreenNavArgs from a Bundle or
 * SavedStateHandle and throw when any of the three is absent. Content reads navArgs and passes
 * them, with the navigator and the scope cast to an animated scope, to ImageGalleryContent.
 */
package app.navigation.destinations

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument as NavArgument
import androidx.navigation.NavType
import com.ramcosta.composedestinations.scope.AnimatedDestinationScope as AnimatedScope
import androidx.navigation.navArgument
import app.navargs2.ModelRegistry.modelEntry22 as productIdNavType
import androidx.navigation.NavDeepLink as DeepLink
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.spec.BaseRoute as BaseDestination
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction as NavRoute
import com.ramcosta.composedestinations.spec.Direction as NavTarget
import com.ramcosta.composedestinations.spec.TypedDestinationSpec as TypedDestination
import app.navigation2.AppNavigator
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute as encodeRouteValue
import com.ramcosta.composedestinations.navargs.primitives.arraylist.DestinationsStringArrayListNavType
import app.ui.shared.ComposeUiHelpers
import app.ui.util.UiHelpers
import com.evvolio.android.data.model.ProductId

public data object ImageGalleryScreenDestination : BaseDestination(), TypedDestination<ImageGalleryScreenNavArgs> {
    override val baseRoute: String = "image_gallery_screen"

    public override val style: DestinationStyle
        get() = DestinationStyle.Default

    /**
     * Keys must match the placeholders in route; imageUrls uses the string array list type, so the
     * Bundle holds an ArrayList<String>.
     */
    override val arguments: List<NavArgument>
        get() = listOf(
            navArgument("productId") {
                type = productIdNavType
            },
            navArgument("imageUrls") {
                type = DestinationsStringArrayListNavType
            },
            navArgument("initialIndex") {
                type = NavType.IntType
            },
        )

    /**
     * No deep links are declared for this screen.
     */
    override val deepLinks: List<DeepLink>
        get() = emptyList()

    /**
     * All values sit in path segments, so each must be present and must not contain a bare "/",
     * which is why buildRoute encodes them.
     */
    override val route: String = "$baseRoute/{productId}/{imageUrls}/{initialIndex}"

    /**
     * The parameter order differs from the segment order, with initialIndex first; invoke passes
     * by position, so the two must stay aligned.
     */
    fun buildRoute(
        initialIndex: Int,
        productId: ProductId,
        imageUrls: ArrayList<String>,
    ): NavRoute {
        val productIdValue = productIdNavType.serializeValue(productId)
        // Each URL is Uri.encode'd so its own "/" or "," cannot break the segment or the list. The
        // results are joined with "%2C" (a percent-encoded comma), wrapped in brackets, and the
        // whole string is encoded again for the route, e.g. ["a b","c"] becomes "[a%20b%2Cc]"
        // before encodeRouteValue; an empty list gives "[]".
        val imageUrlsValue = encodeRouteValue("[" + imageUrls.joinToString(separator = "%2C") { Uri.encode(it) } + "]")
        // "%02null%03" stands for a null value in the route
        val initialIndexValue = initialIndex.toString() ?: "%02null%03"
        // Joins the segments in route order, e.g. index 2 ends the path with "/2".
        return UiHelpers.newRoute("image_gallery_screen/" + productIdValue + "/" + imageUrlsValue + "/" +
                initialIndexValue)
    }

    override fun invoke(navArgs: ImageGalleryScreenNavArgs): NavTarget =
            buildRoute(navArgs.initialIndex, navArgs.productId, navArgs.imageUrls)

    @Composable
    override fun DestinationScope<ImageGalleryScreenNavArgs>.Content() {
        val dependencies = buildDependencies()
        val args = navArgs
        val productId = args.productId
        val imageUrls = args.imageUrls
        val initialIndex = args.initialIndex
        // The cast assumes the current scope is an AnimatedDestinationScope; any other scope type
        // throws ClassCastException.
        return ComposeUiHelpers.ImageGalleryContent(
            this as AnimatedScope<*>,
            dependencies.require<AppNavigator>(),
            productId,
            imageUrls,
            initialIndex
        )
    }

    override fun argsFrom(bundle: Bundle?): ImageGalleryScreenNavArgs {
        val productId = bundle?.let { productIdNavType.get(it, "productId") }
                ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
        // getStringArrayList returns null for a missing key, which the elvis turns into the
        // RuntimeException.
        val imageUrls = bundle?.getStringArrayList("imageUrls")
                ?: throw RuntimeException("'imageUrls' argument is mandatory, but was not present!")
        // Only presence and type are checked; a negative or out-of-range index passes through
        // unchanged.
        val initialIndex = (bundle?.get("initialIndex") as? Int)
                ?: throw RuntimeException("'initialIndex' argument is mandatory, but was not present!")
        return ImageGalleryScreenNavArgs(
            productId = productId,
            imageUrls = imageUrls, initialIndex = initialIndex
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): ImageGalleryScreenNavArgs {
        val productId = productIdNavType.get(savedStateHandle, "productId")
                ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
        // The cast accepts null and lets the elvis throw; a stored value of another type raises
        // ClassCastException from the cast instead.
        val imageUrls = (savedStateHandle["imageUrls"] as ArrayList<String>?)
                ?: throw RuntimeException("'imageUrls' argument is mandatory, but was not present!")
        val initialIndex = (savedStateHandle.get<Any>("initialIndex") as? Int)
                ?: throw RuntimeException("'initialIndex' argument is mandatory, but was not present!")
        return ImageGalleryScreenNavArgs(
            productId = productId, imageUrls = imageUrls,
            initialIndex = initialIndex
        )
    }
}
