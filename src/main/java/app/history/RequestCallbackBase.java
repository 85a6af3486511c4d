/*
 * A Lambda subclass with no body. Its constructor passes the arity straight to
 * kotlin.jvm.internal.Lambda.
 */
package app.history;

public final class RequestCallbackBase extends kotlin.jvm.internal.Lambda {
    public RequestCallbackBase(int i) {
        super(i);
    }
}
