/*
 * Waits for a view to be laid out with a non-zero size, then installs a NormalizedTouchListener on
 * the surface view once and stops listening for layouts; the shared MutableState lets that
 * listener see a camera set later.
 */
package app.dispatch;

import T.k_2;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableState;

public final class TouchListenerInstaller implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View $view;
    public final k_2 $surfaceView;
    public final MutableState $pendingTouchCallback;

    public TouchListenerInstaller(View view, k_2 surfaceView, MutableState pendingTouchCallback) {
        this.$view = view;
        this.$surfaceView = surfaceView;
        this.$pendingTouchCallback = pendingTouchCallback;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.$view;
        // Layout passes with zero measured width or height are ignored, and the listener stays
        // registered for the next pass.
        if (view.getMeasuredWidth() <= 0 || view.getMeasuredHeight() <= 0) {
            return;
        }
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        k_2 surfaceView = this.$surfaceView;
        surfaceView.setOnTouchListener(new NormalizedTouchListener(surfaceView, this.$pendingTouchCallback));
    }
}
