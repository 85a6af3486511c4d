package app.flow3

import android.app.Application
import com.cyvazo.android.core.api.Smartlook

/**
 * Holds the application and the Smartlook instance.
 */
class SmartlookInitializer(
    val context: Application
) : AnalyticsSink {

    /**
     * Resolved once, when this initializer is constructed.
     */
    val smartlook = Smartlook.instance
}
