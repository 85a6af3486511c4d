/*
 * A singleton composable function that returns a Modifier with 100 passed as the third argument to
 * JavaInterop.padding. Its second argument is not used.
 */
package app.renvevex.ui;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import app.compose.JavaInterop;

public final class DefaultModifierProvider implements Function2 {
    public static final DefaultModifierProvider INSTANCE = new DefaultModifierProvider();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The replace group is opened before the modifier is built and closed after, so the build
        // takes place inside that group.
        composerImpl.startReplaceGroup(-970907769);
        // Returns a new padded Modifier on each call; the last argument 11 is passed along with
        // the values as given.
        Modifier modifier = JavaInterop.padding(Modifier.Companion, 0.0f, 0.0f, 100, 0.0f, 11);
        composerImpl.endReplaceGroup();
        return modifier;
    }
}
