package app.dispatch;

import O0.b_2;

/**
 * Created once at class load, so every use shares these objects and their ContentLambda
 * singletons.
 */
public abstract class ComposableLambdas {
    public static final b_2 first = new b_2(-1298118931, ContentLambda.INSTANCE_0, false);
    public static final b_2 second = new b_2(-1987177896, ContentLambda.INSTANCE_1, false);
}
