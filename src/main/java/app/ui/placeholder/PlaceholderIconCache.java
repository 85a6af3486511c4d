package app.ui.placeholder;

public abstract class PlaceholderIconCache {
    /**
     * Wraps the shared lambda once, at class load, under a fixed integer key.
     */
    public static final O0.b_2 composable = new O0.b_2(1360102826, PlaceholderIconLambda.instance, false);
}
