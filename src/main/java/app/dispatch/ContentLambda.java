/*
 * Draws one of three fixed pieces of content chosen by classId: a 16-unit icon, a text label, or a
 * 20-unit icon, each loaded from resources. The shared INSTANCE_0 to INSTANCE_2 objects are the
 * ones ComposableLambdas and ComposableLambdaHolder wrap. Content is emitted unless the changed
 * flags report no change and the composer is skipping.
 */
package app.dispatch;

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

public final class ContentLambda implements Function2 {
    public static final ContentLambda INSTANCE_0 = new ContentLambda(0);
    public static final ContentLambda INSTANCE_1 = new ContentLambda(1);
    public static final ContentLambda INSTANCE_2 = new ContentLambda(2);
    public final int classId;

    public ContentLambda(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The body is bypassed with skipToGroupEnd only when the low two bits of changed equal 2
        // and the composer is skipping; for example changed 2 while skipping skips, while changed
        // 3 or a non-skipping composer draws.
        if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            switch (this.classId) {
                case 0:
                    // The tint follows the theme: the dark palette's decoration colour when
                    // isDarkTheme is true, otherwise the light palette's.
                    JavaInterop.Icon(PainterResources_androidKt.painterResource(2131231136, composer, 0), StringResources_androidKt.stringResource(2131952041, composer, 0), JavaInterop.size(Modifier.Companion, 16), (ThemeLocals.isDarkTheme(composer) ? EvvolioColors.dark : EvvolioColors.light).getDecorationStrong(), composer, 384, 0);
                    break;
                case 1:
                    JavaInterop.Text(StringResources_androidKt.stringResource(2131953300, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                default:
                    JavaInterop.Icon(PainterResources_androidKt.painterResource(2131231122, composer, 0), StringResources_androidKt.stringResource(2131952042, composer, 0), JavaInterop.size(Modifier.Companion, 20), (ThemeLocals.isDarkTheme(composer) ? EvvolioColors.dark : EvvolioColors.light).getTextStrong(), composer, 384, 0);
                    break;
            }
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
