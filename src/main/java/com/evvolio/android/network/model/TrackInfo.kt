/*
 * Tracking payload for a product, with typeId defaulting to 7 unless given.
 */
package com.evvolio.android.network.model

import com.evvolio.android.data.model.ProductId

data class TrackInfo(val productId: ProductId, val typeId: Int = 7)
