/*
 * Fetches favorite products from the api, keeps one item per productId, maps each to a
 * ListingState and publishes them as Data. It then launches a separate coroutine in viewModelScope
 * to load personalization for those items and merge it through withMatches. Each stage has its own
 * trace, closed the same way as in the other actions. A failure in the main load sets
 * favoriteProducts to Error. A failure in personalization re-applies withMatches to the current
 * Data list with an empty map. Cancellation is always rethrown rather than turned into state.
 */
package ui.customlist

import app.analytics.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.listing.withMatches
import logging.LoggerHolder

internal suspend fun CustomListsViewModel.loadFavoritesAction() {
    try {
        val trace = monitor.startTrace("load_favorites")
        try {
            // A null data field makes the !! throw, which the outer catch turns into Error.
            // distinctBy keeps the first item for each productId, so ids [3, 5, 3] become [3, 5].
            val newItems = api.getFavoriteProducts().data!!.distinctBy { it.productId }
                .map { item ->
                    mapListingToPresentableUseCase.toListingStateFromRemoteConfig(item)
                }
            mutableState.update { state ->
                state.copy(
                    favoriteProducts = DataState.Data(newItems)
                )
            }
            // The launch is not awaited, so this function returns and the outer trace stops right
            // after Data is published. Exceptions in the child are handled inside it and never
            // reach the outer catch blocks.
            viewModelScope.launch {
                try {
                    val personalizationTrace = monitor.startTrace("load_favorites_personalization")
                    try {
                        // Personalization is requested for the captured newItems but merged into
                        // whatever favoriteProducts holds at update time. If that is Error or
                        // Loading by then, it is kept unchanged.
                        getProductsPersonalizationUseCase.loadPersonalizationForLoadingItems(newItems)
                            .let { personalization ->
                                mutableState.update { state ->
                                    state.copy(favoriteProducts = when (val products = state.favoriteProducts) {
                                        is DataState.Data -> products.copy(data = products.data.withMatches(personalization))
                                        DataState.Error, DataState.Loading -> products
                                    })
                                }
                            }
                    } catch (e: Throwable) {
                        // Close the trace as failed or cancelled before rethrowing
                        if (e !is CancellationException) {
                            LoggerHolder.error(personalizationTrace.name)
                            personalizationTrace.finish(personalizationTrace.attributes, AnalyticsEvent.OperationFailure)
                            personalizationTrace.recordError(FirebaseCrashlytics.getInstance(), e)
                            if (e is JsonEncodingException || e is JsonDataException) {
                                personalizationTrace.recordParsingError(e)
                            }
                            throw e
                        }
                        LoggerHolder.warn(personalizationTrace.name)
                        personalizationTrace.finish(personalizationTrace.attributes, AnalyticsEvent.OperationCancel)
                        throw e
                    }
                    personalizationTrace.stop()
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    // The fallback only touches a Data list. It leaves Error or Loading as they
                    // are, the same way the success path does.
                    mutableState.update { state ->
                        state.copy(
                            favoriteProducts = when (val products = state.favoriteProducts) {
                                is DataState.Data -> products.copy(data = products.data.withMatches(emptyMap()))
                                DataState.Error, DataState.Loading -> products
                            }
                        )
                    }
                }
            }
        } catch (e: Throwable) {
            // Close the trace as failed or cancelled before rethrowing
            if (e !is CancellationException) {
                LoggerHolder.error(trace.name)
                trace.finish(trace.attributes, AnalyticsEvent.OperationFailure)
                trace.recordError(FirebaseCrashlytics.getInstance(), e)
                if (e is JsonEncodingException || e is JsonDataException) {
                    trace.recordParsingError(e)
                }
                throw e
            }
            LoggerHolder.warn(trace.name)
            trace.finish(trace.attributes, AnalyticsEvent.OperationCancel)
            throw e
        }
        trace.stop()
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        // This replaces whatever favoriteProducts held, including an earlier Data list, with
        // Error.
        mutableState.update { state ->
            state.copy(favoriteProducts = DataState.Error)
        }
    }
}
