/*
 * Navigation argument holding a barcode; its toString shows the barcode through
 * Barcode.formatValue.
 */
package app.cart.nav

import app.scan.Barcode

data class AddProductNavArgs(val barcode: String) {
    override fun toString() = "AddProductNavArgs(barcode=${Barcode.formatValue(barcode)})"
}
