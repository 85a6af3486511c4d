/*
 * Holds the resume state of a suspended fetchIngredients call on a ProductIngredientsRepository,
 * namely its last result and label, and on resumption hands itself back to that method as the
 * continuation.
 */
package app.flow4;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ProductIngredientsRepository owner;

    public FetchContinuation(ProductIngredientsRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the call as resumed
        this.label |= Integer.MIN_VALUE;
        return owner.fetchIngredients(null, null, this);
    }
}
