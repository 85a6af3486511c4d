package app.search.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ChipPreviewCache {
    /**
     * Three holders, each for a different icon variant, built once at class load.
     */
    public static final ComposableLambda firstComposable = new ComposableLambda(-1911569641, RoutinePreviewLambda.labeledIcon, false);
    public static final ComposableLambda secondComposable = new ComposableLambda(-658070071, RoutinePreviewLambda.tintedIcon, false);
    public static final ComposableLambda thirdComposable = new ComposableLambda(-1574989119, RoutinePreviewLambda.smallIcon, false);
}
