/*
 * Holds one composable lambda wrapping ScanProductItemComposable.INSTANCE, created untracked under
 * a fixed key when the class first initializes.
 */
package app.productscan;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SearchSingletons {
    public static final ComposableLambda lambda1;

    static {
        ScanProductItemComposable content = ScanProductItemComposable.INSTANCE;
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-1496056857, false, content);
    }
}
