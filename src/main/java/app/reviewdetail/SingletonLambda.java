/*
 * A composable body that draws nothing and always returns Unit. When the low two bits of the flags
 * are 2 and the composer reports skipping, it jumps to the end of its group.
 */
package app.reviewdetail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SingletonLambda implements Function2 {
    public static final SingletonLambda instance = new SingletonLambda();
    
    @Override
    public final Object invoke(Object arg, Object arg_2) {
        Composer composer = (Composer) arg;
        // For example, flags 6 give 6 & 3 = 2, so the skip check runs, while flags 7 give 3 and
        // fall straight through.
        if ((((Number) arg_2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
