/*
 * Holds one shared ComposableLambda that wraps TextButtonContent.instance under a fixed key and is
 * created once when the class loads.
 */
package app.dispatch;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


public abstract class ComposableLambdaHolderAlt {
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-582669378, false, TextButtonContent.instance);
}
