/*
 * Resumes NorbeVoViewModel.selectIngredient by storing the result and calling that method again
 * with a null first argument and this continuation.
 */
package app.norbevo;

public final class LoadIngredientsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final NorbeVoViewModel this$0;

    public LoadIngredientsContinuation(NorbeVoViewModel $receiver, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets only the sign bit of label and leaves its lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.selectIngredient(null, this);
    }
}
