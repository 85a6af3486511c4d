/*
 * Keeps one composable lambda, created once at class load with a fixed key, that wraps the shared
 * PlaceholderIconComposable instance.
 */
package app.orders;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PlaceholderIconLambdaHolder {
    public static final ComposableLambda lambda =
            ComposableLambdaKt.composableLambdaInstance(1740780479, false, PlaceholderIconComposable.instance);
}
