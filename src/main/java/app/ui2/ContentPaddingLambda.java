package app.ui2;

import G0.q_2;

import S0.p_2;
import S0.s_2;

import kotlin.jvm.functions.Function2;

public final class ContentPaddingLambda implements Function2 {
    /**
     * Shared instance holding no state; invoke ignores its int argument and returns the same
     * padded modifier each call.
     */
    public static final ContentPaddingLambda INSTANCE = new ContentPaddingLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G0.m composer = (G0.m) obj;
        ((Number) obj2).intValue();
        q_2 composerImpl = (q_2) composer;
        composerImpl.R(717090481);
        // top padding of 24; the mask 13 leaves the other sides at their defaults
        s_2 modifier = androidx.compose.foundation.layout.d_2.l(p_2.a, 0.0F, 24, 0.0F, 0.0F, 13);
        composerImpl.q(false);
        return modifier;
    }
}
