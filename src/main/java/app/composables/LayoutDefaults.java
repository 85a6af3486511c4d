package app.composables;

import G0.m;
import G0.q_2;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsKt;

import java.util.WeakHashMap;

public abstract class LayoutDefaults {

    public static final float defaultSize;

    static {
        defaultSize = 40;
    }

    /**
     * The R() group start must stay paired with the q(false) end. The padding takes g from one
     * holder read and c from another.
     */
    public static WindowInsets defaultPadding(m $composer) {
        ((q_2) $composer).R(710663385);
        WeakHashMap weakHashMap = WindowInsetsHolder.access$getViewMap$cp();
        WindowInsetsHolder holder = WindowInsetsHolder.Companion.current((q_2) $composer);
        WindowInsetsHolder holder2 = WindowInsetsHolder.Companion.current((q_2) $composer);
        WindowInsets padding = WindowInsetsKt.union(holder.getSystemBars(), holder2.getIme());
        ((q_2) $composer).q(false);
        return padding;
    }
}
