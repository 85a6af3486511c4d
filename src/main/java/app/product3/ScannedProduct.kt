/*
 * Parcelable value holding a Barcode and the isTyped flag, carried inside ScanItem.
 */
package app.product3

import android.os.Parcelable
import app.scan.Barcode
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScannedProduct(val barcode: Barcode, val isTyped: Boolean): Parcelable
