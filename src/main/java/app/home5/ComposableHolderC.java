/*
 * Creates lambdaC once at class load by wrapping the shared AnimatedVisibilityLambda instance in a
 * ComposableLambda with a fixed key and tracking set to false.
 */
package app.home5;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableHolderC {
    public static final ComposableLambda lambdaC;
    static {
        AnimatedVisibilityLambda composableInstance = AnimatedVisibilityLambda.INSTANCE;
        lambdaC = ComposableLambdaKt.composableLambdaInstance(2074022240, false, composableInstance);
    }
}
