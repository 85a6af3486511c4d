/*
 * Holds one shared ComposableLambdaImpl whose body is SingletonLambda.instance, created once when
 * the class loads.
 */
package app.reviewdetail;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class LambdaSingletons {
    public static final ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(520168742, false, SingletonLambda.instance);
}
