/*
 * Supplies toolbar sizing for composables. Two heights are fixed at class load, 140 and 120.
 * currentColors returns field g of the holder that i0.g_2.c yields for the composer. toolbarHeight
 * picks the taller height from the app language, the window status and a caller flag.
 */
package app.toolbar;

import G0.q_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import i0.O0_2;

import java.util.WeakHashMap;

import app.util2.AppUtils;
import app.flow2.LocationDenied;
import app.flow2.WindowInfo;
import app.ui.compose2.ComposeNavUtils;

public abstract class DimensionsKt {
    public static final float tallHeight;
    public static final float compactHeight;

    static {
        tallHeight = 140;
        compactHeight = 120;
    }

    public static i0.c_2 currentColors(G0.m composer) {
        q_2 composerImpl = (q_2) composer;
        composerImpl.R(-1156770665);
        WeakHashMap holders = O0_2.v;
        O0_2 insetsHolder = i0.g_2.c(composerImpl);
        composerImpl.q(false);
        return insetsHolder.g;
    }

    public static float toolbarHeight(boolean forceTall, G0.m composer, int defaults) {
        q_2 composerImpl = (q_2) composer;
        composerImpl.R(-2089941541);
        // Bit 0 of defaults means that forceTall was left out, so it falls back to false. Example:
        // defaults 1 with forceTall true still gives tall = false; defaults 0 keeps the caller's
        // value.
        boolean tall = (defaults & 1) != 0 ? false : forceTall;
        String language = AppUtils.getLanguage();
        // The window info is remembered from the Context in the current composition, so its status
        // can change the height on recomposition.
        WindowInfo windowInfo = ComposeNavUtils.rememberWindowInfo(
                (Context) composerImpl.l(AndroidCompositionLocals_androidKt.b), composerImpl);
        // German uses the tall height unless the status is LocationDenied; forceTall always does
        float height = language.equals("de") && !(windowInfo.status instanceof LocationDenied) || tall
                ? tallHeight : compactHeight;
        composerImpl.q(false);
        return height;
    }
}
