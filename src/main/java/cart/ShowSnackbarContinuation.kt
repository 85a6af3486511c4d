/*
 * Shows a short snackbar when the cart asks for one, then calls onDismiss after it closes, since
 * showSnackbar suspends until dismissal or timeout.
 */
package cart

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import cart2.CartData

suspend fun showSnackbarContinuation(
    cart: CartData,
    scaffoldState: ScaffoldState,
    message: String,
    onDismiss: () -> Unit,
) {
    if (cart.showAddedToFavoritesSnackbar) {
        val snackbarHostState2 = scaffoldState.snackbarHostState
        snackbarHostState2.showSnackbar(message, duration = SnackbarDuration.Short)
        onDismiss()
    }
}
