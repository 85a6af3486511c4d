/*
 * Parcelable singleton flow state whose equality goes by type, with a fixed hash and name.
 */
package ui.state

import kotlinx.parcelize.Parcelize

@Parcelize
object ContinueState : FlowState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any ContinueState instance counts as equal, including one recreated from a parcel.
        if (other !is ContinueState) return false
        return true
    }

    override fun hashCode(): Int = -503227435

    override fun toString(): String = "Continue"
}
