/*
 * Sends the requested favorite flag for the view model's current product to updateFavorite.
 */
package app.tallelia

internal class ToggleFavoriteFlag(
    private val viewModel: ShoppingProductViewModel,
    private val favorite: Boolean,
) {
    internal suspend fun run() {
        viewModel.updateFavorite(viewModel.currentProductId, favorite)
    }
}
