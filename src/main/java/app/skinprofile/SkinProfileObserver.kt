/*
 * Suspends while collecting the view model's state, handing each value to a ResultForwarder built
 * over the observer.
 */
package app.skinprofile

import app.analytics.AddressRepository
import app.customlist.products.ResultForwarder

class SkinProfileObserver(
    private val viewModel: SkinProfileQuestionViewModel,
    private val observer: AddressRepository,
) {
    suspend fun run() {
        viewModel.state.collect(ResultForwarder(observer, 4))
    }
}
