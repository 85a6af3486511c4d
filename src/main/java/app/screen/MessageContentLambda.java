/*
 * Composable content that renders one of three things by kind. Kind 0 draws a button with theme
 * colors whose label is a text composable built from text. Kind 1 draws an action sheet whose
 * title is a string resource formatted with text. Any other kind draws an action sheet titled with
 * text directly. Each branch skips drawing when Compose reports no change and the composer is
 * skipping.
 */
package app.screen;

import D0.I3_2;
import D0.g0_2;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.PaddingValues;

import app.settings.items.TextContentLambda;

import app.theme4.EvvolioColors;
import app.theme4.ThemeLocals;

import app.ui.util2.UiUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MessageContentLambda implements Function2 {
    public final int kind;
    public final String text;
    public final Function0 onClick;

    /**
     * The caller chooses kind here, while the two-argument constructor always yields kind 0.
     */
    public MessageContentLambda(int i, String str, Function0 onClick) {
        this.kind = i;
        this.text = str;
        this.onClick = onClick;
    }

    public MessageContentLambda(Function0 onClick, String str) {
        this.kind = 0;
        this.onClick = onClick;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer) obj;
                // Drawing happens unless the low two bits of obj2 equal 2 while the composer is
                // skipping. For example, 2 while skipping calls skipToGroupEnd, and 0, 1 or 3
                // redraw.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) $composer).getSkipping()) {
                    PaddingValues buttonDefault = ButtonDefaults.INSTANCE.getContentPadding();
                    // The container color is primary from the dark or the light palette, chosen by
                    // ThemeLocals.isDarkTheme for the current composer.
                    ButtonColors colors = g0_2.f((ThemeLocals.isDarkTheme($composer) ? EvvolioColors.dark : EvvolioColors.light).primary, 0L, $composer, 13);
                    // The label lambda is remembered under a fixed key, so recompositions of this
                    // group reuse it.
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-485123514, true, new TextContentLambda(this.text, 3), $composer, 54);
                    I3_2.i(this.onClick, null, false, null, colors, null, content, $composer, 805306368, 494);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) $composer).skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                Composer $composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) $composer2).getSkipping()) {
                    // text is the only format argument of the string resource, and the result
                    // becomes the sheet's title.
                    UiUtils.ActionSheet(StringResources_androidKt.stringResource(2131951899, new Object[]{this.text}, $composer2, 0), Integer.valueOf(2131231107), null, this.onClick, null, false, 0L, 0L, $composer2, 0, 244);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) $composer2).skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                Composer $composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) $composer3).getSkipping()) {
                    // Same sheet as kind 1, but the raw text is the title with no resource lookup.
                    UiUtils.ActionSheet(this.text, Integer.valueOf(2131231107), null, this.onClick, null, false, 0L, 0L, $composer3, 0, 244);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) $composer3).skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
