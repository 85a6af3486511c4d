/*
 * Loads the cart under a timed "load" monitor, optionally saving a promo code first, and maps the
 * outcome onto the cart state. The inner handler logs and reports any failure, treating
 * cancellation apart from other errors, and then rethrows. The outer handler lets cancellation
 * pass and turns every other Exception into the Error state.
 */
package cart

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.getDataOrNull
import com.evvolio.android.data.model.withNoRefreshing
import app.analytics.AnalyticsEvent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import logging.LoggerHolder
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class CartLoadCoroutine(
    private val viewModel: CartViewModel,
    private val promoCode: String?,
) {

    @Suppress("TooGenericExceptionCaught")
    suspend fun run() {
        try {
            val monitor = viewModel.cartMonitor.start(OP_LOAD)
            try {
                viewModel.loadCartInternal(promoCode)
            } catch (e: Throwable) {
                if (e !is CancellationException) {
                    monitor.stop()
                    LoggerHolder.logger.logFailure()
                    monitor.logEvent(monitor.name, AnalyticsEvent.OperationFailure)
                    monitor.reportError(FirebaseCrashlytics.getInstance(), e)
                    if (e is JsonEncodingException || e is JsonDataException) {
                        monitor.reportParseError(e)
                    }
                    throw e
                }
                monitor.stop()
                LoggerHolder.logger.logCancellation()
                monitor.logEvent(monitor.name, AnalyticsEvent.OperationCancel)
                throw e
            }
            monitor.logSuccess()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other failure shows the cart error state.
            viewModel.mutableCartState.value = DataState.Error
        }
    }

    private suspend fun CartViewModel.loadCartInternal(promoCode: String?) {
        // A null promo code skips saving, so savedPromoCode stays null and the invalid-promo check
        // below is skipped.
        val savedPromoCode = promoCode?.let { savePromoCode(it) }
        val result = verifyCartUseCase.verifyCart()
        loadCart()

        // This reads the state that loadCart leaves, and the view-cart event is logged only when
        // that state holds data.
        getDataOrNull(cartState.value)?.let {
            analytics.logEvent(AnalyticsEvent.ViewCart) { put(it) }
        }
        // Coupons from verification are patched in after loadCart, and only into a Data state;
        // Loading, Error and a null state pass through unchanged.
        if (result != null) {
            mutableCartState.update {
                when (it) {
                    null -> null
                    DataState.Loading -> it
                    DataState.Error -> it
                    is DataState.Data -> it.copy(
                        data = it.data.copy(coupons = result)
                    )
                }
            }
        }

        if (savedPromoCode != null && !savedPromoCode.isValid()) {
            markPromoInvalid(savedPromoCode)
        }
        // This runs last, so the refreshing flag is cleared only after every update above has been
        // applied.
        mutableCartState.update { it.withNoRefreshing() }
    }

    private companion object {
        const val OP_LOAD = "load"
    }
}
