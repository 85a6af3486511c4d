package app.history;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ContentHolder
{
    public static final ComposableLambda CONTENT;
    static {
        // Initialize CONTENT
        SearchItemContent item = SearchItemContent.instance;
        // Built once when the class loads, so every reader shares this one wrapped instance.
        CONTENT = new ComposableLambda(-145237390, item, false);

    }
}
