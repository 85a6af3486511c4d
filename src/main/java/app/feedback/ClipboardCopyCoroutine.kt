/*
 * Copies the provided text to the clipboard, then on API 32 and below confirms the copy with a
 * success snackbar.
 */
package app.feedback

import android.os.Build
import androidx.compose.ui.text.AnnotatedString
import snackbar.DeleteAction as SnackbarType
import app.ui.support.showMessageSnackbar
import com.evvolio.android.R

class ClipboardCopyCoroutine(
    val handler: SnackbarCopyHandler,
    val textProvider: suspend () -> String
) {
    suspend fun process() {
        val clipboardManager = handler.clipboardManager
        val resources = handler.resources
        val snackbarHostState = handler.snackbarHostState
        val text = textProvider()
        clipboardManager.setText(AnnotatedString(text))
        // From API 33 Android shows its own confirmation when content is copied, so the snackbar
        // is only needed on older versions.
        if (Build.VERSION.SDK_INT <= 32) {
            val s = resources.getString(R.string.scan_barcode_button)
            showMessageSnackbar(
                snackbarHostState,
                s,
                SnackbarType.Success
            )
        }
    }
}
