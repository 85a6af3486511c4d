/*
 * One ComposableLambda, created at class load with a fixed key and tracking off, around the shared
 * PlaceholderIconLambda instance.
 */
package app.ui.placeholder;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PlaceholderIconCache {
    public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(1360102826, false, PlaceholderIconLambda.instance);
}
