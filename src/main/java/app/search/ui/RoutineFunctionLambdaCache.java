/*
 * One ComposableLambda, built at class load with a fixed key and tracking off, around
 * LazyItemsContent.instance.
 */
package app.search.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class RoutineFunctionLambdaCache {
    public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(1351904808, false, LazyItemsContent.instance);
}
