package app.checkout.ui;

public abstract class PrimaryLambdas {
    /**
     * One shared instance wrapping ButtonContent.textButtonContent, created when the class loads.
     */
    public static final O0.b_2 primaryLambda;

    static { primaryLambda = new O0.b_2(1982432357, ButtonContent.textButtonContent, false); }

}
