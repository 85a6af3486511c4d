/*
 * Parcelable ParcelableModel wrapping a Throwable, compared by value.
 */
package model.parcel

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class FailedResult(
    val error: Throwable
) : ParcelableModel() {
    /**
     * Overrides the generated text, so it prints Failed(error=...) instead of the class name.
     */
    override fun toString(): String = "Failed(error=$error)"
}
