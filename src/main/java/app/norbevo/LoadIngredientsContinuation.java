package app.norbevo;

public final class LoadIngredientsContinuation extends mh.c_2 {
    public int label;
    public Object result;
    public final NorbeVoViewModel this$0;

    public LoadIngredientsContinuation(NorbeVoViewModel $receiver, mh.c_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets only the top bit of label, then re-enters selectIngredient with a null second
        // argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return NorbeVoViewModel.selectIngredient(this.this$0, null, this);
    }
}
