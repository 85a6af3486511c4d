package app.address.wrapper

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/**
 * Places the four measured images around the centre of the layout, which is
 * shifted up by half of [bottomPadding]. [image1] and [image3] end
 * [horizontalGap] left of the centre, [image2] and [image4] start
 * [horizontalGap] right of it. Vertically they are offset from the centre by
 * [topPadding] and [verticalGap].
 */
class ImageLayoutBlock(
    val image1: Placeable,
    val horizontalGap: Int,
    val topPadding: Int,
    val image2: Placeable,
    val verticalGap: Int,
    val image3: Placeable,
    val image4: Placeable,
    val bottomPadding: Int,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        // Without layout coordinates nothing is placed.
        val coordinates = scope.coordinates ?: return
        // Width 400, height 300 and bottomPadding 40 give a centre of (200, 130).
        val center = IntOffset(
            coordinates.size.width / 2,
            (coordinates.size.height - bottomPadding) / 2,
        )
        val centerX = center.x
        val centerY = center.y
        // Start-side images are shifted left by their own width, so their right edge sits
        // horizontalGap left of the centre.
        val topStartX = centerX - horizontalGap - image1.width
        val topStartY = centerY + topPadding - image1.height
        val topEndX = centerX + horizontalGap
        // image2's bottom edge sits verticalGap above the centre.
        val topEndY = centerY - verticalGap - image2.height
        val bottomStartX = centerX - horizontalGap - image3.width
        val bottomStartY = centerY + verticalGap
        val bottomEndX = centerX + horizontalGap
        // image4's top edge sits topPadding above the centre.
        val bottomEndY = centerY - topPadding
        with(scope) {
            image1.place(topStartX, topStartY)
            image2.place(topEndX, topEndY)
            image3.place(bottomStartX, bottomStartY)
            image4.place(bottomEndX, bottomEndY)
        }
    }
}
