package com.datatheorem.android.trustkit.config

/** Stand-in for TrustKit's configuration error (see TrustKit in stubs/). */
class ConfigurationException(message: String) : RuntimeException(message)
