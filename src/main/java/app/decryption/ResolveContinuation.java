/*
 * Saves a suspended ProductDecryption.decodeIngredients call with one saved value. invokeSuspend
 * stores the resumed value and re-enters decodeIngredients with itself.
 */
package app.decryption;

// Suspended state of ProductDecryption.decodeIngredients.
public final class ResolveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedValue;
    public Object result;
    public int label;

    public ResolveContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object source) {
        this.result = source;
        // Sets the sign bit of label to mark a resumption.
        this.label |= Integer.MIN_VALUE;
        return ProductDecryption.decodeIngredients(null, this);
    }
}
