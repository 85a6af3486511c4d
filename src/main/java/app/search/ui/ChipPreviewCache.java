/*
 * Three ComposableLambdas, each built once at class load with its own fixed key and tracking off,
 * around RoutinePreviewLambda variants 2, 3 and 1 in field order.
 */
package app.search.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ChipPreviewCache {
    public static final ComposableLambda firstComposable = ComposableLambdaKt.composableLambdaInstance(-1911569641, false, RoutinePreviewLambda.labeledIcon);
    public static final ComposableLambda secondComposable = ComposableLambdaKt.composableLambdaInstance(-658070071, false, RoutinePreviewLambda.tintedIcon);
    public static final ComposableLambda thirdComposable = ComposableLambdaKt.composableLambdaInstance(-1574989119, false, RoutinePreviewLambda.smallIcon);
}
