package app.product2

import app.navigation2.AppNavigator
import app.navigation.NavigationHelpers
import app.navigation.destinations.SimpleScreenDestination2

/**
 * On a true value, navigates to the review success destination and then sets the view model's
 * loading flag; a false value does nothing.
 */
class ReviewResultHandler(
    private val navigator: AppNavigator,
    private val viewModel: ProductViewModel,
    caseIndex: Int
) : Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        if (!value) return
        NavigationHelpers.navigate(
            navigator,
            SimpleScreenDestination2.reviewSuccess
        )

        viewModel.setLoading(isLoading = true)
    }
}
