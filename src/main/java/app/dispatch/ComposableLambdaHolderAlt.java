package app.dispatch;

import O0.b_2;

/**
 * A single instance created at class load, wrapping TextButtonContent.instance.
 */
public abstract class ComposableLambdaHolderAlt {
    public static final b_2 lambda = new b_2(-582669378, TextButtonContent.instance, false);
}
