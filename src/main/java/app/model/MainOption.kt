/*
 * Stateless singleton payload: writeToParcel writes the int 1, any MainOption equals any other,
 * and hashCode is a fixed constant.
 */
package app.model

import android.os.Parcel
import app.parcel.CreatorFactory

object MainOption : Payload {
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(1)
	}

	override fun describeContents(): Int = 0

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is MainOption) {
			return false
		}
		return true
	}

	override fun hashCode(): Int = 757683760

	override fun toString(): String = "Main"

	/**
	 * Its creator comes from CreatorFactory rather than TypedCreator.
	 */
	@JvmField
	val CREATOR = CreatorFactory<MainOption>(29)
}
