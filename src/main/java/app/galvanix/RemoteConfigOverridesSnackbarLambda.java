/*
 * Single shared composable body that draws a small icon from fixed painter and string resources,
 * sized 16 and tinted with the decoration-strong colour of the dark or light EvvolioColors palette
 * chosen by ThemeLocals.isDarkTheme.
 */
package app.galvanix;

import app.compose.JavaInterop;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.theme4.EvvolioColors;
import app.theme4.ThemeLocals;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RemoteConfigOverridesSnackbarLambda implements Function2 {
    public static final RemoteConfigOverridesSnackbarLambda instance = new RemoteConfigOverridesSnackbarLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the changed flags equal 2 and the composer allows skipping, the
        // group is skipped and nothing is drawn; any other combination draws the icon.
        if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            JavaInterop.Icon(PainterResources_androidKt.painterResource(2131231136, composer, 0), StringResources_androidKt.stringResource(2131952041, composer, 0), JavaInterop.size(Modifier.Companion, 16), (ThemeLocals.isDarkTheme(composer) ? EvvolioColors.dark : EvvolioColors.light).getDecorationStrong(), composer, 384, 0);
        }
        return Unit.INSTANCE;
    }
}
