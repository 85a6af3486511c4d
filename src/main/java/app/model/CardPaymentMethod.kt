/*
 * Parcelable payment choice that holds only a card's id; writeToParcel writes just that id, and
 * TypedCreator kind 1 reads it back.
 */
package app.model

import android.os.Parcel
import com.evvolio.android.data.model.PaymentMethodId

data class CardPaymentMethod(
	val id: PaymentMethodId,
) : ViewStateMarker {
	override fun writeToParcel(dest: Parcel, flags: Int) {
		id.writeToParcel(dest, flags)
	}

	override fun describeContents(): Int = 0

	override fun toString(): String = "Card(id=$id)"

	companion object {
		@JvmField
		val CREATOR = TypedCreator(1)
	}
}
