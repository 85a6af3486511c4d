/*
 * Continuation for NorbeVoViewModel.sendNorbeVo that stores the resumed value in result before
 * handing itself back to that method.
 */
package app.norbevo;

public final class SaveStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final NorbeVoViewModel this$0;

    public SaveStateContinuation(NorbeVoViewModel $receiver, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets only the sign bit of label; the lower bits already stored stay unchanged.
        this.label |= Integer.MIN_VALUE;
        // Re-enters sendNorbeVo with a null first argument and this continuation.
        return this.this$0.sendNorbeVo(null, this);
    }
}
