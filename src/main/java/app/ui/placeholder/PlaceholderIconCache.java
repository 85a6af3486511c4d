package app.ui.placeholder;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PlaceholderIconCache {
    /**
     * Wraps the shared lambda once, at class load, under a fixed integer key.
     */
    public static final ComposableLambda composable = new ComposableLambda(1360102826, PlaceholderIconLambda.instance, false);
}
