package app.productscan;

/**
 * Built once at class load; every use shares this wrapper around
 * ScanProductItemComposable.INSTANCE.
 */
public abstract class SearchSingletons {
    public static final O0.b_2 lambda1;

    static {
        ScanProductItemComposable content = ScanProductItemComposable.INSTANCE;
        lambda1 = new O0.b_2(-1496056857, content, false);
    }
}
