package app.home3;

public abstract class HomeStyles {
    public static final O0.b_2 COMPLETION_STATE = new O0.b_2(2096669228, AnimatedStatusContent.COMPLETION_STATE, false);
    public static final O0.b_2 SECONDARY = new O0.b_2(938036997, HalfTileIconContent.SECONDARY, false);
    public static final O0.b_2 PRIMARY = new O0.b_2(-727730427, HalfTileIconContent.PRIMARY, false);
    public static final O0.b_2 BOOLEAN_LABEL = new O0.b_2(-1358343739, AnimatedStatusContent.BOOLEAN_LABEL, false);
    /**
     * DEFAULT wraps HomeComposableLambda.FIRST, so it runs the variant 0 body.
     */
    public static final O0.b_2 DEFAULT = new O0.b_2(622940773, HomeComposableLambda.FIRST, false);
}
