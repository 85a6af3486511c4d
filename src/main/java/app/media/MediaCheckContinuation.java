/*
 * Resumption object for GetCheckoutTotalContinuation.checkMedia: it stores the resumed value in
 * result, sets the top bit of resumeState, then calls checkMedia again with null arguments and
 * itself.
 */
package app.media;

import app.ui.orderdetail.GetCheckoutTotalContinuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MediaCheckContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;

    @Override
    public Object invokeSuspend(Object data) {
        this.result = data;
        this.resumeState |= Integer.MIN_VALUE;
        return GetCheckoutTotalContinuation.checkMedia(null, null, this);
    }

    public MediaCheckContinuation(Continuation continuation) {
        super(continuation);
    }
}
