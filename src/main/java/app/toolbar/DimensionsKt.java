package app.toolbar;

import android.content.Context;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.WeakHashMap;

import app.util2.AppUtils;
import app.flow2.LocationDenied;
import app.flow2.WindowInfo;
import app.ui.compose2.ComposeNavUtils;

public abstract class DimensionsKt {
    public static final float tallHeight;
    public static final float compactHeight;

    static {
        // toolbarHeight returns exactly one of these two values, never anything in between.
        tallHeight = 140;
        compactHeight = 120;
    }

    public static WindowInsets currentColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-1156770665);
        WeakHashMap holders = WindowInsetsHolder.access$getViewMap$cp();
        WindowInsetsHolder insetsHolder = WindowInsetsHolder.Companion.current(composerImpl);
        composerImpl.endReplaceGroup();
        return insetsHolder.getSystemBars();
    }

    public static float toolbarHeight(boolean forceTall, Composer composer, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-2089941541);
        // If bit 0 of defaults is set, forceTall was not supplied and is treated as false.
        boolean tall = (defaults & 1) != 0 ? false : forceTall;
        String language = AppUtils.getLanguage();
        // Example: "de" with any status other than LocationDenied gives 140, and "fr" with tall
        // false gives 120. Note that && binds before ||.
        WindowInfo windowInfo = ComposeNavUtils.rememberWindowInfo(
                (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b), composerImpl);
        // German uses the tall height unless the status is LocationDenied; forceTall always does
        float height = language.equals("de") && !(windowInfo.status instanceof LocationDenied) || tall
                ? tallHeight : compactHeight;
        composerImpl.endReplaceGroup();
        return height;
    }
}
