package app.ingredient.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class CachedComposables {
    /**
     * Built once in the static initializer, so every caller shares this instance.
     */
    public static final ComposableLambda cachedLambda;

    static {
        CardContentLambda content = CardContentLambda.INSTANCE;
        cachedLambda = new ComposableLambda(133197430, content, false);
    }
}
