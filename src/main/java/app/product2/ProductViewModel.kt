/*
 * A view model for a single product screen. It reads navigation arguments from the saved state and
 * starts profile and review-question loading when it is created. setLoading marks the state as
 * loading and then runs a product load. fetchProduct chooses a data source by product mode: the
 * scan repository for scanned items, and API calls for search, list and history entries. It then
 * decrypts the item it gets back. The product monitor is created with the view model and stopped
 * in onCleared before the base class clears.
 */
package app.product2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger as Analytics
import app.analytics.ProductClickTracker as TrackClickRepository
import app.analytics2.MonitorBuilder
import app.decryption.decryptProductItem
import app.flow3.BaseViewModel
import app.history.SearchHistoryRepository as SearchHistoryItemDeletionRepository
import app.home2.GlobalErrorPresenter
import app.navigation.navArgs as readNavArgs
import app.product3.HistoryItem
import app.product3.ListEntry
import app.product3.ProductMode
import app.product3.ProductNavArgs
import app.product3.ProductScreenState
import app.product3.ScanItem
import app.product3.SearchItem2
import app.remoteconfig.RemoteConfigSource as RemoteConfigRepository
import com.evvolio.android.data.model.ProductItem
import com.evvolio.android.data.model.SearchResponse
import com.evvolio.android.data.network.api.EvvolioApi
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import profile.ProfileFetcher as UserProfileRepository
import scan.ScanRepository

class ProductViewModel(
    handle: SavedStateHandle,
    internal val api: EvvolioApi,
    internal val profileRepository: UserProfileRepository,
    private val scanRepository: ScanRepository,
    internal val remoteConfigRepository: RemoteConfigRepository,
    private val deleteHistoryProductRepository: SearchHistoryItemDeletionRepository,
    private val trackClickRepository: TrackClickRepository,
    internal val globalErrorPresenter: GlobalErrorPresenter,
    monitorBuilder: MonitorBuilder,
    private val analytics: Analytics,
) : BaseViewModel<ProductScreenState>(ProductScreenState()) {

    /**
     * Navigation arguments are read once, at construction, from the saved state handle.
     */
    internal val productState = readNavArgs(ProductNavArgs::class.java, handle)
    internal val monitor = monitorBuilder.createTracker("product")

    init {
        // Both loads run concurrently in viewModelScope and are cancelled with that scope when the
        // view model is cleared.
        viewModelScope.launch { ProfileLoadContinuation(this@ProductViewModel)() }
        viewModelScope.launch { ReviewQuestionsLoadContinuation(this@ProductViewModel)() }
    }

    override fun onCleared() {
        monitor.stop()
        super.onCleared()
    }

    fun setLoading(refresh: Boolean) {
        // The flag is set before launching, so the state reports loading before the product load
        // coroutine starts.
        uiState.update { it.copy(loading = true) }
        viewModelScope.launch { ProductLoadContinuation(this@ProductViewModel, refresh)() }
    }

    // Resolves the product for the given mode; a scanned product is only refetched on refresh
    internal suspend fun fetchProduct(productMode: ProductMode, isRefresh: Boolean): ProductItem? {
        // This when is used as a value, so it must cover every ProductMode case, and a new mode
        // needs its own branch here.
        val productItem = when (productMode) {
            is ScanItem -> when {
                !isRefresh -> scanRepository.product
                else -> when (val response = scanRepository.fetchSearchResponse(productMode.scannedProduct)) {
                    is SearchResponse.Complete -> response.product
                    is SearchResponse.Incomplete,
                    is SearchResponse.Missing,
                    is SearchResponse.Submitted -> null
                }
            }

            is SearchItem2 -> {
                val searchedProduct = api.getSearchedProduct(productMode.queryId.value, productMode.searchItemId.value)
                searchedProduct.data
            }

            is ListEntry -> {
                val product = api.getProduct(productMode.productId.value)
                product.data
            }

            is HistoryItem -> {
                val historyResponse = api.getProductBySearchId(productMode.searchProductId.value)
                historyResponse.data
            }
        }

        // A null from any branch, such as an incomplete, missing or submitted scan response, is
        // returned as null without decrypting.
        return productItem?.decryptProductItem()
    }
}
