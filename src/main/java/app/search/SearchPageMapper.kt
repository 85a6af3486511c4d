package app.search

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.feedback.RegistrationHandle
import app.feedback.StateHolder
import com.evvolio.android.data.model.SearchQueryResponse
import java.util.UUID
import tracking.AnalyticsBundle

/**
 * Analytics parameters for the requested and the returned page.
 */
internal fun SearchPageMapper(requestPage: Int, response: SearchQueryResponse): AnalyticsBundle.() -> Unit = {
    param(requestPage, "request_page")
    param(response.page, "response_page")
}

/**
 * Analytics parameters for the result counts of a requested page.
 */
internal fun SearchResultsMapper(response: SearchQueryResponse, requestPage: Int): AnalyticsBundle.() -> Unit = {
    param(response.totalResults, "total_results")
    param(requestPage, "request_page")
    param(response.currentResults, "current_results")
}

/**
 * Effect that stores [index] in [holder] under a fresh random key and returns its [RegistrationHandle].
 */
internal fun RegistrationEffect(holder: StateHolder, index: Int): DisposableEffectScope.() -> DisposableEffectResult = {
    val key = UUID.randomUUID().toString()
    holder.entries.put(key, Pair(index, false))
    RegistrationHandle(holder, key, 0)
}
