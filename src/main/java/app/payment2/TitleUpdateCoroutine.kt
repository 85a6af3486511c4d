package app.payment2

import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import app.snackbarhost.showSnackbarMessage
import kotlinx.coroutines.flow.update
import payment.cards.PaymentCardsData

/**
 * Shows the pending message of [title] once, then clears it from the screen state.
 */
suspend fun updateTitle(
   stateHolder: PaymentCardsViewModel, title: PaymentCardsData?, manager: SnackbarHostState, resources: Resources
)
{
    // A null title or no pending message returns without showing anything.
    val message = title?.showMessage ?: return
    manager.showSnackbarMessage(resources.getString(message.text), message.icon)
    // Runs only after the snackbar call returns. If the coroutine is cancelled first, the message
    // stays pending.
    stateHolder.uiState.update { it.copy(data = (it.data as PaymentCardsData?)?.copy(showMessage = null)) }
}
