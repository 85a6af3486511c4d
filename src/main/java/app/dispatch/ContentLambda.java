package app.dispatch;

import D0.R1_2;
import D0.W5_2;

import G0.Composer;
import G0.ComposerImpl;

import H4.s_2;

import P4.g_2;

import S0.p_2;

import androidx.compose.foundation.layout.e_2;

import app.theme4.EvvolioColors;
import app.theme4.ThemeLocals;

import fh.Unit;

import vh.Function2;

/**
 * Three fixed icon or text contents, shared through the static instances below.
 */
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
        // The body runs unless the low two bits of changedArg equal 2 and y() on the composer
        // returns true; in that case only L() is called.
        if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).y()) {
            switch (this.classId) {
                case 0:
                    // The tint comes from the dark or light palette, chosen for each composition
                    // from ThemeLocals.
                    R1_2.a(s_2.X(2131231136, composer, 0), g_2.Z(composer, 2131952041), e_2.k(p_2.a, 16), (ThemeLocals.isDarkTheme(composer) ? EvvolioColors.dark : EvvolioColors.light).iconSecondary, composer, 384, 0);
                    break;
                case 1:
                    W5_2.b(g_2.Z(composer, 2131953300), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                default:
                    // Same layout as case 0, but with a different resource, size and the
                    // iconPrimary tint.
                    R1_2.a(s_2.X(2131231122, composer, 0), g_2.Z(composer, 2131952042), e_2.k(p_2.a, 20), (ThemeLocals.isDarkTheme(composer) ? EvvolioColors.dark : EvvolioColors.light).textStrong, composer, 384, 0);
                    break;
            }
        } else {
            ((ComposerImpl) composer).L();
        }
        return Unit.INSTANCE;
    }
}
