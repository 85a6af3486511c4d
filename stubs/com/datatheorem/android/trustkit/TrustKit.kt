package com.datatheorem.android.trustkit

import android.content.Context
import android.content.res.Resources
import com.datatheorem.android.trustkit.config.ConfigurationException

/**
 * Stand-in for TrustKit (certificate pinning from the network security config; not served). It
 * checks that the app's network security config can be read and keeps its id; the platform,
 * which reads the same config from the manifest, applies it, and no pins are checked here.
 */
class TrustKit private constructor(val configResourceId: Int) {
    companion object {
        private var instance: TrustKit? = null

        @JvmStatic
        @Synchronized
        fun initializeWithNetworkSecurityConfiguration(context: Context, configResourceId: Int): TrustKit {
            check(instance == null) { "TrustKit has already been initialized" }
            try {
                context.resources.getXml(configResourceId).close()
            } catch (e: Resources.NotFoundException) {
                throw ConfigurationException("Could not find the network security config $configResourceId")
            }
            return TrustKit(configResourceId).also { instance = it }
        }

        @JvmStatic
        fun getInstance(): TrustKit = checkNotNull(instance) { "TrustKit has not been initialized" }
    }
}
