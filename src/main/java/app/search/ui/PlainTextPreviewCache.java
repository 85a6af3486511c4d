package app.search.ui;

public abstract class PlainTextPreviewCache {
    /**
     * Wraps the status-tag preview lambda once under a fixed key.
     */
    public static final O0.b_2 composable = new O0.b_2(1327917708, RoutinePreviewLambda.statusTag, false);
}
