/*
 * Loads the article body for the id in the navigation arguments once, when the view model is
 * created, and writes it into the UI state, which starts out holding only the argument's title. A
 * loading flag in that state stops a second start and is cleared however the load ends. Each
 * attempt runs inside a monitor operation that logs cancel or failure events and reports errors.
 * Any failure other than cancellation ends in a generic error shown to the user. The monitor is
 * closed when the view model is cleared.
 */
package app.ui2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics2.MonitorBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.generated.navArgs
import app.home2.GlobalErrorPresenter
import article2.ArticleDetailData
import article2.ArticleDetailNavArgs
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.network.api.EvvolioApi
import app.flow3.BaseViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.CancellationException

class ArticleDetailViewModel(
    private val api: EvvolioApi,
    handle: SavedStateHandle,
    private val globalErrorPresenter: GlobalErrorPresenter,
    monitorBuilder: MonitorBuilder,
) : BaseViewModel<ArticleDetailData>(ArticleDetailData(handle.navArgs<ArticleDetailNavArgs>().title)) {

    val args = handle.navArgs<ArticleDetailNavArgs>()
    private val monitor = monitorBuilder.createTracker("article_detail")

    init {
        run {
            // Loading starts only when no load is already running.
            uiState.update {
                // Returning from run here skips the launch below and leaves the state unchanged,
                // so a start while a load is already running does nothing.
                if (it.loading) return@run
                it.copy(loading = true)
            }
            viewModelScope.launch {
                try {
                    val operation = monitor.startOperation("load")
                    try {
                        val response = api.getBannerDetail(args.id.value)
                        // If data is null this line throws, and that goes down the same failure
                        // path as a network or parse error.
                        val contents = response.data!!.contents.toMutableList()
                        uiState.update { it.copy(data = (it.data as ArticleDetailData).copy(contents = contents)) }
                    } catch (ce: CancellationException) {
                        Timber.d("${operation.label()} cancelled")
                        operation.logEvent(operation.name, AnalyticsEvent.OperationCancel)
                        throw ce
                    } catch (t: Throwable) {
                        Timber.e("${operation.label()} failed")
                        operation.logEvent(operation.name, AnalyticsEvent.OperationFailure)
                        operation.reportError(FirebaseCrashlytics.getInstance(), t)
                        if (t is JsonEncodingException || t is JsonDataException) {
                            operation.reportParseError(t)
                        }
                        // Rethrowing hands the failure to the outer catch, which shows the generic
                        // error, and it also skips complete().
                        throw t
                    }
                    operation.complete()
                } catch (e: Exception) {
                    // Cancellation must propagate, so the coroutine ends without showing an error.
                    if (e is CancellationException) throw e
                    globalErrorPresenter.showGenericError()
                } finally {
                    uiState.update { it.copy(loading = false) }
                }
            }
        }
    }

    override fun onCleared() {
        monitor.close()
        super.onCleared()
    }
}
