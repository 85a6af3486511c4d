package app.form;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class LoadingComposables {
    /**
     * Created once at class load, so every access returns the same instance.
     */
    public static final ComposableLambda cachedLambda;

    static {
        IconTextRowLambda content = IconTextRowLambda.INSTANCE;
        cachedLambda = new ComposableLambda(1918260951, content, false);
    }
}
