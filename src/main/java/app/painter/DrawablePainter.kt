/*
 * Adapts an Android Drawable to a Compose Painter. The intrinsic size comes from the drawable when
 * both of its dimensions are non-negative and is Size.Unspecified otherwise. Each draw resizes the
 * drawable to the draw area. Alpha, color filter and layout direction are applied to the drawable
 * itself. Remembering attaches the callback and starts any animation; forgetting or abandoning
 * reverses this.
 */
package app.painter

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.withSave
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

internal class DrawablePainter(
    private val drawable: Drawable,
) : Painter(), RememberObserver {

    val invalidateTickState = mutableStateOf(0)
    val intrinsicSizeState = mutableStateOf(
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            Size(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        } else {
            Size.Unspecified
        }
    )

    /**
     * Created lazily, on the first onRemembered.
     */
    private val callback by lazy {
        DrawableCallback(this)
    }

    init {
        // Update the drawable's bounds to match the intrinsic size
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override val intrinsicSize: Size
        get() = intrinsicSizeState.value

    override fun DrawScope.onDraw() {
        // Read the tick so that drawable invalidations trigger a redraw
        invalidateTickState.value

        val canvas = drawContext.canvas

        // Update the Drawable's bounds
        drawable.setBounds(0, 0, size.width.roundToInt(), size.height.roundToInt())

        // Draw the Drawable to the canvas
        canvas.withSave {
            // withSave restores the canvas state afterwards, so changes the drawable makes to the
            // canvas do not leak into later drawing.
            drawable.draw(canvas.nativeCanvas)
        }
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // Compose alpha 0 to 1 maps to 0 to 255: 0.5 gives 127.5, which rounds to 128. Returning
        // true tells Compose that the painter applied the alpha itself.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        // A null filter clears any filter on the drawable.
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        val layoutDirectionInt = when (layoutDirection) {
            LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
            LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
        }

        // Returns the drawable's own answer on whether the change requires a redraw.
        return drawable.setLayoutDirection(layoutDirectionInt)
    }

    override fun onRemembered() {
        drawable.callback = callback
        // The second argument restarts any visibility-driven animation.
        drawable.setVisible(true, true)
        (drawable as? Animatable)?.start()
    }

    override fun onForgotten() {
        (drawable as? Animatable)?.stop()
        drawable.setVisible(false, false)
        // Clearing the callback stops the drawable from holding a reference to this painter once
        // it leaves composition.
        drawable.callback = null
    }

    override fun onAbandoned() = onForgotten()

}
