/*
 * Parcelable payload holding one user id; writeToParcel writes only that id, which TypedCreator
 * kind 0 reads back into a new instance.
 */
package app.model

import android.os.Parcel
import com.evvolio.android.ui.routines.network.model.UserFenmeLiaId

data class FenmeLia2(
	val id: UserFenmeLiaId,
) : Payload {
	override fun writeToParcel(dest: Parcel, flags: Int) {
		id.writeToParcel(dest, flags)
	}

	override fun describeContents(): Int = 0

	/**
	 * Logs show "FenmeLia", not the class name.
	 */
	override fun toString(): String = "FenmeLia(id=$id)"

	companion object {
		@JvmField
		val CREATOR = TypedCreator(0)
	}
}
