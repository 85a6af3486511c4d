package app.globalstate

import androidx.annotation.StringRes

/** A dialog of the global state: its title and body text. */
data class GlobalDialogState(
    @StringRes val title: Int,
    @StringRes val body: Int,
)
