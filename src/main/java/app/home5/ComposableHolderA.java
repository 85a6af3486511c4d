/*
 * Creates lambdaA once at class load by wrapping the shared AnimatedContentLambda instance in a
 * ComposableLambda with a fixed key and tracking set to false.
 */
package app.home5;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableHolderA {
    public static final ComposableLambda lambdaA;
    static {
        AnimatedContentLambda composableInstance = AnimatedContentLambda.INSTANCE;
        lambdaA = ComposableLambdaKt.composableLambdaInstance(453753839, false, composableInstance);
    }
}
