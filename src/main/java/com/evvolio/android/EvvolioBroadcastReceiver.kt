/*
 * Receives broadcasts and branches on the intent action. The promo reminder action starts a promo
 * sync job on the promo manager's global scope without waiting for it. Any other action is logged
 * and reported to Crashlytics as a non-fatal exception.
 */
package com.evvolio.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import logging.Logger as Logger2
import kotlinx.coroutines.launch
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.recordException
import app.meta.ApplicationFacade as AppUtils
import app.form.SecretPromoManager
import app.form.SecretPromoSyncJob

class EvvolioBroadcastReceiver : BroadcastReceiver() {
    /**
     * Resolved through AppUtils on first access, so it is fetched only when a reminder arrives.
     */
    private val promoHandler: SecretPromoManager by AppUtils.lazyInstance(SecretPromoManager::class.java)

    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        when (intent.action) {
            "com.evvolio.android.SECRET_PROMO_REMINDER" -> {
                val manager = promoHandler
                // launch returns at once, so onReceive can finish while the job is still running.
                manager.globalScope.launch { SecretPromoSyncJob(manager).run() }
            }

            else -> {
                val exception = UndefinedIntentActionException()
                Logger2.log()
                // Reports the unknown action together with the action as a custom key.
                val reporter = FirebaseCrashlytics.getInstance()
                val keys = CustomKeysAndValues.Builder()
                // toString() on a null action yields the text "null", so an intent without an
                // action is still reported with a key.
                keys.putString("action", intent.action.toString())
                reporter.recordException(exception, keys.build())
            }
        }
    }

    class UndefinedIntentActionException : RuntimeException(
        "Undefined intent action",
    )
}
