/*
 * Continuation frame for UserReviewsRepository.findReviewById. On resume it stores the result in
 * oKey, sets the top bit of transition, and calls findReviewById again with null as the first
 * argument and itself as the continuation.
 */
package app.reviewdetail;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    // synthetic fields
    public int transition;
    public String oCreateOrderViewModel;
    public final UserReviewsRepository owner;
    public Object oKey;
    
    public StateContinuation(UserReviewsRepository owner, ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object arg) {
        oKey = arg;
        transition |= 0x80000000;
        return owner.findReviewById(null, this);
    }
}
