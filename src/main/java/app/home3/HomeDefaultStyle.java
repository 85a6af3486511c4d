package app.home3;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class HomeDefaultStyle {
    /**
     * Created once, when the class is initialised, and shared by every reader.
     */
    public static final ComposableLambda STYLE = new ComposableLambda(-1697617766, AnimatedStatusContent.GREETING, false);
}
