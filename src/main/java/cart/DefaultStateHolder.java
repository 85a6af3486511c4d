package cart;

import O0.b_2;

public abstract class DefaultStateHolder {
    public static final b_2 content;

    static {
        // Built once when the class loads and shared by every use.
        CartRowContent rowContent = CartRowContent.INSTANCE;
        // Composable lambda keyed by a fixed group id.
        content = new b_2(-904829129, rowContent, false);
    }
}
