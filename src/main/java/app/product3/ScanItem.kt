/*
 * ProductMode wrapping a ScannedProduct; it is parcelable and prints as Scan(scannedProduct=...).
 */
package app.product3

import kotlinx.parcelize.Parcelize

@Parcelize
data class ScanItem(val scannedProduct: ScannedProduct) : ProductMode {
    override fun toString(): String = "Scan(scannedProduct=$scannedProduct)"
}
