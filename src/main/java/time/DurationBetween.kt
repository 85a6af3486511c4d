package time

import kotlin.time.Duration
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/** How long from now until the instant; negative once it has passed. */
fun Clock.durationBetween(instant: Instant): Duration = instant - now()
