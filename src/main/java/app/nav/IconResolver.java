package app.nav;

import A1.S_2;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;

public final class IconResolver {
    /**
     * Maps an icon name to a drawable resource id; a null or unknown name yields null.
     */
    public static Integer resolveIconRes(String str) {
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
            // An unknown name does not throw; the exception only carries the name into the report
            // below.
            IllegalStateException illegalStateException = new IllegalStateException("unknown iconName ".concat(str));
            S_2.B(new Object[0]);
            // Report the unknown icon name as a non-fatal error
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            m8.d_2 keysAndValues = new CustomKeysAndValues.Builder().a;
            HashMap customKeys = keysAndValues.a;
            CrashlyticsCore core = crashlytics.a;
            core.o.a.a(new H7.j_2(core, illegalStateException, customKeys, 4));
            return null;
        }
        return null;
    }
}
