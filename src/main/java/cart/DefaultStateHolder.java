/*
 * Builds one composable lambda from CartRowContent.INSTANCE in the static initializer, so every
 * reader of content shares the same instance.
 */
package cart;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


public abstract class DefaultStateHolder {
    public static final ComposableLambda content;

    static {
        CartRowContent rowContent = CartRowContent.INSTANCE;
        // Composable lambda keyed by a fixed group id.
        content = ComposableLambdaKt.composableLambdaInstance(-904829129, false, rowContent);
    }
}
