package app.checkout2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

import kotlin.jvm.functions.Function2;

/**
 * Stateless singleton that returns a modifier built from Modifier.Companion and 0.5F through alpha. It
 * returns that modifier rather than Unit, so callers must treat the result as Modifier.
 */
public final class WeightLambda implements Function2 {
    public static final WeightLambda INSTANCE = new WeightLambda();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-247262285);
        Modifier.Companion modifier = Modifier.Companion;
        Modifier modifier1 = AlphaKt.alpha(modifier, 0.5F);
        composerImpl.endReplaceGroup();
        return modifier1;
    }
}
