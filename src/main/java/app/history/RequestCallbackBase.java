package app.history;

/**
 * Adds nothing to its parent; the constructor only forwards the integer.
 */
public final class RequestCallbackBase extends Mh.b_2 {
    public RequestCallbackBase(int i) {
        super(i);
    }
}
