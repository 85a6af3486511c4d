/*
 * Parcelable choice with no payload, whose string form is simply "Create".
 */
package app.customlist2

import kotlinx.parcelize.Parcelize

@Parcelize
data object CreateAction : ParcelableChoice {
    override fun toString(): String = "Create"
}
