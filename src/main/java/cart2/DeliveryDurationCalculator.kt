package cart2

import com.evvolio.android.data.model.EvvolioDuration
import datetime.Clock2
import datetime.Instant2
import duration.TimeScale
import koin.KoinHelper
import time.durationBetween

internal class DeliveryDurationCalculator(private val clock: Clock2) {
    fun calculateDuration(expiresAt: Instant2): EvvolioDuration {
        val duration = clock.durationBetween(expiresAt)
        // The check is strictly less than, so exactly one hour or more gets minute precision.
        return EvvolioDuration(
            value = duration,
            // Below one hour the countdown is shown with seconds.
            precision = if (duration < KoinHelper.durationOf(1, TimeScale.HOURS)) EvvolioDuration.Precision.Seconds else EvvolioDuration.Precision.Minutes
        )
    }
}
