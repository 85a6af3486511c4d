package app.toolbar;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableCache {
    public static final ComposableLambda cachedContent;

    static {
        EmptyContent emptyContent = EmptyContent.INSTANCE;
        new ComposableLambda(295917388, emptyContent, false);
        EmptyToolbarContent emptyToolbarContent = EmptyToolbarContent.INSTANCE;
        // Created once at class load around the single EmptyToolbarContent instance.
        cachedContent = new ComposableLambda(802056366, emptyToolbarContent, false);
    }
}
