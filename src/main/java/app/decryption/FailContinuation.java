/*
 * Saves a suspended ProductDecryption.decryptIngredients call, with one saved exception field.
 * invokeSuspend re-enters that method with itself.
 */
package app.decryption;

// Suspended state of ProductDecryption.decryptIngredients.
public final class FailContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Exception savedException;
    public Object result;
    public int label;

    public FailContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object source) {
        this.result = source;
        // The sign bit of label marks this entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        return ProductDecryption.decryptIngredients(null, this);
    }
}
