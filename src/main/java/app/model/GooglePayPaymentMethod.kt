/*
 * Stateless payment choice: writeToParcel writes the int 1, and TypedCreator kind 2 reads that int
 * and returns this same object, so equality and hashCode are constant.
 */
package app.model

import android.os.Parcel

object GooglePayPaymentMethod : ViewStateMarker {
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(1)
	}

	override fun describeContents(): Int = 0

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is GooglePayPaymentMethod) {
			return false
		}
		return true
	}

	override fun hashCode(): Int = 920785307

	override fun toString(): String = "GooglePay"

	@JvmField
	val CREATOR = TypedCreator(2)
}
