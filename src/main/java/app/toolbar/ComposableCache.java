/*
 * Holds cachedContent, a composable lambda instance without tracking that wraps
 * EmptyToolbarContent. It is created once, at class load, so every user shares the same instance
 * and none builds one per composition.
 */
package app.toolbar;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableCache {
    public static final ComposableLambda cachedContent;

    static {
        EmptyContent emptyContent = EmptyContent.INSTANCE;
        ComposableLambdaKt.composableLambdaInstance(295917388, false, emptyContent);
        EmptyToolbarContent emptyToolbarContent = EmptyToolbarContent.INSTANCE;
        cachedContent = ComposableLambdaKt.composableLambdaInstance(802056366, false, emptyToolbarContent);
    }
}
