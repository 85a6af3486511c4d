package app.status;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Composable lambda instance shared by all callers.
public abstract class CachedComposable {
    /**
     * Built once at class initialization; every reference gets this same instance.
     */
    public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(-1600044469, false, ContentSlot.INSTANCE);
}
