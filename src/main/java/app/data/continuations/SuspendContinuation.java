/*
 * Keeps the state of one decrypt call between suspensions; when resumed, invokeSuspend stores the
 * delivered value and re-enters crypto.decrypt with a null first argument and this object.
 */
package app.data.continuations;

// Continuation state of the suspending AesCrypto.decrypt call.
public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final AesCrypto crypto;

    public String value;
    public String name;

    public SuspendContinuation(AesCrypto aesCrypto, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.crypto = aesCrypto;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.crypto.decrypt(null, this);
    }
}
