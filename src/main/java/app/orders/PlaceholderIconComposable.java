/*
 * Composable body that draws a drawable resource as a size-20 icon with no content description,
 * tinted with the strong text color of the dark or light palette depending on the current theme.
 * One shared instance serves every caller.
 */
package app.orders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.theme4.EvvolioColors;
import app.theme4.ThemeLocals;

import app.compose.JavaInterop;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderIconComposable implements Function2 {
    public static final PlaceholderIconComposable instance = new PlaceholderIconComposable();

    @Override
    public final Object invoke(Object composerObj, Object flags) {
        Composer composer = (Composer) composerObj;
        // When the low two flag bits equal 2 and the composer may skip, the group is skipped and
        // the previous output kept; e.g. flags 6 gives 6 & 3 = 2 and can skip, while flags 7 gives
        // 3 and always draws.
        if ((((Number) flags).intValue() & 3) == 2) {
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.getSkipping()) {
                impl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Painter painter = PainterResources_androidKt.painterResource(2131231234, composer, 0);
        EvvolioColors colors = ThemeLocals.isDarkTheme(composer) ? EvvolioColors.dark : EvvolioColors.light;
        long iconColor = colors.getTextStrong();
        Modifier.Companion base = Modifier.Companion;
        Modifier modifier = JavaInterop.size(base, 20);
        JavaInterop.Icon(painter, null, modifier, iconColor, composer, 432, 0);
        return Unit.INSTANCE;
    }
}
