package app.home5;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableHolderC {
    public static final ComposableLambda lambdaC;
    static {
        AnimatedVisibilityLambda composableInstance = AnimatedVisibilityLambda.INSTANCE;
        // Wraps the shared AnimatedVisibilityLambda once, at class load, under a fixed key.
        lambdaC = new ComposableLambda(2074022240, composableInstance, false);
    }
}
