package app.composables;

import androidx.compose.runtime.internal.ComposableLambda;


/**
 * Each ComposableLambda pairs a fixed int key with a lambda; defaultContent uses the content preview.
 */
public abstract class ComposableLambdas {
    public static final ComposableLambda defaultContent;

    static {
        PreviewLambda contentPreview = PreviewLambda.contentPreview;
        defaultContent = new ComposableLambda(-2039603674, contentPreview, false);
        BottomSheetContent contentOne = BottomSheetContent.contentOne;
        new ComposableLambda(-835741164, contentOne, false);
        BottomSheetContent contentTwo = BottomSheetContent.contentTwo;
        new ComposableLambda(-968643384, contentTwo, false);
    }
}
