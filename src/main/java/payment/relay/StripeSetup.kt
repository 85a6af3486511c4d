/*
 * Builds an app.continuation.H_2 client from the application context and the publishable key, and
 * exposes it as stripeClient. The constructor can throw PackageManager.NameNotFoundException, and
 * Nm.g_2.U receives the key both before and after the client is stored.
 */
package payment.relay

import android.content.Context
import android.content.pm.PackageManager
import kotlinx.coroutines.Dispatchers

class StripeSetup @Throws(PackageManager.NameNotFoundException::class) constructor(
    context: Context,
    val publishableKey: String
) {
    val stripeClient: app.continuation.H_2

    companion object {
        /**
         * Runs once per process when the class is first initialised, so it reads C9.a_2.c and
         * calls a.a_2.I().a() before any instance's init block.
         */
        init {
            C9.a_2.c
            a.a_2.I().a()
        }

        @JvmField
        val DEBUG_ENABLED = true
    }

    init {
        val emptyTokens = emptySet<Nothing>()

        val appContext = context.applicationContext

        val clientContext = context.applicationContext
        val authListener = io.intercom.android.sdk.m5.inbox.a_2(publishableKey, 15)
        val logger = C9.e_2.b
        val client = app.continuation.H_2(
            clientContext,
            authListener,
            logger,
            null,
            null,
            null,
            null,
            emptyTokens,
            28656
        )
        Nm.g_2.U(publishableKey)

        payment.relay.K_2.l_2
        val androidPayHandleProvider = io.intercom.android.sdk.m5.inbox.a_2(publishableKey, 15)
        payment.relay.K_2(
            appContext.applicationContext,
            androidPayHandleProvider,
            client,
            null,
            496
        )

        Dispatchers.Default
        // stripeClient is a val with no initializer, so this assignment must be reached on every
        // path through init.
        stripeClient = client
        Nm.g_2.U(publishableKey)
    }
}
