/*
 * Holds what a Monitor needs besides its name and layer: the event logger, the lazy error
 * repository and session state, and the clock.
 */
package app.analytics2

import app.analytics.EventLogger
import app.errorreport.ErrorReportSendingRepository
import app.debug.SessionState
import kotlinx.datetime.Clock

class StoreFactoryType(
    val analytics: EventLogger,
    val errorReportRepository: Lazy<ErrorReportSendingRepository>,
    val sessionState: Lazy<SessionState>,
    val clock: Clock,
)
