package app.dispatch;

import androidx.compose.runtime.internal.ComposableLambda;


/**
 * A single instance created at class load, wrapping ContentLambda.INSTANCE_2.
 */
public abstract class ComposableLambdaHolder {
    public static final ComposableLambda lambda = new ComposableLambda(-2085359637, ContentLambda.INSTANCE_2, false);
}
