package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.model.MainOption
import app.routine.BackToFenmeLia
import app.routine.ConfirmAddToCart

/**
 * Shared creator of the stateless parcelable objects; index picks the object. Each object writes
 * one int, which is read and dropped before the single instance is returned.
 */
class CreatorFactory<T>(private val index: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T {
        parcel.readInt()
        return when (index) {
            16 -> BackToFenmeLia
            17 -> ConfirmAddToCart
            29 -> MainOption
            else -> throw IllegalArgumentException("No parcelable object under index $index")
        } as T
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (index) {
        16 -> arrayOfNulls<BackToFenmeLia>(size)
        29 -> arrayOfNulls<MainOption>(size)
        else -> arrayOfNulls<ConfirmAddToCart>(size)
    } as Array<T?>
}
