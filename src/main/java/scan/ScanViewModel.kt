/*
 * Holds the scan screen's state in one MutableStateFlow and starts the suspend actions that change
 * it. A barcode scan sets a LocationSheetError guard, logs analytics and launches
 * SearchScanAction, which may in turn launch the personalization and review actions. Those actions
 * write back through mutableState and the shared applyPersonalization helper. finishScan returns
 * the state to idle and notifies the scan counter, and the scan monitor used by the actions is
 * closed when the view model is cleared.
 */
package scan

import app.analytics.AnalyticsEvent
import app.analytics.EventLogger
import app.analytics.ProductClickTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.MonitorBuilder
import app.home2.GlobalErrorPresenter
import app.listing.withMatches
import app.product3.ScannedProduct
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.country2.MarketplaceEnabledChecker
import payment.preferences.PreferencesRepository
import app.belromex.ProductsPersonalizationLoader
import scancounter.ScanCounter
import app.di.koin.ScanLimitManager
import app.scan.Incomplete as IncompleteScan
import app.scan.LocationSheetError
import app.scan.LocationSheetIdle
import app.scan.ScanIdle
import app.scan.ScanState
import app.scan.Submitted as SubmittedScan

internal class ScanViewModel(
    internal val scanRepository: ScanRepository,
    internal val dataStoreRepository: PreferencesRepository,
    isMarketplaceEnabledUseCase: MarketplaceEnabledChecker,
    @JvmField internal val analytics: EventLogger,
    internal val globalErrorPresenter: GlobalErrorPresenter,
    internal val reviewManager: ReviewManager,
    internal val dataMapper: ScanResponseMapper,
    internal val getProductsPersonalizationUseCase: ProductsPersonalizationLoader,
    private val trackClickRepository: ProductClickTracker,
    private val scanLimitRepository: ScanLimitManager,
    monitorBuilder: MonitorBuilder,
) : ViewModel() {

    /**
     * The marketplace flag is read once, at construction, and nothing here updates it afterwards.
     */
    internal val mutableState = MutableStateFlow(
        ScanState(
            marketplaceEnabled = isMarketplaceEnabledUseCase.isMarketplaceEnabled(),
        )
    )
    val state = mutableState

    internal val scanMonitor = monitorBuilder.createTracker("scan")
    internal val scanCounter = ScanCounter(viewModel = this)

    init {
        // Both jobs run in viewModelScope, so they stop when the view model is cleared, and
        // PushService runs once for each scanLimit emission.
        viewModelScope.launch { ProductDetailsViewModel(this@ScanViewModel).run() }
        scanLimitRepository.scanLimit
            .onEach { PushService(this@ScanViewModel).run(it) }
            .launchIn(viewModelScope)
    }

    fun scanBarcode(
        barcode: String,
        isTyped: Boolean,
    ) {
        val scannedProduct = ScannedProduct(barcode, isTyped)

        // update is inline, so this return exits scanBarcode itself: while the data is either
        // location-sheet state, nothing is logged or searched. Otherwise the data becomes
        // LocationSheetError, and later calls return here until finishScan or the search result
        // replaces it. The lambda may run more than once if its compare-and-set loses a race.
        mutableState.update {
            if (it.data in listOf(LocationSheetError, LocationSheetIdle)) return
            it.copy(data = LocationSheetError)
        }
        val event = if (scannedProduct.isTyped) AnalyticsEvent.ScanProductTyped else AnalyticsEvent.ScanProductScanned
        analytics.logEventWithNoParams(event)

        mutableState.update { it.copy(alert = null) }
        viewModelScope.launch { SearchScanAction(this@ScanViewModel, scannedProduct).run() }
    }

    fun finishScan() {
        mutableState.update { it.copy(
            data = if (it.data == LocationSheetIdle) LocationSheetIdle else ScanIdle,
        ) }
        scanCounter.onScanFinished()
    }

    override fun onCleared() {
        scanMonitor.close()
        super.onCleared()
    }

    internal companion object {
        fun applyPersonalization(
            state: MutableStateFlow<ScanState>,
            map: Map<String, Boolean>,
        ) {
            // SubmittedScan and IncompleteScan get their similar products passed through
            // withMatches with the given map, and any other data is copied back unchanged.
            state.update {
                val data = it.data

                val updatedData =
                    if (data is SubmittedScan) {
                        val updatedSimilarProducts = data.getSimilarProducts().withMatches(map)
                        data.withSimilarProducts(updatedSimilarProducts)
                    } else if (data is IncompleteScan) {
                        val updatedSimilarProducts = data.getSimilarProducts().withMatches(map)
                        data.withSimilarProducts(updatedSimilarProducts)
                    } else {
                        data
                    }

                it.copy(data = updatedData)
            }
        }
    }
}
