/*
 * Stateless Compose lambda, shared through INSTANCE, that builds a Modifier drawing its content at
 * 0.5 alpha inside its own replace group and returns that Modifier.
 */
package app.routines.ui;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

public final class PaddedRowLambda implements Function2 {
    public static final PaddedRowLambda INSTANCE = new PaddedRowLambda();

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Must pair with endReplaceGroup before returning; the cast above throws
        // ClassCastException for a Composer that is not a ComposerImpl.
        composerImpl.startReplaceGroup(2119972318);
        Modifier modifier = AlphaKt.alpha(Modifier.Companion, 0.5F);
        composerImpl.endReplaceGroup();
        return modifier;
    }
}
