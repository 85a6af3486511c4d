/*
 * Packs one-argument callbacks, most of them Compose drawing blocks, into one class that captures
 * an integer kind and a Long; invoke casts its argument to the scope or type the branch needs. In
 * the drawing branches, the Long is used as the raw bits of a Compose Color. In kind 3 it is a
 * packed Duration, and in kind 1 it is returned unchanged. Kinds 7 to 10 return a helper's result
 * as is.
 */
package app.compose

import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.dp
import dimensions.BarDimens
import io.intercom.android.sdk.m5.components.avatar.h
import io.intercom.android.sdk.m5.helpcenter.ui.c
import io.intercom.android.sdk.m5.helpcenter.ui.components.d
import io.intercom.android.sdk.m5.helpcenter.ui.components.e
import kotlin.time.toDuration
import kotlin.time.Duration
import kotlin.time.DurationUnit

class SwitchLambda(
    private val kind: Int,
    private val value: Long,
) : (Any?) -> Any? {

    /**
     * Fixes kind 11, the branch that draws a vertical bar.
     */
    constructor(value: Long) : this(11, value)

    /**
     * Rebuilds a Duration from its raw Long form: the low bit selects nanoseconds (0) or
     * milliseconds (1), and the remaining bits hold the amount.
     */
    private fun rawDuration(raw: Long): Duration =
        if ((raw and 1L) == 0L) (raw shr 1).toDuration(DurationUnit.NANOSECONDS)
        else (raw shr 1).toDuration(DurationUnit.MILLISECONDS)

    override fun invoke(o: Any?): Any? {
        when (kind) {
            // The content is drawn first, so the gradient overlays it, running from fully
            // transparent at the top to the full colour at the bottom.
            0 -> {
                with(o as ContentDrawScope) {
                    drawContent()
                    val color = Color(value.toULong())
                    drawRect(Brush.verticalGradient(listOf(color.copy(alpha = 0f), color)))
                }
                return Unit
            }

            1 -> {
                return value
            }

            2 -> {
                (o as DrawScope).drawCircle(Color(value.toULong()))
                return Unit
            }

            3 -> {
                // For example, 7 has low bit 1 and 7 shr 1 = 3, giving 3 ms, while 10 gives 5 ns.
                // A non-null argument that is not a String throws at the cast.
                var duration = rawDuration(value)
                // When o is null, the captured value is ignored and the duration comes from
                // toDuration with 0 and MILLISECONDS.
                if (o as String? == null) {
                    duration = 0.toDuration(DurationUnit.MILLISECONDS)
                }
                return duration
            }

            4 -> {
                (o as DrawScope).drawCircle(Color(value.toULong()))
                return Unit
            }

            // The stroke is 4 pixels wide, centred on y = 1dp. At density 1 it spans from -1 to 3
            // px, and the clip cuts off the part above 0. At density 2 it spans 0 to 4 px.
            5 -> {
                with(o as ContentDrawScope) {
                    drawContent()
                    clipRect(0f, 0f, size.width, size.height) {
                        val lineY = 1.dp.toPx()
                        drawLine(
                            SolidColor(Color(value.toULong())),
                            Offset(0f, lineY),
                            Offset(size.width, lineY),
                            strokeWidth = 4.0f,
                        )
                    }
                }
                return Unit
            }

            // The radius is three quarters of half the smaller side, so a 40x60 px area gives a 15
            // px circle centred in the area.
            6 -> {
                with(o as DrawScope) {
                    drawCircle(
                        Color(value.toULong()),
                        radius = size.minDimension / 2 * 0.75f,
                    )
                }
                return Unit
            }

            7 -> {
                return h(value, o as DrawScope)
            }

            8 -> {
                return c(value, o as Context)
            }

            9 -> {
                return d(value, o as DrawScope)
            }

            10 -> {
                return e(value, o as Modifier)
            }

            // The bar starts BarDimens.startOffset from the left edge, is barWidth wide, and fills
            // the full height.
            11 -> {
                with(o as DrawScope) {
                    val topLeft = Offset(BarDimens.startOffset.toPx(), 0.0f)
                    val barSize = Size(BarDimens.barWidth.toPx(), size.height)
                    drawRect(Color(value.toULong()), topLeft = topLeft, size = barSize)
                }
                return Unit
            }

            // The circle takes its default radius of half the smaller side and sits in the
            // top-left square. For example, at 48x64 px and density 1, the circle has its centre
            // at (24,24) and reaches y = 48. The 16 px pointer then runs from a base between x =
            // 16 and 32 at y = 48 down to its tip at (24,64), meeting the circle exactly when the
            // height is the width plus 16dp.
            12 -> {
                with(o as DrawScope) {
                    val color = Color(value.toULong())
                    val half = size.minDimension / 2
                    drawCircle(color, center = Offset(half, half))

                    // Pointer triangle below the circle.
                    val centerX = size.minDimension / 2
                    val bottom = size.height
                    val pointerHeight = 16.dp.toPx()
                    val top = bottom - pointerHeight
                    val halfPointer = pointerHeight / 2
                    val pointer = Path()
                    pointer.moveTo(centerX - halfPointer, top)
                    pointer.lineTo(centerX, bottom)
                    pointer.lineTo(halfPointer + centerX, top)
                    pointer.close()
                    drawPath(pointer, color)
                }
                return Unit
            }

            else -> {
                (o as DrawScope).drawCircle(Color(value.toULong()))
                return Unit
            }
        }
    }
}
