/*
 * Declares the nav types for custom lists, the product search mode and the custom list products
 * result. Each stores its value as a Parcelable through ParcelableNavType.
 */
package app.navigation.navtype

import app.customlist.CustomListProductsResult
import app.listing.TitledParcelable
import app.navtype.ParcelableNavType
import com.evvolio.android.ui.customlist.network.model.CustomList

val customListNavType = ParcelableNavType(CustomList::class.java)

val productsSearchModeNavType = ParcelableNavType(TitledParcelable::class.java)

internal val customListProductsResultNavType = ParcelableNavType(CustomListProductsResult::class.java)
