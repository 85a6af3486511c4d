/*
 * Composable entry point that shows the scan banner when invoked.
 */
package app.productscan

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import scan.showScanBanner

object ScanProductItemComposable {
    @Composable
    operator fun invoke(scaffoldScope: ColumnScope) {
        showScanBanner()
    }
}
