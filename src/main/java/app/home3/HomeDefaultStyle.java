/*
 * Holds one shared composable lambda with key -1697617766, created untracked around
 * AnimatedStatusContent.GREETING.
 */
package app.home3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class HomeDefaultStyle {
    public static final ComposableLambda STYLE = ComposableLambdaKt.composableLambdaInstance(-1697617766, false, AnimatedStatusContent.GREETING);
}
