/*
 * One ComposableLambda, built at class load with a fixed key and tracking off, around the
 * statusTag preview, which is variant 0.
 */
package app.search.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PlainTextPreviewCache {
    public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(1327917708, false, RoutinePreviewLambda.statusTag);
}
