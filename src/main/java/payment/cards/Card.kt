package payment.cards

import androidx.annotation.DrawableRes
import com.evvolio.android.data.model.PaymentMethodId
import java.time.YearMonth

/**
 * Display model for a saved card; icon is a nullable drawable resource, and isExpired is
 * precomputed by the mapper.
 */
data class Card(
    val id: PaymentMethodId,
    val title: String,
    @DrawableRes
    val icon: Int?,
    val isDefaultCard: Boolean,
    val expirationDate: YearMonth,
    val isExpired: Boolean
)
