/*
 * Sets up process-wide services when the application is created, in a fixed order: Koin first,
 * then analytics, Intercom, TaggedHolder's network security setup, Smartlook, image loading and
 * finally Branch. Three lazily built services are held in fields. Each is forced by reading its
 * value at the point in onCreate where it is needed. The Branch setup runs under a lock on
 * BranchInstance's class and only when no instance exists yet, so its flags and config are all set
 * before the single instance is created.
 */
package com.evvolio.android

import app.flow3.SmartlookInitializer
import android.app.Application
import app.update.ServiceProvider
import com.cyvazo.android.core.api.Smartlook
import app.meta.KoinHelper
import app.analytics.EventLogger
import coil.Coil as ImageLoaderRegistry
import images.AppImageLoaderFactory
import io.intercom.android.sdk.Intercom
import org.koin.core.context.startKoin
import com.datatheorem.android.trustkit.TrustKit as TaggedHolder
import preinstall.OffsetHelper
import app.holder.BranchInstance
import app.holder.DeepLinkLog
import app.holder.LogLevel
import app.branch.BranchUtils
import app.screens.EventHandler
import app.tracking.BranchEventTracker

class EvvolioApplication : Application() {
    /**
     * Each of the three fields wraps a ServiceProvider initializer in a synchronized lazy, so its
     * service is built at most once, on the first read of value, even across threads.
     */
    private val analyticsHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceProvider(this, 0))
    private val featureFlags = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceProvider(this, 1))
    private val smartlookConfig = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceProvider(this, 2))

    override fun onCreate() {
        super.onCreate()

        // Koin may only be started once per process.
        val appDeclaration = EventHandler(this, 2)
        // The check is under GlobalContext's lock, so a second start in the same process throws
        // KoinApplicationAlreadyStartedException; then the declaration runs and the eager
        // instances are created.
        startKoin(appDeclaration)

        // Reading value forces the first service to be built right after Koin has started; the
        // result is discarded, and the cast throws ClassCastException if it is not an EventLogger.
        analyticsHolder.value as EventLogger
        KoinHelper.initialize(this)

        Intercom.initialize(
            this,
            "YOUR_INTERCOM_API_KEY",
            "YOUR_INTERCOM_APP_ID",
        )
        Intercom.setLogLevel(8)
        // The setup runs while holding the lock on TaggedHolder's class; getIdentifier returns 0
        // if this package has no xml resource named network_security_config.
        synchronized(TaggedHolder::class.java) {
            TaggedHolder.initializeWithNetworkSecurityConfiguration(
                this,
                resources.getIdentifier("network_security_config", "xml", packageName),
            )
        }

        // The project key is read from a string resource and assigned before start(), which is
        // called last.
        val smartlookInitializer = smartlookConfig.value as SmartlookInitializer
        val smartlook: Smartlook = smartlookInitializer.smartlook
        smartlook.preferences.projectKey = smartlookInitializer.context.getString(2131953475)
        smartlook.start()

        val imageLoaderFactory = AppImageLoaderFactory(this)
        // Registers the factory with the image loader registry so that later image requests use
        // the loader it builds.
        ImageLoaderRegistry.setImageLoader(imageLoaderFactory)

        // Forces the BranchEventTracker to be built before the Branch instance is created below.
        featureFlags.value as BranchEventTracker
        // The Branch instance is created once, after applying the settings read from the context.
        synchronized(BranchInstance::class.java) {
            if (BranchInstance.instance == null) {
                // When logging is enabled, the logger callback is cleared, the level is set to
                // VERBOSE and the library version is always logged.
                if (BranchUtils.isLoggingEnabled(this)) {
                    DeepLinkLog.loggerCallback = null
                    DeepLinkLog.level = LogLevel.VERBOSE
                    DeepLinkLog.enabled = true
                    DeepLinkLog.logAlways(BranchInstance.libraryVersion)
                }
                val deferInit = BranchUtils.getDeferInitForPluginRuntime(this)
                DeepLinkLog.verbose("deferInitForPluginRuntime $deferInit")
                BranchInstance.deferInitForPluginRuntime = deferInit
                // pluginRuntimePending is written only when deferring is on, so a false flag
                // leaves any earlier value untouched.
                if (deferInit) {
                    BranchInstance.pluginRuntimePending = deferInit
                }
                // The API URL, app id, tracking level and test mode are all applied before
                // create() is called with the key read from the context.
                BranchUtils.applyApiUrlConfig(this)
                BranchUtils.applyAppIdConfig(this)
                BranchUtils.applyTrackingLevelConfig(this)
                BranchUtils.testMode = BranchUtils.isTestMode(this)
                BranchInstance.instance = BranchInstance.create(this, BranchUtils.readKey(this))
                OffsetHelper.prepare(BranchInstance.instance, this)
            }
        }
    }
}
