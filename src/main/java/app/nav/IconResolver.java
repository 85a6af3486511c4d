/*
 * Maps a known icon name to a drawable resource id and returns null for a null name. An
 * unrecognized name is logged and sent to Crashlytics as an IllegalStateException, then also
 * yields null.
 */
package app.nav;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import logging.Logger;

public final class IconResolver {
    public Integer resolveIconRes(String str) {
        // A null name returns null directly, with no logging and no report.
        if (str != null) {
            switch (str) {
                case "icon-star":
                    return 2131231268;
                case "icon-trending-up":
                    return 2131231277;
                case "icon-zap":
                    return 2131231283;
                case "icon-trending-down":
                    return 2131231276;
                case "icon-microscope":
                    return 2131231230;
                case "icon-filter-lines":
                    return 2131231152;
                default:
                    break;
            }
            // The message carries the name, e.g. "icon-heart" gives "unknown iconName icon-heart".
            IllegalStateException illegalStateException = new IllegalStateException("unknown iconName ".concat(str));
            Logger.INSTANCE.logError(new Object[0]);
            // Report the unknown icon name as a non-fatal error
            FirebaseCrashlytics.getInstance().recordException(illegalStateException);
            return null;
        }
        return null;
    }
}
