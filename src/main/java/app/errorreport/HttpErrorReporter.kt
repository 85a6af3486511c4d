/*
 * Turns a failed HTTP response into an error report. It collects the response code and the query
 * parameters, reads the body without consuming it, and submits all of them through
 * ErrorReportSendingRepository.
 */
package app.errorreport

import okhttp3.HttpUrl
import okhttp3.ResponseBody
import timber.log.Timber

class HttpErrorReporter(
    val errorReportSendingRepository: ErrorReportSendingRepository
) {

    fun reportHttpError(
            url: HttpUrl,
            responseCode: Int,
            body: ResponseBody?
    ) {
        val queryParameters = url.queryParameterNames.associateWith { name ->
            url.queryParameter(name)
        }
        // responseCode comes first; a query parameter also named responseCode would replace its
        // value, since the right-hand map wins on duplicate keys.
        val parameters = mapOf<String, Any?>("responseCode" to responseCode) + queryParameters

        // Peek so the body stays readable for the caller.
        val responseString = try {
            // A null body throws here and lands in the catch, so the report message becomes
            // "null".
            body!!.source().peek().readUtf8()
        } catch (t: Exception) {
            Timber.e(t)
            "null"
        }

        // For code 500 and the query ?page=2 this gives "responseCode=500, page=2".
        val parametersString = parameters.toList().joinToString { (key, value) -> "$key=$value" }
        errorReportSendingRepository.submitErrorReport(url.toString(), responseString, parametersString)
    }

}
