package app.form;

public abstract class LoadingComposables {
    /**
     * Created once at class load, so every access returns the same instance.
     */
    public static final O0.b_2 cachedLambda;

    static {
        IconTextRowLambda content = IconTextRowLambda.INSTANCE;
        cachedLambda = new O0.b_2(1918260951, content, false);
    }
}
