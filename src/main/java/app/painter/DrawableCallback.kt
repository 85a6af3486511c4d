package app.painter

import android.graphics.drawable.Drawable
import androidx.compose.ui.geometry.Size

/** Main-thread handler for the drawables' scheduled frames, made on first use. */
private val mainHandler by lazy(LazyThreadSafetyMode.NONE, MainHandlerFactory)

/**
 * The drawable's callback while [painter] is remembered: an invalidation bumps the painter's tick
 * (so it redraws) and refreshes its intrinsic size; frames of animated drawables run on the main
 * thread.
 */
internal class DrawableCallback(private val painter: DrawablePainter) : Drawable.Callback {

    override fun invalidateDrawable(who: Drawable) {
        painter.invalidateTickState.value++
        painter.intrinsicSizeState.value =
            if (who.intrinsicWidth >= 0 && who.intrinsicHeight >= 0) {
                Size(who.intrinsicWidth.toFloat(), who.intrinsicHeight.toFloat())
            } else {
                Size.Unspecified
            }
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        mainHandler.postAtTime(what, `when`)
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        mainHandler.removeCallbacks(what)
    }
}
