/*
 * Keeps one composable lambda, under a fixed key, that wraps the scanProductItemWithAlert
 * composable.
 */
package scan;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ScanSheetLambdaHolder {
    public static final ComposableLambda lambda =
            new ComposableLambda(904687812, ScanItemComposables.scanProductItemWithAlert.INSTANCE, false);
}
