package app.checkout2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function2;

/**
 * Stateless singleton that returns a modifier built from S0.p_2.a and 0.5F through G.e_2.u. It
 * returns that modifier rather than Unit, so callers must treat the result as S0.s_2.
 */
public final class WeightLambda implements Function2 {
    public static final WeightLambda INSTANCE = new WeightLambda();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.R(-247262285);
        S0.p_2 modifier = S0.p_2.a;
        S0.s_2 modifier1 = G.e_2.u(modifier, 0.5F);
        composerImpl.q(false);
        return modifier1;
    }
}
