package app.home5;

public abstract class ComposableHolderC {
    public static final O0.b_2 lambdaC;
    static {
        AnimatedVisibilityLambda composableInstance = AnimatedVisibilityLambda.INSTANCE;
        // Wraps the shared AnimatedVisibilityLambda once, at class load, under a fixed key.
        lambdaC = new O0.b_2(2074022240, composableInstance, false);
    }
}
