/*
 * Holds one shared ComposableLambda that wraps ContentLambda.INSTANCE_2 under a fixed key and is
 * created once when the class loads.
 */
package app.dispatch;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


public abstract class ComposableLambdaHolder {
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-2085359637, false, ContentLambda.INSTANCE_2);
}
