/*
 * Holds the message, icon, duration and optional action label that a snackbar host reads; the
 * dismiss action is off by default.
 */
package snackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

data class EvvolioSnackbarVisuals(
    override val message: String,
    val icon: DeleteAction,
    override val duration: SnackbarDuration,
    override val actionLabel: String?,
    override val withDismissAction: Boolean = false,
) : SnackbarVisuals
