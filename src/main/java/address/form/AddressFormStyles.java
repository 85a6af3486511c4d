package address.form;

import androidx.compose.runtime.internal.ComposableLambda;

// Composable lambda singletons wrapping the shared text content.
public abstract class AddressFormStyles {
    /**
     * Distinct integer keys separate the two holders.
     */
    public static final ComposableLambda filledStyle = new ComposableLambda(-1824753922, EmptyStateContent.Default, false);
    /**
     * Both holders wrap EmptyStateContent singletons, never new instances.
     */
    public static final ComposableLambda outlinedStyle = new ComposableLambda(1664373197, EmptyStateContent.Alternate, false);
}
