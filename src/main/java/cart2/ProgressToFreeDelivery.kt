package cart2

import com.evvolio.android.data.model.Amount

/**
 * Progress towards free delivery.
 *
 * @param progress The progress value.
 * @param awayFromFreeDelivery The amount needed to achieve free delivery.
 * @param partnerName The name of the partner, if any.
 */
internal data class ProgressToFreeDelivery(
    val progress: Float,
    val awayFromFreeDelivery: Amount,
    val partnerName: String?
)
