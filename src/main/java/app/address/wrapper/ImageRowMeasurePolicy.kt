package app.address.wrapper

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

/**
 * Measures the children whose layout ids are "image1" to "image4" without an
 * upper size limit, fills the incoming maximum size and places the children
 * with [ImageLayoutBlock].
 */
class ImageRowMeasurePolicy(
    val horizontalGap: Int,
    val topPadding: Int,
    val verticalGap: Int,
    val bottomPadding: Int,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Only the maxima are lifted. The incoming minimum sizes still apply to each image.
        val unconstrained = constraints.copy(maxWidth = Int.MAX_VALUE, maxHeight = Int.MAX_VALUE)
        // Children with other layout ids are never measured or placed.
        val img1 = measureByLayoutId(measurables, unconstrained, "image1")
        val img2 = measureByLayoutId(measurables, unconstrained, "image2")
        val img3 = measureByLayoutId(measurables, unconstrained, "image3")
        val img4 = measureByLayoutId(measurables, unconstrained, "image4")
        // The layout always takes the incoming maximum size, whatever the images measure.
        val outerW = constraints.maxWidth
        val outerH = constraints.maxHeight
        // The placement block reads the layout size back from the scope's coordinates, so the
        // centre follows outerW and outerH.
        return layout(
            width = outerW,
            height = outerH,
            alignmentLines = emptyMap(),
            placementBlock = ImageLayoutBlock(
                image1 = img1,
                horizontalGap = horizontalGap,
                topPadding = topPadding,
                image2 = img2,
                verticalGap = verticalGap,
                image3 = img3,
                image4 = img4,
                bottomPadding = bottomPadding,
            ),
        )
    }

    companion object {
        /** Measures the single child whose layout id equals [tag]; throws if there is none or more than one. */
        fun measureByLayoutId(measurables: List<Measurable>, constraints: Constraints, tag: String): Placeable =
            measurables.single { it.layoutId == tag }.measure(constraints)
    }
}
