package app.home3;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class HomeStyles {
    public static final ComposableLambda COMPLETION_STATE = new ComposableLambda(2096669228, AnimatedStatusContent.COMPLETION_STATE, false);
    public static final ComposableLambda SECONDARY = new ComposableLambda(938036997, HalfTileIconContent.SECONDARY, false);
    public static final ComposableLambda PRIMARY = new ComposableLambda(-727730427, HalfTileIconContent.PRIMARY, false);
    public static final ComposableLambda BOOLEAN_LABEL = new ComposableLambda(-1358343739, AnimatedStatusContent.BOOLEAN_LABEL, false);
    /**
     * DEFAULT wraps HomeComposableLambda.FIRST, so it runs the variant 0 body.
     */
    public static final ComposableLambda DEFAULT = new ComposableLambda(622940773, HomeComposableLambda.FIRST, false);
}
