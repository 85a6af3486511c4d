/*
 * Holds the resume state of a suspended findIngredientById call on a ProductIngredientsRepository.
 * On resumption it stores the result, sets the top bit of resultState and calls that method again
 * with itself as the continuation.
 */
package app.flow4;

public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final ProductIngredientsRepository owner;
    public int resultState;

    public RetryContinuation(ProductIngredientsRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the call as resumed
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.findIngredientById(null, null, 0, this);
    }
}
