/*
 * Parcelable result of the search, made of the chosen pickup point, an action and the query.
 */
package app.pickuppoint

import android.os.Parcelable

import com.evvolio.android.data.model.PickupPointId
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchPickupPointResult(val id: PickupPointId, val action: SearchPickupPointAction, val query: String) :
    Parcelable
