package app.ingredient.ui;

public abstract class CachedComposables {
    /**
     * Built once in the static initializer, so every caller shares this instance.
     */
    public static final O0.b_2 cachedLambda;

    static {
        CardContentLambda content = CardContentLambda.INSTANCE;
        cachedLambda = new O0.b_2(133197430, content, false);
    }
}
