package app.toolbar;

public abstract class ComposableCache {
    public static final O0.b_2 cachedContent;

    static {
        EmptyContent emptyContent = EmptyContent.INSTANCE;
        new O0.b_2(295917388, emptyContent, false);
        EmptyToolbarContent emptyToolbarContent = EmptyToolbarContent.INSTANCE;
        // Created once at class load around the single EmptyToolbarContent instance.
        cachedContent = new O0.b_2(802056366, emptyToolbarContent, false);
    }
}
