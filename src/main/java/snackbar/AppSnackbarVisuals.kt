package snackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

/** Snackbar visuals that also carry the snackbar's kind and an optional id. */
data class AppSnackbarVisuals(
    override val message: String,
    val status: DeleteAction,
    override val duration: SnackbarDuration = SnackbarDuration.Short,
    val id: String? = null,
    override val actionLabel: String? = null,
) : SnackbarVisuals {
    override val withDismissAction: Boolean
        get() = false
}
