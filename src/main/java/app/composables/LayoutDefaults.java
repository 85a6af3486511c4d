/*
 * Supplies layout defaults: a fixed size of 40, and a composable helper that returns window insets
 * covering both the system bars and the on-screen keyboard.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsKt;

import java.util.WeakHashMap;

public abstract class LayoutDefaults {

    public static final float defaultSize;

    static {
        defaultSize = 40;
    }

    public static WindowInsets defaultPadding(Composer $composer) {
        ((ComposerImpl) $composer).startReplaceGroup(710663385);
        // The lookups sit inside a replace group that is closed just before returning; the start
        // and end calls must stay paired or the composer's group structure breaks.
        WindowInsetsHolder holder = WindowInsetsHolder.Companion.current((ComposerImpl) $composer, 0);
        WindowInsetsHolder holder2 = WindowInsetsHolder.Companion.current((ComposerImpl) $composer, 0);
        WindowInsets padding = WindowInsetsKt.union(holder.getSystemBars(), holder2.getIme());
        ((ComposerImpl) $composer).endReplaceGroup();
        return padding;
    }
}
