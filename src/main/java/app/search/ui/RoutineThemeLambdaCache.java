package app.search.ui;

public abstract class RoutineThemeLambdaCache {
    /**
     * Wraps the placeholder-row preview lambda once under a fixed key.
     */
    public static final O0.b_2 composable = new O0.b_2(2012332417, RoutinePreviewLambda.placeholderRow, false);
}
