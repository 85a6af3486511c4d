/*
 * Supplies a PaymentSdk to the injection graph by collecting context, coroutine contexts, the
 * return-URL map, key, product usage and flags from its injected providers and passing them to
 * ComposeModifiers.create.
 */
package payments.wiring

import android.content.Context
import api.ApiRequestFactoryProvider
import builders.ComposeModifiers
import callbacks.ClickCallback
import checks.throwIfNull
import flags.BooleanFlagProvider
import inject.Factory
import inject.InstanceFactory
import inject.Provider
import kotlin.coroutines.CoroutineContext
import modules.PaymentSdkModule
import sdk.PaymentSdk

class PaymentSdkProvider(
    @Suppress("UNUSED_PARAMETER") module: PaymentSdkModule,
    private val contextProvider: InstanceFactory<Context>,
    private val enabledProvider: InstanceFactory<Boolean>,
    private val workContextProvider: Provider<CoroutineContext>,
    private val uiContextProvider: Provider<CoroutineContext>,
    private val threeDs1ReturnUrlMapProvider: Provider<Map<String, @JvmSuppressWildcards String>>,
    private val configProvider: ApiRequestFactoryProvider,
    private val publishableKeyProvider: InstanceFactory<ClickCallback>,
    private val productUsageProvider: InstanceFactory<Set<@JvmSuppressWildcards String>>,
    private val loggingFlagProvider: BooleanFlagProvider,
    private val returnUrlFlagProvider: InstanceFactory<Boolean>
) : Factory<PaymentSdk> {
    /**
     * Nothing is cached here: each call re-reads every provider and calls create again.
     */
    override fun get(): PaymentSdk {
        // Argument names differ from provider names: enabledProvider feeds enableLogging,
        // configProvider feeds includeComposeUI, publishableKeyProvider feeds publishableKey,
        // loggingFlagProvider feeds requireCompatibleLinkEnv and returnUrlFlagProvider feeds
        // useInlineLpm.
        val paymentSdk = ComposeModifiers.create(
            context = contextProvider.value,
            enableLogging = enabledProvider.value,
            workContext = workContextProvider.get(),
            uiContext = uiContextProvider.get(),
            threeDs1ReturnUrlMap = threeDs1ReturnUrlMapProvider.get(),
            includeComposeUI = configProvider.get(),
            publishableKey = publishableKeyProvider.value,
            productUsage = productUsageProvider.value,
            requireCompatibleLinkEnv = loggingFlagProvider.get(),
            useInlineLpm = returnUrlFlagProvider.value
        )
        throwIfNull(paymentSdk)
        return paymentSdk
    }
}
