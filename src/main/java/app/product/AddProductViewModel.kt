/*
 * Holds the added-products screen state in a MutableStateFlow of AddedProductsState, seeded with
 * the marketplace flag and then given lists from api.getListFull() by a coroutine started in init.
 * startLoading puts lists into its loading form and fetches them again. addedProducts turns the
 * uploader's productsState into Compose state and hands it startLoading as the reload action. The
 * monitor is created per instance under SCREEN_NAME and stopped in onCleared.
 */
package app.product

import app.analytics2.MonitorBuilder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvolio.android.data.model.toLoadingOrNull
import app.common.ViewModelOperations as Monitor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.country2.MarketplaceEnabledChecker
import product.api.ProductApi
import app.lists.AddedProductsState
import app.ui.util.toComposeState

class AddProductViewModel(
    val api: ProductApi,
    isMarketplaceEnabledUseCase: MarketplaceEnabledChecker,
    addProductRepository: ProductUploader,
    monitorBuilder: MonitorBuilder,
) : ViewModel() {

    /**
     * isMarketplaceEnabled is read only once, when the view model is built.
     */
    val uiStateFlow = MutableStateFlow(
        AddedProductsState(
            isMarketplaceEnabled = isMarketplaceEnabledUseCase.isMarketplaceEnabled(),
        ),
    )
    val uiState = uiStateFlow

    val addedProducts =
        addProductRepository.productsState.toComposeState(
            scope = viewModelScope,
        ) { startLoading() }

    val monitor: Monitor = monitorBuilder.createTracker(SCREEN_NAME)

    init {
        viewModelScope.launch {
            val lists = api.getListFull()
            uiStateFlow.update {
                it.copy(
                    lists = lists,
                )
            }
        }
    }

    fun startLoading() {
        // Nothing to reload when the current state has no loading form.
        uiStateFlow.update {
            // update is inline, so the return leaves startLoading itself and the fetch below is
            // not launched either.
            it.copy(
                lists = it.lists.toLoadingOrNull() ?: return,
            )
        }

        viewModelScope.launch {
            val lists = api.getListFull()
            uiStateFlow.update {
                it.copy(
                    lists = lists,
                )
            }
        }
    }

    // The name the compiled reload lambda (SuspendCallLambda) calls startLoading by.
    fun reload() = startLoading()

    public override fun onCleared() {
        // The monitor is stopped before the base class clears the view model.
        monitor.stop()
        super.onCleared()
    }

    companion object {
        const val SCREEN_NAME = "added_products"
    }
}
