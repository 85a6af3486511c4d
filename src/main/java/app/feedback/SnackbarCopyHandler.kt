package app.feedback

import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.platform.ClipboardManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Helper class for handling copy-to-clipboard operations with feedback snackbar.
 *
 * Usage:
 * ```
 * val copyHandler = SnackbarCopyHandler(snackbarHostState, resources, clipboardManager, scope)
 * copyHandler.copyToClipboard(ingredientsList)
 * ```
 */
class SnackbarCopyHandler(
    val snackbarHostState: SnackbarHostState,
    val resources: Resources,
    val clipboardManager: ClipboardManager,
    val coroutineScope: CoroutineScope
) {
    /**
     * Copies text to clipboard and shows a snackbar feedback.
     * If API version is 32 or below, shows a snackbar message.
     *
     * @param text The text to copy to clipboard
     */
    fun copyToClipboard(text: String) {
        // The text is captured now, so later changes to the caller's variable cannot affect what
        // is copied.
        val textProvider: suspend () -> String = { text }

        val snackbarCopyHandler = ClipboardCopyCoroutine(this, textProvider)

        // The copy runs asynchronously, so this returns at once. If the scope is already
        // cancelled, nothing is copied.
        coroutineScope.launch {
            snackbarCopyHandler.process()
        }
    }
}
