/*
 * Holds five shared composable lambdas. Each is created untracked with its own fixed key around
 * content from AnimatedStatusContent, HalfTileIconContent or HomeComposableLambda.
 */
package app.home3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class HomeStyles {
    public static final ComposableLambda COMPLETION_STATE = ComposableLambdaKt.composableLambdaInstance(2096669228, false, AnimatedStatusContent.COMPLETION_STATE);
    public static final ComposableLambda SECONDARY = ComposableLambdaKt.composableLambdaInstance(938036997, false, HalfTileIconContent.SECONDARY);
    public static final ComposableLambda PRIMARY = ComposableLambdaKt.composableLambdaInstance(-727730427, false, HalfTileIconContent.PRIMARY);
    public static final ComposableLambda BOOLEAN_LABEL = ComposableLambdaKt.composableLambdaInstance(-1358343739, false, AnimatedStatusContent.BOOLEAN_LABEL);
    /**
     * Wraps HomeComposableLambda.FIRST, the variant that draws the icon and returns Unit.
     */
    public static final ComposableLambda DEFAULT = ComposableLambdaKt.composableLambdaInstance(622940773, false, HomeComposableLambda.FIRST);
}
