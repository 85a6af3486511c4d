package app.checkout

import android.app.Application

/**
 * The checkout's Google Pay settings, read from the [application]. CheckoutMainDataMapper carries it
 * to the checkout view model, which configures the Google Pay launchers from it.
 */
class GooglePayConfigProvider(val application: Application)
