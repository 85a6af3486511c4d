/*
 * Finishes a Google sign-in from the result intent by awaiting the account, passing its ID token
 * to the auth repository, storing the email, then emitting SignedIn and logging success. Every
 * failure lands in one catch. Coroutine cancellation is logged as a cancel and rethrown. An
 * ApiException with status 12501 is logged as a cancel and swallowed. Any other exception is
 * logged, reported to Crashlytics (with an extra JSON log for Moshi errors) and shown as a generic
 * error. Each swallowed failure ends by resetting uiState.
 */
package actions

import android.content.Intent
import app.analytics.AnalyticsEvent
import app.analytics2.Monitor
import app.home2.HomeViewModel
import app.signin.SignInState
import app.signin.SignedIn
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.Email
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await
import logging.LoggerHolder

suspend fun SignInCoroutine(intent: Intent?, signInViewModel: SignInViewModel, monitor: Monitor) {
    try {
        GoogleSignIn.getSignedInAccountFromIntent(intent).await().let {
            // A null idToken throws NullPointerException here, which the catch handles as a
            // general failure.
            signInViewModel.authRepository.signInWithGoogle(it.idToken!!)
            // An account with no email stores null.
            signInViewModel.developerDataRepository.selectedCountry.value = it.email?.let { email -> Email(email) }
            // The channel is conflated, so this replaces any SignedIn still unreceived instead of
            // suspending.
            signInViewModel.signInEvents.send(SignedIn)
            signInViewModel.analytics.logEvent(AnalyticsEvent.Login) { }
            monitor.logSuccess()
        }
    } catch (e: Exception) {
        val isCancellation = e is CancellationException
        val logger = LoggerHolder.logger
        if (isCancellation) {
            monitor.label()
            logger.debug()
            monitor.logEvent(AnalyticsEvent.OperationCancel)
            // Rethrowing keeps structured cancellation working; swallowing it would let the caller
            // carry on as if not cancelled.
            throw e
        }
        // Status 12501 is treated as a cancellation
        if (e is ApiException && e.statusCode == 12501) {
            monitor.label()
            logger.debug()
            monitor.logEvent(AnalyticsEvent.OperationCancel)
            if (isCancellation) {
                throw e
            }
        } else {
            if (isCancellation) {
                monitor.label()
                logger.debug()
                monitor.logEvent(AnalyticsEvent.OperationCancel)
                if (isCancellation) {
                    throw e
                }
            } else {
                monitor.label()
                logger.error()
                monitor.logEvent(AnalyticsEvent.OperationFailure)
                monitor.reportError(FirebaseCrashlytics.getInstance(), e)
                if (e is JsonEncodingException || e is JsonDataException) {
                    monitor.logJsonError(e)
                }
            }
            (signInViewModel.globalErrorPresenter as HomeViewModel).showGenericError()
        }
        // Reached only on the 12501 and general failure paths, because real cancellations were
        // rethrown above.
        signInViewModel.uiState.update { SignInState.copy(it, false, false, 1) }
    }
}
