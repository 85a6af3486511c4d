package app.orders;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import app.theme4.EvvolioColors;
import app.theme4.ThemeLocals;

import app.ui.toggle.IconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import support.RuntimeHelpers;

public final class PlaceholderIconComposable implements Function2 {
    public static final PlaceholderIconComposable instance = new PlaceholderIconComposable();

    @Override
    public final Object invoke(Object composerObj, Object flags) {
        Composer composer = (Composer) composerObj;
        // When the low two bits equal 2 and the composer is skipping, the whole group is skipped
        // and nothing is redrawn.
        if ((((Number) flags).intValue() & 3) == 2) {
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.getSkipping()) {
                impl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Painter painter = RuntimeHelpers.loadPainter(2131231234, composer, 0);
        // The tint follows the theme: the dark palette's strong text colour in dark theme, the
        // light palette's otherwise.
        EvvolioColors colors = ThemeLocals.isDarkTheme(composer) ? EvvolioColors.dark : EvvolioColors.light;
        long iconColor = colors.textStrong;
        Modifier.Companion base = Modifier.Companion;
        Modifier modifier = e_2.k(base, 20);
        // The icon is drawn without a content description.
        IconKt.Icon(painter, null, modifier, iconColor, composer, 432, 0);
        return Unit.INSTANCE;
    }
}
