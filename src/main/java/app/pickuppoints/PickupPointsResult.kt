/*
 * Parcels the chosen partner, rate id and pickup point id. Writing is done here, while reading is
 * delegated to TypedCreator(23), cast to this type.
 */
package app.pickuppoints

import android.os.Parcel
import android.os.Parcelable
import app.model.TypedCreator
import com.evvolio.android.data.model.PartnerId
import com.evvolio.android.data.model.PickupPointId

data class PickupPointsResult(

    val partnerId: PartnerId,

    val rateId: Int,

    val pickupPointId: PickupPointId
) :

    Parcelable {

    override fun describeContents(): Int {

        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // The write order of partner, rate id, then pickup point must match what the creator reads
        // back.
        partnerId.writeToParcel(dest, flags)

        dest.writeInt(rateId)

        pickupPointId.writeToParcel(dest, flags)
    }

    companion object {

        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = TypedCreator(23) as Parcelable.Creator<PickupPointsResult>
    }
}
