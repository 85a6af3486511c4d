package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import i0.J0_2;
import i0.O0_2;
import i0.g_2;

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
    public static J0_2 defaultPadding(Composer $composer) {
        ((ComposerImpl) $composer).startReplaceGroup(710663385);
        WeakHashMap weakHashMap = O0_2.v;
        O0_2 holder = g_2.c((ComposerImpl) $composer);
        O0_2 holder2 = g_2.c((ComposerImpl) $composer);
        J0_2 padding = new J0_2(holder.g, holder2.c);
        ((ComposerImpl) $composer).endReplaceGroup();
        return padding;
    }
}
