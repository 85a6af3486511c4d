package app.product3

import android.os.Parcelable

/**
 * What the product screen starts from: a search result, a scan, a list entry or a history item.
 */
sealed interface ProductMode : Parcelable
