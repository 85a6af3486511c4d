/*
 * Holds one shared ComposableLambdaImpl whose body is CompletionLambda.instance, created when the
 * class loads.
 */
package completion;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons {
    public static final ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(-2069664793, CompletionLambda.instance, false);
}
