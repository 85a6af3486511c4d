/*
 * Saves a suspended ProductDecryption.decryptElriTix call together with the product being handled.
 * invokeSuspend stores the resumed value and re-enters the static method with itself.
 */
package app.decryption;

import com.evvolio.android.ui.elritix.network.model.ElriTix;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of ProductDecryption.decryptElriTix.
public final class ElriTixContinuation extends ContinuationImpl {
    public ElriTix product;
    public Object result;
    public int label;

    public ElriTixContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object source) {
        this.result = source;
        // The sign bit of label marks this entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        return ProductDecryption.decryptElriTix(null, this);
    }
}
