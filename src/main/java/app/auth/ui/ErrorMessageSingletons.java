package app.auth.ui;

/**
 * Built once at class load; every use shares the same wrapper around ErrorMessageContent.INSTANCE.
 */
public abstract class ErrorMessageSingletons {
    public static final O0.b_2 lambda1;

    static {
        ErrorMessageContent content = ErrorMessageContent.INSTANCE;
        lambda1 = new O0.b_2(1038400275, content, false);
    }
}
