/*
 * Holds two shared ComposableLambda instances, each wrapping one ContentLambda variant (0 and 1)
 * under its own fixed key; both are created once at class load with the tracked flag false.
 */
package app.dispatch;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


public abstract class ComposableLambdas {
    public static final ComposableLambda first = ComposableLambdaKt.composableLambdaInstance(-1298118931, false, ContentLambda.INSTANCE_0);
    public static final ComposableLambda second = ComposableLambdaKt.composableLambdaInstance(-1987177896, false, ContentLambda.INSTANCE_1);
}
