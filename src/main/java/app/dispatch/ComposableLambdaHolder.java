package app.dispatch;

import O0.b_2;

/**
 * A single instance created at class load, wrapping ContentLambda.INSTANCE_2.
 */
public abstract class ComposableLambdaHolder {
    public static final b_2 lambda = new b_2(-2085359637, ContentLambda.INSTANCE_2, false);
}
