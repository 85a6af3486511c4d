/*
 * Loads numbered pages of search listings for the Paging library, with keys starting at 1. Each
 * load starts a monitored operation, checks connectivity, calls the injected search call with the
 * page number and load size, and turns the response into a page with neighbour keys and counts of
 * items before and after. Failures are logged, reported and returned as error results, while
 * coroutine cancellation is rethrown. getRefreshKey maps the anchor position back to the key of
 * the page that holds it.
 */
package app.search

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.analytics.AnalyticsEvent
import app.analytics2.Monitor
import app.analytics2.MonitorBuilder
import app.analytics2.MonitorType
import app.decryption.ConnectivityObserver
import app.listing.ListingStateMapper
import app.listing.PagedListingState
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.SearchQueryResponse
import com.evvolio.android.ui.productssearch.logPageLoaded
import kotlinx.coroutines.CancellationException
import timber.log.Timber
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ListingPagingSource(
    private val connectivityObserver: ConnectivityObserver,
    private val mapListingToPresentableUseCase: ListingStateMapper,
    monitorBuilder: MonitorBuilder,
    private val searchCall: PagedSearchCall,
    private val isMarketplace: Boolean,
) : PagingSource<Int, PagedListingState>() {

    /**
     * Created once per paging source, and each load starts its own operation on it.
     */
    private val monitor = monitorBuilder.createOperation("listing", MonitorType.PagingSource)

    override fun getRefreshKey(state: PagingState<Int, PagedListingState>): Int? {
        // With no anchor there is no preferred key, so the refresh starts from the initial page.
        val anchorPosition = state.anchorPosition ?: return null
        return state.pages.takeUnless { pages ->
            pages.all { page -> page.data.isEmpty() }
        }?.let { pages ->
            // Walk the loaded pages to find the one holding the anchor item.
            var targetedPageIndex = 0
            // Makes the anchor relative to the first loaded page. With itemsBefore 20, anchor 45
            // and two pages of 20, it starts at 25, passes page 0 (last index 19) and ends as 5 on
            // page 1.
            var anchorIndex = anchorPosition - state.pages.first().itemsBefore
            // The scan stops at the last page even when the anchor lies past it.
            while (targetedPageIndex < pages.lastIndex && anchorIndex > pages[targetedPageIndex].data.lastIndex) {
                anchorIndex -= pages[targetedPageIndex].data.size
                targetedPageIndex++
            }
            // A negative index means the anchor sits before the loaded pages, so the first page is
            // used.
            val adjustedTargetPage =
                if (anchorIndex < 0) pages.first() else pages[targetedPageIndex]
            (adjustedTargetPage.prevKey)?.plus(1) ?: adjustedTargetPage.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PagedListingState> {
        // The initial load has no key and requests page 1.
        val initialPage = params.key ?: 1
        val operation = try {
            monitor.startOperation(
                "load",
                "page" to initialPage.toString(),
            )
        } catch (e: Throwable) {
            // Without a started operation there is nothing to report to, so the exception goes
            // straight to an error result.
            return e.handleError()
        }

        return try {
            // The IllegalStateException from check is caught below and becomes an error result.
            check(connectivityObserver.isConnected()) { "No internet connection" }
            searchCall(initialPage, params.loadSize)
                .toPage(initialPage, params.loadSize)
                .also {
                    operation.logSuccess()
                }
        } catch (e: Throwable) {
            operation.handleError(e)
        }
    }

    /**
     * Cancellation is matched first because it is itself an Exception and must propagate to cancel
     * the coroutine.
     */
    private fun Throwable.handleError(): LoadResult.Error<Int, PagedListingState> =
        when (this) {
            is CancellationException -> throw this
            // Only exceptions become error results; other throwables are rethrown.
            is Exception -> LoadResult.Error(this)
            else -> throw this
        }

    private fun Monitor.handleError(e: Throwable): LoadResult.Error<Int, PagedListingState> {
        when (e) {
            is CancellationException -> {
                Timber.d(describe())
                // Cancellations are logged as cancels with no crash report, then rethrown by
                // handleError.
                logEvent(analytics, AnalyticsEvent.OperationCancel)
            }
            else -> {
                Timber.e(describe())
                logEvent(analytics, AnalyticsEvent.OperationFailure)
                reportError(FirebaseCrashlytics.getInstance(), e)
                // JSON encoding and data failures are logged a second time with their parse
                // details.
                if (e is JsonEncodingException || e is JsonDataException) {
                    logJsonError(e)
                }
            }
        }
        return e.handleError()
    }

    private fun SearchQueryResponse?.toPage(
        pagingInfo: Int,
        loadSize: Int,
    ): LoadResult.Page<Int, PagedListingState> {
        // Without pagination the whole result is a single page.
        val isPaginationEnabled = this != null && this.isPaginationEnabled
        // Listings with a repeated productId keep only their first occurrence, and a null response
        // yields an empty page.
        val listings = this?.listings?.distinctBy { it.productId }.orEmpty()
        // With pagination the response's currentResults sets the page size; otherwise the
        // requested load size does.
        val pageSize: Int = (if (this != null && isPaginationEnabled)
            this.currentResults else null) ?: loadSize

        this?.logPageLoaded(pagingInfo, listings)
        val listingStates =
            listings.map { mapListingToPresentableUseCase.toListingState(it, isMarketplace) }
                .map { PagedListingState(listingState = it, pageIndex = pagingInfo) }

        val previousPage = if (pagingInfo == 1) null else pagingInfo - 1
        // Without pagination, or with a null response, there is no next key and the list ends
        // here.
        val nextPage = if (isPaginationEnabled) pagingInfo + 1 else null
        // Page 3 with page size 20 reports 40 items before it.
        val itemsBefore = (pagingInfo - 1) * pageSize

        val itemsAfter = if (!isPaginationEnabled) 0 else {
            // The response is non-null whenever pagination is enabled. With totalResults 50, page
            // 3 and size 20, it gives minus 10, which is clamped to 0.
            val itemsLeft = this!!.totalResults - pagingInfo * pageSize
            if (itemsLeft < 0) 0 else itemsLeft
        }

        return LoadResult.Page(listingStates, previousPage, nextPage, itemsBefore, itemsAfter)
    }
}
