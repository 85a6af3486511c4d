/*
 * Fetches body matches for a product and maps each value with toBodyMatch, keeping the keys. It
 * then applies them to the recommended products in mutableState, all inside a monitored operation.
 * Failures are logged, tracked and recorded, and parse errors are recorded separately.
 */
package app.tallelia

import app.analytics.AnalyticsEvent
import app.listing.toBodyMatch
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.ProductId
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException
import logging.Logger

internal suspend fun ShoppingProductViewModel.loadRecommendedProducts(
    productKey: String,
) {
    try {
        val operation = monitor.startOperation("load_recommended_products_personalization")
        try {
            val bodyMatches =
                loadPersonalization.bodyMatches.load(ProductId(productKey)).mapValues { it.value.toBodyMatch() }
            applyToRecommendedProducts(mutableState) { products -> products.withBodyMatches(bodyMatches) }
        } catch (t: Throwable) {
            if (t !is CancellationException) {
                Logger.logFailure(operation.describe())
                operation.track(operation.name, AnalyticsEvent.OperationFailure)
                operation.recordError(FirebaseCrashlytics.getInstance(), t)
                if (t is JsonEncodingException || t is JsonDataException) {
                    operation.recordParseError(t)
                }
                throw t
            }
            Logger.logCancellation(operation.describe())
            operation.track(operation.name, AnalyticsEvent.OperationCancel)
            throw t
        }
        operation.complete()
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        // Unlike loadProduct, a failure here does not set DataState.Error. It only applies
        // withoutBodyMatches to the recommended products.
        applyToRecommendedProducts(mutableState) { products -> products.withoutBodyMatches() }
    }
}
