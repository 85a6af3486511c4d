/*
 * Two shared ComposableLambda instances, each made once from an EmptyStateContent variant with a
 * fixed key and with tracking off.
 */
package address.form;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Composable lambda singletons wrapping the shared text content.
public abstract class AddressFormStyles {
    /**
     * filledStyle wraps the Default variant and outlinedStyle wraps the Alternate one.
     */
    public static final ComposableLambda filledStyle = ComposableLambdaKt.composableLambdaInstance(-1824753922, false, EmptyStateContent.Default);
    public static final ComposableLambda outlinedStyle = ComposableLambdaKt.composableLambdaInstance(1664373197, false, EmptyStateContent.Alternate);
}
