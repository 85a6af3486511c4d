/*
 * Checks the promo-code summary built from an applied promo, and the precision of the delivery
 * countdown. The calculator's clock always returns one fixed instant, so each target gives a known
 * remaining time.
 */
package cart2

import android.icu.util.Currency
import com.evvolio.android.data.model.Amount
import com.evvolio.android.data.model.EvvolioDuration.Precision
import com.evvolio.android.data.model.PromoApplied
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/** The rules behind the cart's promo-code row and its expiry countdown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CartPromoRulesTest {
    private val czk = Currency.getInstance("CZK")

    @Test
    fun promoSummaryIsFreeDeliveryADeductedAmountOrNothing() {
        val factory = PromoCodeSummaryFactory()
        // With the second field true, the summary takes this fixed value and the 50.0 amount is
        // not carried into it.
        assertEquals(
            PromoCodeSummary("SHIP", GooglePayPaymentIntentRequiresConfirmation),
            factory.createSummary(PromoApplied("SHIP", true, 50.0), czk),
        )
        // With the flag false, the amount becomes a negative discount in the cart's currency: 3.0
        // gives Amount(-3.0, CZK).
        assertEquals(
            PromoCodeSummary("TEN", PromoDiscount(Amount(-3.0, czk))),
            factory.createSummary(PromoApplied("TEN", false, 3.0), czk),
        )
        // A null flag and a null amount give no summary at all.
        assertNull(factory.createSummary(PromoApplied("NONE", null, null), czk))
    }

    @Test
    fun countdownShowsSecondsOnlyInTheLastHour() {
        val now = Instant.parse("2026-01-01T10:00:00Z")
        val clock = object : Clock { override fun now() = now }
        val calculator = DeliveryDurationCalculator(clock)
        // With 59 minutes 59 seconds left the countdown shows seconds. At exactly 60 minutes it
        // shows minutes, so one hour itself already counts as minutes.
        assertEquals(Precision.Seconds, calculator.calculateDuration(now + 59.minutes + 59.seconds).precision)
        assertEquals(Precision.Minutes, calculator.calculateDuration(now + 60.minutes).precision)
        // The duration is the gap from the fixed now to the target: now plus 90 minutes gives 90
        // minutes.
        assertEquals(90.minutes, calculator.calculateDuration(now + 90.minutes).duration)
    }
}
