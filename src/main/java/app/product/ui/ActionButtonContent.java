/*
 * Draws one of two clickable buttons as a composable lambda that takes a Composer and a
 * changed-flags int. The kind field is fixed at construction and picks the branch. Kind 0 builds a
 * 16-unit icon whose click handling uses a remembered interaction source. Any other kind shows an
 * IconLabelButton with an icon and a string-resource label. Every branch hands the stored onClick
 * and enabled flag to the control it draws and returns Unit.
 */
package app.product.ui;

import D0.J3_2;
import D0.R1_2;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.outline.ComposerSequences;
import buttons.IconLabelButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
    /**
     * Picks the branch in invoke: 0 gives the bare icon, while 1 and every other value reach the
     * same IconLabelButton call.
     */
    public final int kind;
    public final boolean enabled;
    public final Function0 onClick;

    public ActionButtonContent(int kind, Function0 onClick, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Skipping happens only when the low two bits of the flags equal 2, which marks
                // unchanged input, and the composer reports it may skip; then skipToGroupEnd keeps
                // the earlier output. For example, flags 2 while skipping skip, but flags 3 or 0
                // draw.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Painter painter = PainterResources_androidKt.painterResource(2131231167, composer, 0);
                    Modifier sizedModifier = androidx.compose.foundation.layout.e_2.k(Modifier.Companion, 16);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The replace group around the remembered-value read keeps that slot at a
                    // fixed place, so each recomposition finds the same interaction source.
                    composerImpl.startReplaceGroup(1849434622);
                    // A new interaction source is made only when the stored value equals Composer.Companion.getEmpty().
                    // Otherwise the stored one is reused, so it stays the same across calls.
                    Object remembered = composerImpl.rememberedValue();
                    MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == Composer.Companion.getEmpty() ? ComposerSequences.rememberNewInteractionSource(composerImpl) : remembered);
                    composerImpl.endReplaceGroup();
                    // Passes the painter, no content description, and the sized modifier extended
                    // with the interaction source, the enabled flag and onClick to R1_2.a.
                    R1_2.a(painter, null, androidx.compose.foundation.a_2.d(sizedModifier, interactionSource, J3_2.b(false, 0.0F, 6), this.enabled, null, this.onClick, 24), 0L, composerImpl, 48, 8);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    IconLabelButton.show(2131231147, StringResources_androidKt.stringResource(2131953444, composer, 0), this.onClick, null, 0L, this.enabled, composer, 0, 24);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    IconLabelButton.show(2131231147, StringResources_androidKt.stringResource(2131953444, composer, 0), this.onClick, null, 0L, this.enabled, composer, 0, 24);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Leaves kind at 0, so instances built this way always take the icon branch.
     */
    public ActionButtonContent(boolean enabled, Function0 onClick) {
        this.kind = 0;
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
