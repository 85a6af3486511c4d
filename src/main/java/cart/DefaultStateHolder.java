package cart;

import androidx.compose.runtime.internal.ComposableLambda;


public abstract class DefaultStateHolder {
    public static final ComposableLambda content;

    static {
        // Built once when the class loads and shared by every use.
        CartRowContent rowContent = CartRowContent.INSTANCE;
        // Composable lambda keyed by a fixed group id.
        content = new ComposableLambda(-904829129, rowContent, false);
    }
}
