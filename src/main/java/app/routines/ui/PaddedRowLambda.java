package app.routines.ui;

import G0.q_2;

import S0.p_2;
import S0.s_2;

import kotlin.jvm.functions.Function2;

/**
 * Stateless singleton. The result depends only on the fixed 0.5F argument.
 */
public final class PaddedRowLambda implements Function2 {
    public static final PaddedRowLambda INSTANCE = new PaddedRowLambda();

    @Override
    public final Object invoke(Object obj, Object changed) {
        G0.m composer = (G0.m) obj;
        ((Number) changed).intValue();
        q_2 composerImpl = (q_2) composer;
        composerImpl.R(2119972318);
        s_2 modifier = G.e_2.u(p_2.a, 0.5F);
        composerImpl.q(false);
        return modifier;
    }
}
