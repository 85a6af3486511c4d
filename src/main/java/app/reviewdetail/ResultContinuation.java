/*
 * Continuation frame for UserReviewsRepository.fetch. On resume it stores the result in oKey, sets
 * the top bit 0x80000000 of transition, and calls fetch again with itself as the continuation.
 */
package app.reviewdetail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    // synthetic fields
    public int transition;
    public Object oKey;
    public final UserReviewsRepository owner;
    
    public ResultContinuation(UserReviewsRepository owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        oKey = result;
        transition |= 0x80000000;
        return owner.fetch(this);
    }
}
