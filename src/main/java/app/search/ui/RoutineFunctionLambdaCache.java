package app.search.ui;

public abstract class RoutineFunctionLambdaCache {
    /**
     * Wraps the shared LazyItemsContent instance once under a fixed key.
     */
    public static final O0.b_2 composable = new O0.b_2(1351904808, LazyItemsContent.instance, false);
}
