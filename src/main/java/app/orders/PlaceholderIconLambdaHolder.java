package app.orders;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds one shared composable lambda wrapping PlaceholderIconComposable.instance.
 */
public abstract class PlaceholderIconLambdaHolder {
    public static final ComposableLambda lambda =
            new ComposableLambda(1740780479, PlaceholderIconComposable.instance, false);
}
