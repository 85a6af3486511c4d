/*
 * Parcelable singleton flow state that compares equal by type and prints as SkinProfile.
 */
package ui.state

import kotlinx.parcelize.Parcelize

@Parcelize
object SkinProfileState : FlowState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Type check alone decides equality, so an instance restored from a parcel equals this
        // one.
        if (other !is SkinProfileState) return false
        return true
    }

    override fun hashCode(): Int = -2136285314

    override fun toString(): String = "SkinProfile"
}
