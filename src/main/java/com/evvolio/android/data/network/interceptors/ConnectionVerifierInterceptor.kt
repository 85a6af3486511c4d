/*
 * Defines an IOException subtype whose message always reports missing network connectivity.
 */
package com.evvolio.android.data.network.interceptors

import java.io.IOException

class ConnectionVerifierInterceptor {
    class NoConnectivityException : IOException() {
        override val message: String
            get() = "No connectivity exception"
    }
}
