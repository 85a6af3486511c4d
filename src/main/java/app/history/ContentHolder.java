package app.history;

public abstract class ContentHolder
{
    public static final O0.b_2 CONTENT;
    static {
        // Initialize CONTENT
        SearchItemContent item = SearchItemContent.instance;
        // Built once when the class loads, so every reader shares this one wrapped instance.
        CONTENT = new O0.b_2(-145237390, item, false);

    }
}
