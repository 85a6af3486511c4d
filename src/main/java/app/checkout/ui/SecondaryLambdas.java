package app.checkout.ui;

public abstract class SecondaryLambdas {
    /**
     * One shared instance wrapping ButtonContent.itemContent, created when the class loads.
     */
    public static final O0.b_2 secondaryLambda;

    static { secondaryLambda = new O0.b_2(732380168, ButtonContent.itemContent, false); }

}
