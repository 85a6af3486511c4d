/*
 * Creates five composable lambdas once, at class initialization, each with tracked set to false,
 * so every read of a field returns the same shared instance.
 */
package app.ui.util;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Prebuilt ComposableLambda instances, each pairing a fixed integer key with one ScoreColumnItemContent
 * value.
 */
public abstract class BodyPartTextStyles {
    /**
     * The field names do not follow the wrapped content: titleStyle holds DIVIDER, bodyStyle holds
     * SUBTITLE and subtitleStyle holds BODY_TEXT.
     */
    public static final ComposableLambda titleStyle = ComposableLambdaKt.composableLambdaInstance(2110508440, false, ScoreColumnItemContent.DIVIDER);
    public static final ComposableLambda bodyStyle = ComposableLambdaKt.composableLambdaInstance(60254501, false, ScoreColumnItemContent.SUBTITLE);
    public static final ComposableLambda captionStyle = ComposableLambdaKt.composableLambdaInstance(-1696884933, false, ScoreColumnItemContent.SPACER);
    public static final ComposableLambda labelStyle = ComposableLambdaKt.composableLambdaInstance(-1397903284, false, ScoreColumnItemContent.HEADER);
    public static final ComposableLambda subtitleStyle = ComposableLambdaKt.composableLambdaInstance(481041903, false, ScoreColumnItemContent.BODY_TEXT);
}
