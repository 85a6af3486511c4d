package app.composables;

import D0.R1_2;

import G0.q_2;

import S0.p_2;

import androidx.compose.foundation.layout.LimitInsets;
import androidx.compose.foundation.layout.WindowInsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {
    /**
     * Shared instances: kind 0 draws the preview content and kind 1 builds padding values.
     */
    public static final PreviewLambda contentPreview = new PreviewLambda(0);
    public static final PreviewLambda paddingPreview = new PreviewLambda(1);
    public final int kind;

    public PreviewLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 returns B_2.a, while every other kind returns a WindowInsets value instead.
        switch (this.kind) {
            case 0:
                G0.m composer = (G0.m) obj;
                int intValue = ((Number) obj2).intValue();
                // L() replaces drawing only when the low two bits equal 2 and y() is true.
                if ((intValue & 3) != 2 || !((q_2) composer).y()) {
                    R1_2.a(H4.s_2.X(2131231122, composer, 0), P4.g_2.Z(composer, 2131952042), androidx.compose.foundation.layout.e_2.k(p_2.a, 20), 0L, composer, 384, 8);
                } else {
                    ((q_2) composer).L();
                }
                return Unit.INSTANCE;
            default:
                G0.m composer2 = (G0.m) obj;
                int intValue2 = ((Number) obj2).intValue();
                q_2 composerImpl = (q_2) composer2;
                // Both R() group starts are closed by the two q(false) calls below, so the counts
                // must stay equal.
                composerImpl.R(429821233);
                float f10 = LayoutDefaults.defaultSize;
                composerImpl.R(446288375);
                WindowInsets padding = LayoutDefaults.defaultPadding(composerImpl);
                WindowInsets q0_2Var = new LimitInsets(padding, 32);
                composerImpl.q(false);
                composerImpl.q(false);
                return q0_2Var;
        }
    }
}
