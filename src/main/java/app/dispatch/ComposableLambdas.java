package app.dispatch;

import androidx.compose.runtime.internal.ComposableLambda;


/**
 * Created once at class load, so every use shares these objects and their ContentLambda
 * singletons.
 */
public abstract class ComposableLambdas {
    public static final ComposableLambda first = new ComposableLambda(-1298118931, ContentLambda.INSTANCE_0, false);
    public static final ComposableLambda second = new ComposableLambda(-1987177896, ContentLambda.INSTANCE_1, false);
}
