package app.home3;

public abstract class HomeDefaultStyle {
    /**
     * Created once, when the class is initialised, and shared by every reader.
     */
    public static final O0.b_2 STYLE = new O0.b_2(-1697617766, AnimatedStatusContent.GREETING, false);
}
