package com.evvolio.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import logging.Logger as Logger2
import coroutines.CoroutineLauncher
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import crashtasks.RecordExceptionTask
import app.util2.AppUtils
import app.form.SecretPromoManager
import app.form.SecretPromoSyncJob

class EvvolioBroadcastReceiver : BroadcastReceiver() {
    private val promoHandler: SecretPromoManager by AppUtils.lazyInstance(SecretPromoManager::class.java)

    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        // Only the reminder action starts work. Every other action is recorded as a non-fatal
        // exception.
        when (intent.action) {
            "com.evvolio.android.SECRET_PROMO_REMINDER" -> {
                val manager = promoHandler
                CoroutineLauncher.launch(manager.scope, null, null, SecretPromoSyncJob(manager, null), 3)
            }

            else -> {
                val exception = UndefinedIntentActionException()
                Logger2.log()
                // Reports the unknown action together with the action as a custom key.
                val reporter = FirebaseCrashlytics.getInstance()
                val keys = CustomKeysAndValues.Builder()
                // A null action is stored as the text "null".
                keys.putString("action", intent.action.toString())
                val values = keys.data.values
                val core = reporter.core
                // Recording runs on the reporter's worker, so onReceive does not wait for it.
                core.workers.common.submit(RecordExceptionTask(core, exception, values, 4))
            }
        }
    }

    class UndefinedIntentActionException : RuntimeException(
        "Undefined intent action",
    )
}
