package time

import kotlin.time.Duration
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/** The time left from this clock's now until [instant]; negative once [instant] has passed. */
fun Clock.durationBetween(instant: Instant): Duration = instant - now()
