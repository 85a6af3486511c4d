package app.home5;

public abstract class ComposableHolderA {
    public static final O0.b_2 lambdaA;
    static {
        AnimatedContentLambda composableInstance = AnimatedContentLambda.INSTANCE;
        // Wraps the shared AnimatedContentLambda once, at class load, under a fixed key.
        lambdaA = new O0.b_2(453753839, composableInstance, false);
    }
}
