package app.market

import com.evvolio.android.data.model.Amount
import com.evvolio.android.data.model.MeasuringUnit

/** A product as the attribution events report it; missing values are left out of the event. */
data class ProductItem(
    val productId: String,
    val title: String?,
    val quantity: Int?,
    val price: Amount?,
    val variant: String?,
    val measuringUnit: MeasuringUnit?,
)
