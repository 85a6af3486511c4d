package app.norbevo

import app.decryption.ConnectivityObserver
import app.home2.GlobalErrorPresenter
import app.meta.ApplicationFacade as AppUtils
import com.evvolio.android.data.model.ExcludedIngredient

/**
 * Click handler for an ingredient: forwards the click to the view model when the device is
 * connected, else shows the no-connection dialog. [kind] 0 picks the ingredient, any other
 * value toggles it.
 */
class IngredientClickHandler(
    val viewModel: NorbeVoViewModel?,
    val kind: Int
) : (ExcludedIngredient) -> Unit {
    override fun invoke(ingredient: ExcludedIngredient) {
        // kind 0 sends the selection to the server through onIngredientPicked; any other value
        // only toggles the local screen state.
        when (kind) {
            0 -> {
                val errorPresenter = AppUtils.lazyInstance(GlobalErrorPresenter::class.java)

                // Connectivity is checked on every click, not at construction, so each click sees
                // the current connection.
                if (AppUtils.lazyInstance(ConnectivityObserver::class.java).value.isConnected()) {
                    // With a null view model the click does nothing.
                    viewModel?.onIngredientPicked(ingredient)
                } else {
                    errorPresenter.value.showNoConnectionDialog()
                }
            }
            else -> {
                val errorPresenter = AppUtils.lazyInstance(GlobalErrorPresenter::class.java)

                if (AppUtils.lazyInstance(ConnectivityObserver::class.java).value.isConnected()) {
                    viewModel!!.toggleIngredient(ingredient)
                } else {
                    errorPresenter.value.showNoConnectionDialog()
                }
            }
        }
    }
}
