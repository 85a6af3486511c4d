/*
 * Accepts an expiry only when the base length check passes, the text parses with the MMyy pattern,
 * and that month is not past by the view model's clock.
 */
package app.paymentcard.form

import app.edge.ScreenComposables
import app.forms.FieldValidator
import com.evvolio.android.R
import java.time.YearMonth
import java.time.format.DateTimeFormatter

class ExpiryDateValidator(private val viewModel: PaymentCardFormViewModel) :
    FieldValidator(length = 4, failureMessageRes = R.string.paymentcard_form_expiry_invalid_message) {

    val monthYearFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMyy")

    public override fun matchesLength(value: String): Boolean {
        return super.matchesLength(value) && run {
            val date = try {
                YearMonth.parse(value, monthYearFormatter)
            } catch (e: Exception) {
                // Unparseable text, such as month 13, becomes null and fails.
                null
            }
            date != null && !ScreenComposables.isMonthPast(date, viewModel.clock)
        }
    }
}
