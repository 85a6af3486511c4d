/*
 * One ComposableLambda, built at class load with a fixed key and tracking off, around the
 * placeholderRow preview, which is variant 4.
 */
package app.search.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class RoutineThemeLambdaCache {
    public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(2012332417, false, RoutinePreviewLambda.placeholderRow);
}
