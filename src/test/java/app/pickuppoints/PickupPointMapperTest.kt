/*
 * Checks how PickupPointMapper folds a week of opening hours into ranges of consecutive days that
 * share the same hours.
 */
package app.pickuppoints

import android.icu.util.Currency
import com.evvolio.android.data.model.DeliveryProvider
import com.evvolio.android.data.model.DeliveryProviderId
import com.evvolio.android.data.model.PickupPoint.OpeningHours
import com.evvolio.android.data.model.PickupPointCountryId
import com.evvolio.android.data.model.PickupPointId
import com.evvolio.android.database.model.DatabasePickupPoint
import java.time.DayOfWeek.FRIDAY
import java.time.DayOfWeek.MONDAY
import java.time.DayOfWeek.SATURDAY
import java.time.DayOfWeek.SUNDAY
import java.time.DayOfWeek.TUESDAY
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The opening hours that a pickup point shows, joined into day ranges. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PickupPointMapperTest {
    @Test
    fun equalHoursAfterADifferentFirstDayAreJoinedIntoOneRange() {
        // The days run Monday to Sunday. Monday alone has 8-16, Tuesday to Friday share 9-18, and
        // Saturday and Sunday share 9-12.
        val hours = OpeningHours("8-16", "9-18", "9-18", "9-18", "9-18", "9-12", "9-12")
        val point = DatabasePickupPoint(
            PickupPointId("1"), PickupPointCountryId("CZ"), DeliveryProviderId(1), hours, "Town", "Main", "5",
            "Box", 50.0, 14.0, "12345", null, null, "Main 5",
        )
        // The provider, coordinates and address are fixed values the expected hours do not depend
        // on.
        val provider = DeliveryProvider(1, "Post", null, 0.0, Currency.getInstance("CZK"), LocalDate(2026, 1, 1), LocalDate(2026, 1, 2))
        // Worked example: runs of equal strings become MONDAY..MONDAY, TUESDAY..FRIDAY and
        // SATURDAY..SUNDAY. A lone first day stays a one-day range and does not stop the later
        // equal days from joining. Map equality ignores the order of the entries.
        assertEquals(
            mapOf(MONDAY..MONDAY to "8-16", TUESDAY..FRIDAY to "9-18", SATURDAY..SUNDAY to "9-12"),
            PickupPointMapper.toPickupPoint(point, provider, false).openingHours,
        )
    }
}
