/*
 * Creates the composable lambda once, during class initialization, wrapping the shared
 * ErrorMessageContent instance untracked under a fixed key.
 */
package app.auth.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ErrorMessageSingletons {
    public static final ComposableLambda lambda1;

    static {
        ErrorMessageContent content = ErrorMessageContent.INSTANCE;
        lambda1 = ComposableLambdaKt.composableLambdaInstance(1038400275, false, content);
    }
}
