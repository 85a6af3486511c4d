/*
 * Wraps fixed bottom-sheet content as composable lambdas that take a BottomSheetScope receiver.
 * One variant shows the scan banner and the other shows a blue info tag with the similar-items
 * subtitle. The invoke operator runs the stored lambda in the caller's BottomSheetScope.
 */
package scan

import androidx.compose.runtime.Composable
import app.util3.StatusTag
import bottomsheet.BottomSheetScope
import com.evvolio.android.R
import resources.getString
import theme.TagColour

sealed class ScanItemComposables(private val invoke: @Composable BottomSheetScope.() -> Unit) {
    object scanProductItem : ScanItemComposables({
        ScanComponents.showScanBanner()
    })

    object scanProductItemWithAlert : ScanItemComposables({
        StatusTag(
            text = getString(R.string.similar_items_subtitle),
            fillSpace = true,
            tagColour = TagColour.BLUE,
            imageRes = R.drawable.ic_info_blue,
        )
    })

    @Composable
    operator fun BottomSheetScope.invoke() = invoke.invoke(this@invoke)
}
