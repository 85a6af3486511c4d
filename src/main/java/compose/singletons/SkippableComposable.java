/*
 * An empty composable body that emits nothing. When the low two bits of the changed int equal 2
 * and the composer is skipping, it calls skipToGroupEnd. Changed 6 gives 2 and may skip, while 3
 * gives 3 and never skips. The composer must be a ComposerImpl.
 */
package compose.singletons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SkippableComposable implements Function2 {
    /**
     * A single shared instance, since the body holds no state.
     */
    public static final SkippableComposable instance = new SkippableComposable();

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = 3 & ((Number) obj2).intValue();
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
