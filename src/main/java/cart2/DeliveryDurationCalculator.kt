/*
 * Takes the duration that clock.durationBetween gives for expiresAt and pairs it with a display
 * precision.
 */
package cart2

import com.evvolio.android.data.model.EvvolioDuration
import kotlinx.datetime.Clock as Clock2
import kotlinx.datetime.Instant as Instant2
import kotlin.time.DurationUnit as TimeScale
import kotlin.time.toDuration
import time.durationBetween

class DeliveryDurationCalculator(private val clock: Clock2) {
    fun calculateDuration(expiresAt: Instant2): EvvolioDuration {
        val duration = clock.durationBetween(expiresAt)
        return EvvolioDuration(
            duration = duration,
            // Below one hour the countdown is shown with seconds.
            precision = if (duration < 1.toDuration(TimeScale.HOURS)) EvvolioDuration.Precision.Seconds else EvvolioDuration.Precision.Minutes
        )
    }
}
