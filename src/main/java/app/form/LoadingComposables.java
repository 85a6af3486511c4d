/*
 * Creates a composable lambda instance around the icon text row content once, at class load, and
 * keeps it in a static field for reuse.
 */
package app.form;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public abstract class LoadingComposables {
    public static final ComposableLambda cachedLambda;

    static {
        Function3 content = IconTextRowLambdaKt.getIconTextRowLambda();
        cachedLambda = ComposableLambdaKt.composableLambdaInstance(1918260951, false, content);
    }
}
