/*
 * Continuation frame for ScanRepository.fetchSearchResponse that keeps payload, scale and resume
 * bits between suspensions; on resume it stores the result and calls fetchSearchResponse again
 * with itself, so the call continues from the state saved here.
 */
package scan;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanRetryContinuation extends ContinuationImpl {
    public Object payload;
    public Float scale;
    public Object result;
    public int resumeBits;
    public final ScanRepository owner;

    public ScanRetryContinuation(ScanRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed before re-entering the suspend call
        this.resumeBits |= 0x80000000;
        return owner.fetchSearchResponse(null, this);
    }
}
