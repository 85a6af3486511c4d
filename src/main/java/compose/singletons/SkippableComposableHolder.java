/*
 * Wraps the shared SkippableComposable in one ComposableLambda, built during class initialization
 * and reused by every reader of skippableComposable.
 */
package compose.singletons;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SkippableComposableHolder {
    public static final ComposableLambda skippableComposable;

    static {
        SkippableComposable stableLambda = SkippableComposable.instance;
        skippableComposable = ComposableLambdaKt.composableLambdaInstance(786930382, false, stableLambda);
    }
}
