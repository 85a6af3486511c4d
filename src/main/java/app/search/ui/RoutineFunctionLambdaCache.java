package app.search.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class RoutineFunctionLambdaCache {
    /**
     * Wraps the shared LazyItemsContent instance once under a fixed key.
     */
    public static final ComposableLambda composable = new ComposableLambda(1351904808, LazyItemsContent.instance, false);
}
