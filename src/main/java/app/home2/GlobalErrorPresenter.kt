package app.home2

import app.globalstate.GlobalDialogState

/** Shows the app-wide error dialogs over whatever screen is open. */
interface GlobalErrorPresenter {
    fun showMessage(dialog: GlobalDialogState)

    fun showNoConnectionDialog()

    fun showGenericError()

    fun showError() = showGenericError()
}
