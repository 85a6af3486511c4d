/*
 * Describes the review details screen as a typed destination whose route carries a product id, a
 * complete ProductReview and a button flag as path segments. buildRoute serializes the review with
 * productReviewNavType's serializer and route-encodes it, and the argsFrom overloads read it back
 * from a Bundle or SavedStateHandle, throwing when any argument is missing. Content looks up the
 * navigator, registers to receive a Boolean result from ReviewScreenDestination, and passes these,
 * a result back navigator and the three arguments to ReviewDetailsScreen.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.navtype.productIdNavType
import app.navargs.productReviewNavType
import app.navigation.links.DeepLink
import app.navigation.results.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import app.navigation.spec.BaseDestination
import app.navigation.spec.DestinationKind
import app.navigation.spec.NavRoute
import app.navigation.spec.NavTarget
import app.navigation.spec.TypedDestination
import app.ui.common2.SharedUtils
import app.navigation2.AppNavigator
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType as DefaultResultNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute as encodeRouteValue
import app.screens.ReviewDetailsScreen
import app.screens.resultBackNavigator
import app.ui.util.UiHelpers
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.data.model.ProductReview

/**
 * The base types here come from app.navigation.spec, and the destination exposes a type in place
 * of a style.
 */
public data object ReviewDetailsScreenDestination : BaseDestination(),
        TypedDestination<ReviewDetailsScreenDestinationNavArgs> {
    override val baseRoute: String = "review_details_screen"

    /**
     * Always returns DestinationKind, whatever the arguments.
     */
    public override val type: SharedUtils
        get() = DestinationKind

    /**
     * All three arguments are required; argsFrom throws if any is missing.
     */
    override val arguments: List<NavArgument>
        get() = listOf(
            navArgument("productId") {
                type = productIdNavType
            },
            navArgument("productReview") {
                type = productReviewNavType
            },
            navArgument("showReviewButton") {
                type = NavType.BoolType
            },
        )

    override val deepLinks: List<DeepLink>
        get() = emptyList()

    /**
     * The whole review occupies one path segment, so its serialized form has to be route-encoded.
     */
    override val route: String = "$baseRoute/{productId}/{productReview}/{showReviewButton}"

    fun buildRoute(
        productId: ProductId,
        productReview: ProductReview,
        showReviewButton: Boolean,
    ): NavRoute {
        val productIdValue = productIdNavType.serializeValue(productId)
        // Serializes first and then encodes, so characters such as "/" in review text cannot split
        // the path; argsFrom reads the value back through productReviewNavType.get.
        val productReviewValue = encodeRouteValue(productReviewNavType.serializer.serialize(productReview))
        // "%02null%03" stands for a null value in the route
        val showReviewButtonValue = showReviewButton.toString() ?: "%02null%03"
        return UiHelpers.newRoute("review_details_screen/" + productIdValue + "/" + productReviewValue + "/" +
                showReviewButtonValue)
    }

    override fun invoke(navArgs: ReviewDetailsScreenDestinationNavArgs): NavTarget =
            buildRoute(navArgs.productId, navArgs.productReview, navArgs.showReviewButton)

    @Composable
    override fun DestinationScope<ReviewDetailsScreenDestinationNavArgs>.Content() {
        val dependencies = buildDependencies()
        val args = arguments as ReviewDetailsScreenDestinationNavArgs
        val productId = args.productId
        val productReview = args.productReview
        val showReviewButton = args.showReviewButton
        // The result of get is cast to AppNavigator, so a null or differently typed entry throws
        // at the cast.
        val navigator = dependencies.get(AppNavigator::class) as AppNavigator
        // Ties the recipient to this back stack entry, listening for the Boolean result that
        // ReviewScreenDestination sends back.
        val reviewResultRecipient = resultRecipient(navBackStackEntry, ReviewScreenDestination::class,
                DefaultResultNavType)
        // resultBackNavigator(DefaultResultNavType) lets this screen send a Boolean result back to
        // the screen that opened it; the remaining arguments are positional.
        ReviewDetailsScreen(
            navigator,
            reviewResultRecipient,
            resultBackNavigator(DefaultResultNavType),
            productId,
            productReview,
            showReviewButton
        )
    }

    /**
     * The ids and the review are read through their NavTypes and the flag through a safe cast; a
     * null bundle fails on the first key.
     */
    override fun argsFrom(bundle: Bundle?): ReviewDetailsScreenDestinationNavArgs {
        val productId = bundle?.let { productIdNavType.get(it, "productId") }
                ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
        val productReview = bundle?.let { productReviewNavType.get(it, "productReview") }
                ?: throw RuntimeException("'productReview' argument is mandatory, but was not present!")
        val showReviewButton = (bundle?.get("showReviewButton") as? Boolean)
                ?: throw RuntimeException("'showReviewButton' argument is mandatory, but was not present!")
        return ReviewDetailsScreenDestinationNavArgs(
            productId = productId,
            productReview = productReview,
            showReviewButton = showReviewButton
        )
    }

    /**
     * Mirrors the Bundle overload key by key, so both sources yield equal args for the same stored
     * values.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ReviewDetailsScreenDestinationNavArgs {
        val productId = productIdNavType.get(savedStateHandle, "productId")
                ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
        val productReview = productReviewNavType.get(savedStateHandle, "productReview")
                ?: throw RuntimeException("'productReview' argument is mandatory, but was not present!")
        val showReviewButton = (savedStateHandle.get<Any>("showReviewButton") as? Boolean)
                ?: throw RuntimeException("'showReviewButton' argument is mandatory, but was not present!")
        return ReviewDetailsScreenDestinationNavArgs(
            productId = productId,
            productReview = productReview,
            showReviewButton = showReviewButton
        )
    }
}
