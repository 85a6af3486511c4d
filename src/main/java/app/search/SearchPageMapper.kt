package app.search

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.feedback.RegistrationHandle
import app.feedback.StateHolder
import com.evvolio.android.data.model.SearchQueryResponse
import com.google.firebase.analytics.ParametersBuilder as AnalyticsBundle
import java.util.UUID

/**
 * Analytics parameters for the requested and the returned page.
 */
internal fun SearchPageMapper(requestPage: Int, response: SearchQueryResponse): AnalyticsBundle.() -> Unit = {
    param("request_page", requestPage.toLong())
    param("response_page", response.page.toLong())
}

/**
 * Analytics parameters for the result counts of a requested page.
 */
internal fun SearchResultsMapper(response: SearchQueryResponse, requestPage: Int): AnalyticsBundle.() -> Unit = {
    param("total_results", response.totalResults.toLong())
    param("request_page", requestPage.toLong())
    param("current_results", response.currentResults.toLong())
}

/**
 * Effect that stores [index] in [holder] under a fresh random key and returns its [RegistrationHandle].
 */
internal fun RegistrationEffect(holder: StateHolder, index: Int): DisposableEffectScope.() -> DisposableEffectResult = {
    val key = UUID.randomUUID().toString()
    holder.committed.put(key, Pair(index, false))
    RegistrationHandle(holder, key, 0)
}
