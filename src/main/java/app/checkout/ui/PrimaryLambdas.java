package app.checkout.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PrimaryLambdas {
    /**
     * One shared instance wrapping ButtonContent.textButtonContent, created when the class loads.
     */
    public static final ComposableLambda primaryLambda;

    static { primaryLambda = new ComposableLambda(1982432357, ButtonContent.textButtonContent, false); }

}
