package app.flow3

import app.errorreport.HttpErrorReporter as SendHttpErrorReportRepository
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.recordException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.util.concurrent.CancellationException
import retrofit2.Response
import timber.log.Timber

/**
 * Utility class for safely parsing API error bodies to objects with error reporting.
 * Follows the Single Responsibility Principle by handling only error body parsing.
 */
class SafeResponseParser(
    internal val moshi: Moshi,
    private val sendHttpErrorReportUseCase: SendHttpErrorReportRepository
) {

    /**
     * Safely parses the error body to an object, catching peek() and parsing exceptions
     */
    fun <T> parseBody(response: Response<*>, adapter: JsonAdapter<T>): T? {
        // peek() reads a copy of the buffered error body, so its bytes stay unconsumed for the
        // error report below. A response without an error body, such as a successful one, yields
        // null and reports nothing.
        return try {
            response.errorBody()?.let { body ->
                body.source().peek().use { jsonSource ->
                    adapter.fromJson(jsonSource)
                }
            }
        } catch (e: Exception) {
            // Any parse or read failure is reported and turned into null, so callers only ever see
            // a value or null.
            reportParseError(e, response)
            null
        }
    }

    // Other names the callers give parseBody and reportParseError.
    fun <T> parseErrorBody(response: Response<*>, adapter: JsonAdapter<T>): T? = parseBody(response, adapter)
    fun onParseFailure(exception: Exception, response: Response<*>) = reportParseError(exception, response)
    fun reportParseFailure(exception: Exception, response: Response<*>) = reportParseError(exception, response)

    /**
     * Reports the parsing error to analytics and sends HTTP error report
     */
    fun reportParseError(exception: Exception, response: Response<*>) {
        Timber.e(exception, "Failed to parse error response")
        // Cancellation is logged but rethrown so coroutine cancellation still propagates instead
        // of being recorded as a parse failure.
        if (exception is CancellationException) {
            throw exception
        }

        val keys = CustomKeysAndValues.Builder()
            .putString("response", response.raw().toString())
            .putString("message", "Failed to parse error response")
            .build()
        FirebaseCrashlytics.getInstance().recordException(exception, keys)

        // The report body is the raw body for successful responses and the error body otherwise.
        sendHttpErrorReportUseCase.reportHttpError(
            url = response.raw().request.url,
            responseCode = response.code(),
            body = if (response.isSuccessful) response.raw().body else response.errorBody()
        )
    }
}
