/*
 * Parcelable wrapper for a scanned code string; formatValue returns the data class's generated
 * toString text.
 */
package app.scan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Barcode(val value: String) : Parcelable {
    companion object {
        /** The text that Barcode(value) prints. */
        fun formatValue(value: String): String = Barcode(value).toString()
    }
}
