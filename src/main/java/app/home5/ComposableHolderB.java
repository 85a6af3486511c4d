/*
 * Creates lambdaB once at class load by wrapping ComposableSwitch.CASE2, the branch that draws the
 * icon, with a fixed key and tracking off.
 */
package app.home5;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableHolderB {
    public static final ComposableLambda lambdaB;
    static {
        ComposableSwitch composableInstance = ComposableSwitch.CASE2;
        lambdaB = ComposableLambdaKt.composableLambdaInstance(113166451, false, composableInstance);
    }
}
