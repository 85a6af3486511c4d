package app.search.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class RoutineThemeLambdaCache {
    /**
     * Wraps the placeholder-row preview lambda once under a fixed key.
     */
    public static final ComposableLambda composable = new ComposableLambda(2012332417, RoutinePreviewLambda.placeholderRow, false);
}
