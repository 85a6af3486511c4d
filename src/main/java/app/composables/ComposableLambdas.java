/*
 * Builds composable lambda instances once, when the class is first used. These are the kind 0
 * preview singleton and the two lambdas taken from BottomSheetContent.INSTANCE, all created with
 * tracking off. Only the first stays reachable afterwards, through defaultContent.
 */
package app.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;


/**
 * Each ComposableLambda pairs a fixed int key with a lambda; defaultContent uses the content preview.
 */
public abstract class ComposableLambdas {
    public static final ComposableLambda defaultContent;

    static {
        PreviewLambda contentPreview = PreviewLambda.contentPreview;
        defaultContent = ComposableLambdaKt.composableLambdaInstance(-2039603674, false, contentPreview);
        Function3 contentOne = BottomSheetContent.INSTANCE.getContentOne();
        ComposableLambdaKt.composableLambdaInstance(-835741164, false, contentOne);
        Function3 contentTwo = BottomSheetContent.INSTANCE.getContentTwo();
        ComposableLambdaKt.composableLambdaInstance(-968643384, false, contentTwo);
    }
}
