package app.checkout.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SecondaryLambdas {
    /**
     * One shared instance wrapping ButtonContent.itemContent, created when the class loads.
     */
    public static final ComposableLambda secondaryLambda;

    static { secondaryLambda = new ComposableLambda(732380168, ButtonContent.itemContent, false); }

}
