/*
 * Supplies five fixed composable slot bodies from one class, chosen by the kind set when each
 * shared instance is built. Kinds 1 to 3 draw an icon, a tinted icon or a text, return Unit, and
 * skip when nothing changed. Kind 0 and every other kind instead return a Modifier built inside a
 * replace group, so what a caller gets back depends on the kind. IconSlotHolder,
 * TintedIconSlotHolder and TextSlotHolder wrap the icon, tinted-icon and text instances as
 * composable lambdas.
 */
package app.product.ui;

import app.compose.JavaInterop;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.theme4.ThemeLocals;
import app.theme4.EvvolioColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotContent implements Function2 {
    /**
     * These shared instances hold no state of their own. Each constructor argument matches a
     * switch case in invoke, and fillSlot reaches the default branch.
     */
    public static final SlotContent spacerSlot = new SlotContent(0);
    public static final SlotContent iconSlot = new SlotContent(1);
    public static final SlotContent tintedIconSlot = new SlotContent(2);
    public static final SlotContent textSlot = new SlotContent(3);
    public static final SlotContent fillSlot = new SlotContent(4);
    public final int kind;

    public SlotContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // This branch ignores the flags and never skips, and it returns a modifier instead of
            // drawing.
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(-719314506);
                // Alpha 0 hides whatever the modifier is applied to, while that element still
                // takes up its layout space.
                Modifier modifier = androidx.compose.ui.draw.AlphaKt.alpha(Modifier.Companion, 0.0F);
                composerImpl.endReplaceGroup();
                return modifier;
            }
            case 1: {
                Composer composer = (Composer) obj;
                // Draws unless nothing changed and the composer may skip this group.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The content description comes from a string resource, so screen readers get
                    // text that follows the current locale.
                    JavaInterop.Icon(PainterResources_androidKt.painterResource(2131231135, composer, 0), StringResources_androidKt.stringResource(2131952042, composer, 0), JavaInterop.size(Modifier.Companion, 24), 0L, composer, 384, 8);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Painter painter = PainterResources_androidKt.painterResource(2131231234, composer, 0);
                    // Picks the dark or light colour set according to ThemeLocals.isDarkTheme and
                    // tints with its strong text colour, so the tint follows the theme on
                    // recomposition.
                    long tint = (ThemeLocals.isDarkTheme(composer) ? EvvolioColors.dark : EvvolioColors.light).getTextStrong();
                    // No content description is passed, so this icon has no spoken label of its
                    // own.
                    JavaInterop.Icon(painter, null, JavaInterop.size(Modifier.Companion, 20), tint, composer, 432, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    JavaInterop.Text(StringResources_androidKt.stringResource(2131953417, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(-636517264);
                // A fraction of 1.0 spans the full available width. Like kind 0, this branch
                // ignores the flags and never skips.
                Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                composerImpl.endReplaceGroup();
                return fillMaxWidth;
            }
        }
    }
}
