package app.ui2;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import app.compose.JavaInterop;

public final class ContentPaddingLambda implements Function2 {
    /**
     * Shared instance holding no state; invoke ignores its int argument and returns the same
     * padded modifier each call.
     */
    public static final ContentPaddingLambda INSTANCE = new ContentPaddingLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(717090481);
        // top padding of 24; the mask 13 leaves the other sides at their defaults
        Modifier modifier = JavaInterop.padding(Modifier.Companion, 0.0F, 24, 0.0F, 0.0F, 13);
        composerImpl.endReplaceGroup();
        return modifier;
    }
}
