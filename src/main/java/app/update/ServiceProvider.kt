/*
 * Resolves a service from the application's Koin container on each invocation; the serviceType
 * given at construction picks the class, with 0 giving EventLogger and 1 giving
 * BranchEventTracker.
 */
package app.update

import app.analytics.EventLogger
import app.flow3.SmartlookInitializer
import app.tracking.BranchEventTracker
import com.evvolio.android.EvvolioApplication
import org.koin.android.ext.android.getKoin

class ServiceProvider(private val application: EvvolioApplication, private val serviceType: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Any serviceType other than 0 or 1, negatives included, resolves the Smartlook initializer.
        return when (serviceType) {
            0 -> {
                // Looked up with no qualifier and no parameters, so whether each call returns a
                // new instance depends on the Koin definition.
                application.getKoin().get<Any?>(EventLogger::class, null, null)
            }
            1 -> {
                application.getKoin().get<Any?>(BranchEventTracker::class, null, null)
            }
            else -> {
                application.getKoin().get<Any?>(SmartlookInitializer::class, null, null)
            }
        }
    }
}
