package app.product.ui;

import D0.R1_2;
import D0.W5_2;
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

/**
 * Each instance picks one piece of slot content by kind and holds no other state, so the shared
 * constants below can be reused anywhere.
 */
public final class SlotContent implements Function2 {
    public static final SlotContent spacerSlot = new SlotContent(0);
    public static final SlotContent iconSlot = new SlotContent(1);
    public static final SlotContent tintedIconSlot = new SlotContent(2);
    public static final SlotContent textSlot = new SlotContent(3);
    /**
     * Kind 4 has no case of its own and is drawn by the default branch.
     */
    public static final SlotContent fillSlot = new SlotContent(4);
    public final int kind;

    public SlotContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Cases 0 and default return a modifier, while the other cases return unit, so callers
            // must know which kind they hold.
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(-719314506);
                Modifier modifier = G.e_2.u(Modifier.Companion, 0.0F);
                composerImpl.endReplaceGroup();
                return modifier;
            }
            case 1: {
                Composer composer = (Composer) obj;
                // Draws unless nothing changed and the composer may skip this group.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    R1_2.a(PainterResources_androidKt.painterResource(2131231135, composer, 0), StringResources_androidKt.stringResource(2131952042, composer, 0), androidx.compose.foundation.layout.e_2.k(Modifier.Companion, 24), 0L, composer, 384, 8);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Painter painter = PainterResources_androidKt.painterResource(2131231234, composer, 0);
                    // The tint follows the current theme: textStrong from the dark palette when
                    // the theme is dark, otherwise from the light one.
                    long tint = (ThemeLocals.isDarkTheme(composer) ? EvvolioColors.dark : EvvolioColors.light).textStrong;
                    R1_2.a(painter, null, androidx.compose.foundation.layout.e_2.k(Modifier.Companion, 20), tint, composer, 432, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    W5_2.b(StringResources_androidKt.stringResource(2131953417, composer, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any kind outside 0–3 lands here, so an unknown kind quietly yields the full-width
            // modifier.
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(-636517264);
                Modifier fillMaxWidth = androidx.compose.foundation.layout.e_2.c(Modifier.Companion, 1.0F);
                composerImpl.endReplaceGroup();
                return fillMaxWidth;
            }
        }
    }
}
