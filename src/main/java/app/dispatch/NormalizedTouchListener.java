/*
 * Turns a tap on a view into a metering request for a camera held in a MutableState. A press is
 * consumed so the matching release is delivered; on release the touch position is scaled to the
 * view's 0 to 1 range and passed, via A_2, to the camera's control.
 */
package app.dispatch;

import D.A_2;

import T.k_2;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.MeteringPoint;

import androidx.compose.runtime.MutableState;

public final class NormalizedTouchListener implements View.OnTouchListener {
    public final k_2 $view;
    public final MutableState $pendingTouchCallback;

    public NormalizedTouchListener(k_2 view, MutableState pendingTouchCallback) {
        this.$view = view;
        this.$pendingTouchCallback = pendingTouchCallback;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Action 0 (ACTION_DOWN) returns true so the gesture continues; any action other than down
        // or up (1) returns false and is left unconsumed.
        if (motionEvent.getAction() != 0) {
            if (motionEvent.getAction() != 1) {
                return false;
            }
            View target = this.$view;
            float width = target.getWidth();
            float height = target.getHeight();

            float x = motionEvent.getX();
            float y = motionEvent.getY();
            // Coordinates are divided by the view size; a tap at (540, 960) on a 1080 by 1920 view
            // gives (0.5, 0.5).
            PointF normalized = new PointF(x / width, y / height);
            float normalizedX = normalized.x;
            float normalizedY = normalized.y;

            MeteringPoint normalizedTouch = new MeteringPoint();
            normalizedTouch.a = normalizedX;
            normalizedTouch.b = normalizedY;
            normalizedTouch.c = null;

            // If the state holds no camera yet, or it has no control, the tap is dropped but still
            // reported as handled.
            Camera current = (Camera) this.$pendingTouchCallback.getValue();
            if (current != null) {
                CameraControl control = current.a();
                if (control != null) {
                    A_2 action = new A_2(normalizedTouch);
                    action.a = 0L;
                    control.f(new A_2(action));
                }
            }
        }
        return true;
    }
}
