package app.dispatch;

import androidx.compose.runtime.internal.ComposableLambda;


/**
 * A single instance created at class load, wrapping TextButtonContent.instance.
 */
public abstract class ComposableLambdaHolderAlt {
    public static final ComposableLambda lambda = new ComposableLambda(-582669378, TextButtonContent.instance, false);
}
