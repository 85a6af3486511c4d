package app.search.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PlainTextPreviewCache {
    /**
     * Wraps the status-tag preview lambda once under a fixed key.
     */
    public static final ComposableLambda composable = new ComposableLambda(1327917708, RoutinePreviewLambda.statusTag, false);
}
