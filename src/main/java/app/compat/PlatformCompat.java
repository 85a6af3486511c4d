/*
 * Static one-call wrappers around newer Android framework APIs covering activity and broadcast
 * options, text segment finding, surface syncing, cursor anchor info and activity transitions.
 * Each method forwards its arguments to a single platform call with fixed extra values and returns
 * that call's result. Callers must run on a platform level that provides the wrapped method, or
 * the call fails with NoSuchMethodError.
 */
package app.compat;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.SurfaceView;
import android.view.inputmethod.CursorAnchorInfo;
import android.window.SurfaceSyncGroup;

public abstract class PlatformCompat {

    public static ActivityOptions allowBackgroundActivityStart(ActivityOptions activityOptions) {
        return activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static BroadcastOptions enableShareIdentity(BroadcastOptions options) {
        // Returns the options object the setter hands back, so the call can be chained.
        return options.setShareIdentityEnabled(true);
    }

    public static GraphemeClusterSegmentFinder createGraphemeClusterSegmentFinder(CharSequence text, TextPaint paint) {
        return new GraphemeClusterSegmentFinder(text, paint);
    }

    public static SegmentFinder asSegmentFinder(Object object) {
        // Unchecked cast: a non-SegmentFinder argument throws ClassCastException, and null comes
        // back as null.
        return (SegmentFinder) object;
    }

    public static SurfaceSyncGroup createSurfaceSyncGroup() {
        // Each call creates a new group, all under the same fixed name.
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }

    /**
     * Intentionally empty; calling it has no effect.
     */
    public static void doNothing() {
    }

    public static void sendBroadcastWithOptions(Context context, Intent intent, Bundle bundle) {
        // The null permission means receivers need no permission, and the bundle is passed through
        // as the broadcast options.
        context.sendBroadcast(intent, null, bundle);
    }

    public static void setSurfaceLifecycle(SurfaceView surfaceView) {
        surfaceView.setSurfaceLifecycle(2);
    }

    public static void addLineBounds(CursorAnchorInfo.Builder builder, float f, float f2, float f3, float f4) {
        builder.addVisibleLineBounds(f, f2, f3, f4);
    }

    public static void overrideTransition(Activity activity) {
        activity.overrideActivityTransition(1, 2130772024, 2130772025);
    }
}
