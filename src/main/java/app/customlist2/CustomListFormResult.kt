/*
 * Parcelable form result pairing an optional action with the caller's key; the key-only
 * constructor leaves the action null.
 */
package app.customlist2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class CustomListFormResult(val action: ParcelableSelection?, val customKey: Parcelable?) : Parcelable {
    constructor(customKey: Parcelable?) : this(null, customKey)
}
