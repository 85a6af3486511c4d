package app.renvevex.ui;

import G0.Composer;
import G0.ComposerImpl;

import kotlin.jvm.functions.Function2;

public final class DefaultModifierProvider implements Function2 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final DefaultModifierProvider INSTANCE = new DefaultModifierProvider();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // R and q(false) bracket the modifier build and stay paired.
        composerImpl.R(-970907769);
        S0.s_2 modifier = androidx.compose.foundation.layout.d_2.l(S0.p_2.a, 0.0f, 0.0f, 100, 0.0f, 11);
        composerImpl.q(false);
        return modifier;
    }
}
