package app.status;

import androidx.compose.runtime.internal.ComposableLambda;

// Composable lambda instance shared by all callers.
public abstract class CachedComposable {
    /**
     * Built once at class initialization; every reference gets this same instance.
     */
    public static final ComposableLambda composable = new ComposableLambda(-1600044469, ContentSlot.INSTANCE, false);
}
