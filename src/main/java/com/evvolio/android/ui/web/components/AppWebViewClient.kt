/*
 * Turns WebView page-load events into two Compose `MutableState` flags that a screen observes.
 * Starting a page sets the loading flag and clears the error flag. Finishing clears the loading
 * flag and runs the optional callback only if no error was flagged during that load. Errors on the
 * main frame, main-frame HTTP errors and every SSL error set the error flag. Each of these also
 * reports an `EvvolioWebException` to Crashlytics with keys describing the failure.
 */
package com.evvolio.android.ui.web.components

import com.google.firebase.crashlytics.CustomKeysAndValues.Builder as AnalyticsBundle

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.recordException
import logging.LoggerHolder

class AppWebViewClient(
    private val isLoading: MutableState<Boolean>,
    private val hasError: MutableState<Boolean>,
    private val onPageFinishedCallback: (() -> Unit)?,
) : WebViewClient() {

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?,
    ) {
        // Reset on every navigation, so a failure from an earlier page does not stick to the new
        // one.
        isLoading.value = true
        hasError.value = false
    }

    override fun onPageFinished(
        view: WebView?,
        url: String?,
    ) {
        isLoading.value = false
        // The callback is skipped when an error callback flagged this load before finishing, so
        // callers only hear about successful loads.
        if (!hasError.value) {
            onPageFinishedCallback?.invoke()
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        // Failed subresources such as images or scripts are ignored, so only a failed main
        // document turns the screen into its error state.
        if (request?.isForMainFrame == true) {
            hasError.value = true
            val exception = EvvolioWebException()
            LoggerHolder.logger.error()
            val reporter = FirebaseCrashlytics.getInstance()
            val extraData =
                AnalyticsBundle().apply {
                    putString("url", request.url.toString())
                    // If `error` is null, Kotlin's nullable `toString()` stores the text "null"
                    // rather than throwing.
                    putString("errorCode", error?.errorCode.toString())
                    putString("description", error?.description.toString())
                    putString("message", "Failed to load web page due to generic error")
                }.build()
            reporter.recordException(exception, extraData)
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        response: WebResourceResponse?,
    ) {
        if (request?.isForMainFrame == true) {
            hasError.value = true
            val exception = EvvolioWebException()
            LoggerHolder.logger.error()
            val reporter = FirebaseCrashlytics.getInstance()
            val extraData =
                AnalyticsBundle().apply {
                    putString("url", request.url.toString())
                    // A 404 response, for example, is recorded as the text "404"; a missing
                    // response is recorded as "null".
                    putString("statusCode", response?.statusCode.toString())
                    putString("reasonPhrase", response?.reasonPhrase.toString())
                    putString("message", "Failed to load web page due to HTTP error")
                }.build()
            reporter.recordException(exception, extraData)
        }
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?,
    ) {
        // Cancelling refuses the insecure connection instead of proceeding. Unlike the other error
        // callbacks, this runs for any frame.
        handler?.cancel()
        hasError.value = true
        val exception = EvvolioWebException()
        LoggerHolder.logger.error()
        val reporter = FirebaseCrashlytics.getInstance()
        val extraData =
            AnalyticsBundle().apply {
                // The URL comes from the SSL error itself, because this callback has no request
                // object.
                putString("url", error?.url.toString())
                putString("sslPrimaryError", error?.primaryError.toString())
                putString("message", "Failed to load web page due to SSL error")
            }.build()
        reporter.recordException(exception, extraData)
    }
}
