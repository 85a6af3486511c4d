package app.search.ui;

public abstract class ChipPreviewCache {
    /**
     * Three holders, each for a different icon variant, built once at class load.
     */
    public static final O0.b_2 firstComposable = new O0.b_2(-1911569641, RoutinePreviewLambda.labeledIcon, false);
    public static final O0.b_2 secondComposable = new O0.b_2(-658070071, RoutinePreviewLambda.tintedIcon, false);
    public static final O0.b_2 thirdComposable = new O0.b_2(-1574989119, RoutinePreviewLambda.smallIcon, false);
}
