/*
 * Screen state for popular searches, whose data holds untyped categories and products.
 */
package home.state

import com.evvolio.android.data.model.DataState

data class PopularSearches(
    override val state: DataState<ScreenData>,
) : ScreenState {

    data class Data(
        val categories: List<Any>,
        val products: List<Any>,
    ) : ScreenData
}
