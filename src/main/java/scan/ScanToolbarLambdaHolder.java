/*
 * Keeps one composable lambda, under a fixed key, wrapping the scanProductItem composable.
 */
package scan;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ScanToolbarLambdaHolder {
    public static final ComposableLambda lambda =
            new ComposableLambda(-1367289902, ScanItemComposables.scanProductItem.INSTANCE, false);
}
