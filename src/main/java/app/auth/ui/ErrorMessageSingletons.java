package app.auth.ui;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Built once at class load; every use shares the same wrapper around ErrorMessageContent.INSTANCE.
 */
public abstract class ErrorMessageSingletons {
    public static final ComposableLambda lambda1;

    static {
        ErrorMessageContent content = ErrorMessageContent.INSTANCE;
        lambda1 = new ComposableLambda(1038400275, content, false);
    }
}
