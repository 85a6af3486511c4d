package app.composables;

import O0.b_2;

/**
 * Each b_2 pairs a fixed int key with a lambda; defaultContent uses the content preview.
 */
public abstract class ComposableLambdas {
    public static final b_2 defaultContent;

    static {
        PreviewLambda contentPreview = PreviewLambda.contentPreview;
        defaultContent = new b_2(-2039603674, contentPreview, false);
        BottomSheetContent contentOne = BottomSheetContent.contentOne;
        new b_2(-835741164, contentOne, false);
        BottomSheetContent contentTwo = BottomSheetContent.contentTwo;
        new b_2(-968643384, contentTwo, false);
    }
}
