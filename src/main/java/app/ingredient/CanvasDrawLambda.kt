/*
 * Draws into a DrawScope in one of four ways picked by mode, casting data to a different type for
 * each. Mode 0 rotates the canvas 180 degrees about its centre and clips to a path. It then fills
 * one pie segment per (fraction, colour) pair and draws a line per fraction from (width/2, 0).
 * Modes 1 and 2 pass color, data and the scope to outside draw functions, and any other mode draws
 * a circle with data as its stroke style.
 */
package app.ingredient

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.datastore.preferences.protobuf.X_2
import collections.CollectionUtils
import collections.CollectionUtils2
import drawing.StrokeStyle
import drawstate.DrawingContext
import geometry.Offsets
import geometry.RectValue
import geometry.Sizes
import graphics.ColorValue
import graphics.PaintHelper
import graphics.PathFactory
import io.intercom.android.sdk.m5.conversation.ui.components.row.TypingIndicatorKt
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceComponentKt
import mathutil.MathKt
import rects.OffsetHelper
import runtime.ThemeColors
import app.security.bridge.TaggedHolder
import tuples.Argument

/**
 * mode fixes how data is cast in invoke; a mismatched pair throws ClassCastException when drawing.
 */
class CanvasDrawLambda(
    val color: Long,
    val data: Any?,
    val mode: Int
) : (DrawScope) -> Any? {

    /**
     * Takes data before color so callers can pass arguments in that order; it only reorders them
     * into the primary constructor.
     */
    constructor(data: Any?, color: Long, mode: Int) : this(color, data, mode)

    /**
     * Returns Unit for mode 0 and for modes above 2, and whatever the delegated function returns
     * for modes 1 and 2.
     */
    override fun invoke(p1: DrawScope): Any? {
        return when (mode) {
            0 -> drawArcs(p1)
            1 -> TypingIndicatorKt.d(color, data as ThemeColors, p1)
            2 -> TeamPresenceComponentKt.h(data as Path, color, p1)
            else -> {
                DrawScope.drawCircle(p1, color, 0.0f, 0L, data as StrokeStyle, 110)
                Unit
            }
        }
    }

    private fun drawArcs(p1: DrawScope) {
        val pivot = p1.center()
        val ctx = p1.drawContext()
        // The size captured here is handed with the context to X_2.A in the outer finally, after
        // the rotation and clip blocks finish.
        val savedSize = ctx.getSize()
        ctx.canvas().save()
        try {
            (ctx.transform as TaggedHolder).rotate(180.0f, pivot)
            val cutoutRegion = PathFactory.create()
            PaintHelper.addRect(cutoutRegion, OffsetHelper.rectOf(0L, p1.size()))
            val width = Sizes.width(p1.size())
            // For width 200 the centre is (100, 0) and the radius 60, so the oval's bounds run
            // from (40, -60) to (160, 60), half of it above the top edge.
            val center = MathKt.packOffset(width / 2f, 0.0f)
            val radius = Sizes.width(p1.size()) * 0.3f
            cutoutRegion.addOval(
                RectValue(
                    Offsets.x(center) - radius,
                    Offsets.y(center) - radius,
                    Offsets.x(center) + radius,
                    Offsets.y(center) + radius
                )
            )

            val clipCtx = p1.drawContext()
            val clipSavedSize = clipCtx.getSize()
            clipCtx.canvas().save()
            try {
                // Segments are drawn inside the clip path built from the rectangle and the centre oval
                ((clipCtx.transform as TaggedHolder).context as DrawingContext).canvas().clipPath(cutoutRegion)

                // data must be a List of Argument pairs holding a Number fraction and a
                // ColorValue.
                val arcs = data as List<*>
                var startAngle = 0.0
                for (item in arcs) {
                    val arc = item as Argument<*, *>
                    val fraction = (arc.first as Number).toDouble()
                    val arcColor = (arc.second as ColorValue).value
                    // A fraction is a share of the 180-degree span, so 0.25 gives a 45-degree
                    // sweep.
                    val sweepAngle = 180 * fraction
                    DrawScope.drawArc(
                        p1,
                        arcColor,
                        startAngle.toFloat(),
                        sweepAngle.toFloat(),
                        true,
                        MathKt.packOffset(0.0f, -Sizes.height(p1.size())),
                        0L,
                        0.0f,
                        null,
                        992
                    )
                    startAngle = sweepAngle
                }

                // Reads the fractions a second time into a Double list, using sizeOrDefault with
                // 10 passed as fallback for the initial capacity.
                val iterable = CollectionUtils.listView(data as List<*>) as Iterable<*>
                val elements = ArrayList<Double>(CollectionUtils2.sizeOrDefault(iterable, 10))

                for (item in iterable) {
                    elements.add(((item as Argument<*, *>).first as Number).toDouble())
                }

                val lineLength = Sizes.width(p1.size()) / 2f
                val origin = MathKt.packOffset(lineLength, 0.0f)

                val iter = elements.iterator()
                while (iter.hasNext()) {
                    // Maps a fraction onto half a turn in radians, so 0.5 gives π/2 and a line of
                    // length width/2 pointing straight along the y axis from origin.
                    val angle = (iter.next() * Math.PI).toFloat().toDouble()
                    DrawScope.drawLine(
                        p1,
                        color,
                        origin,
                        Offsets.plus(
                            origin,
                            MathKt.packOffset(
                                Math.cos(angle).toFloat() * lineLength,
                                Math.sin(angle).toFloat() * lineLength
                            )
                        ),
                        p1.toPx(2f),
                        0,
                        496
                    )
                }
            } finally {
                clipCtx.canvas().restore()
                clipCtx.setSize(clipSavedSize)
            }
        } finally {
            X_2.A(ctx, savedSize)
        }
    }
}
