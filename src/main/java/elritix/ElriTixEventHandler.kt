/*
 * Turns each product navigation event into an action. Ingredients, detail and review events go to
 * the app navigator, and matching-overview events go to the completion navigator's back stack.
 * Custom-list events go to the selection view model instead of a route. Events are handled one at
 * a time as the flow emits them, and no state is kept between them.
 */
package elritix

import app.analysis.NavigateToCustomLists
import app.analysis.NavigateToIngredients
import app.analysis.NavigateToMatchingOverview
import app.analysis.NavigateToProductDetail
import app.analysis.NavigateToReviewFlow
import app.analysis.NavigateToReviews
import app.analysis.ProductNavigationEvent
import app.cart.ProductSelectionViewModel
import app.completion.CompletionNavigator
import app.ingredients.DisplayMode
import app.navigation.navigateReplacing
import app.navigation.navigateTo
import app.navigation2.AppNavigator
import app.routes.CompletionResumeRoute
import app.routes.CompletionStartRoute
import app.routes.IngredientsDestination
import app.routes.MatchingOverviewDestination
import app.routes.NewIngredientsDestination
import app.routes.ReviewsDestination
import app.routes.WriteReviewDestination
import app.ui.orderdetail.openProduct
import kotlinx.coroutines.flow.FlowCollector

internal class ElriTixEventHandler(
    private val navigator: AppNavigator,
    private val completionNavigator: CompletionNavigator,
    private val onOpenProduct: Function1<Any?, Unit>,
    private val onOpenReview: Function1<Any?, Unit>,
    private val selectionViewModel: ProductSelectionViewModel
) : FlowCollector<ProductNavigationEvent> {

    override suspend fun emit(event: ProductNavigationEvent) {
        when (event) {
            is NavigateToIngredients -> {
                val productId = event.productId
                // newIngredients picks the new or the old ingredients destination. Both open in
                // Analysis display mode for the same product id.
                val route = if (event.newIngredients) {
                    NewIngredientsDestination.createRoute(DisplayMode.Analysis, productId)
                } else {
                    IngredientsDestination.createRoute(DisplayMode.Analysis, productId)
                }
                navigator.navigate(route, null)
            }

            is NavigateToMatchingOverview -> {
                val personalization = event.personalization
                val completionState = personalization.completionState
                // All completion branches act on the completion navigator's own navigator rather
                // than the app navigator.
                val backStack = completionNavigator.navigator
                // Branches follow the declaration order of CompletionState
                when (completionState.ordinal) {
                    0 -> {
                        // Ordinal 0 uses navigateReplacing for the start route and ordinal 1 uses
                        // navigateTo for the resume route. Ordinal 2 navigates to the matching
                        // overview built from the personalization and the event's body part type.
                        navigateReplacing(backStack, CompletionStartRoute)
                    }
                    1 -> {
                        navigateTo(backStack, CompletionResumeRoute)
                    }
                    2 -> {
                        navigateTo(
                            backStack,
                            MatchingOverviewDestination.createRoute(personalization, event.bodyPartType)
                        )
                    }
                    else -> {
                        // Any ordinal above 2 throws NoWhenBranchMatchedException, so a
                        // CompletionState constant without a branch here fails at runtime when it
                        // arrives.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            is NavigateToProductDetail -> {
                // Opening the product detail is delegated to openProduct, which receives both the
                // open-product and the open-review callbacks.
                openProduct(
                    navigator,
                    event.product,
                    onOpenProduct,
                    onOpenReview
                )
            }

            is NavigateToReviews -> {
                navigateTo(
                    navigator,
                    ReviewsDestination.createRoute(
                        event.productId,
                        event.productReview,
                        true
                    )
                )
            }

            is NavigateToReviewFlow -> {
                navigateTo(
                    navigator,
                    WriteReviewDestination.createRoute(
                        event.productId,
                        event.selectedRating
                    )
                )
            }

            is NavigateToCustomLists -> {
                // Custom lists cause no navigation here; the product id is only handed to the
                // selection view model.
                selectionViewModel.selectProduct(event.productId)
            }
        }
    }
}
