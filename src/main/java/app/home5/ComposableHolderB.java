package app.home5;

public abstract class ComposableHolderB {
    public static final O0.b_2 lambdaB;
    static {
        ComposableSwitch composableInstance = ComposableSwitch.CASE2;
        // Wraps CASE2, the icon branch, once at class load under a fixed key.
        lambdaB = new O0.b_2(113166451, composableInstance, false);
    }
}
