package compose.singletons;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SkippableComposableHolder {
    public static final ComposableLambda skippableComposable;

    static {
        SkippableComposable stableLambda = SkippableComposable.instance;
        // Built once at class load, so every reader shares this one wrapper around the singleton.
        skippableComposable = new ComposableLambda(786930382, stableLambda, false);
    }
}
