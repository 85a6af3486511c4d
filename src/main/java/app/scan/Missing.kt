/*
 * Sheet state pairing a scan with a list of category image items.
 */
package app.scan

import app.product3.ScannedProduct
import com.evvolio.android.data.model.CategoryImageItem

data class Missing(val scannedProduct: ScannedProduct, val categories: List<CategoryImageItem>) : LocationSheetStatus
