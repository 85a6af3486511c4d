/*
 * Saves a suspended ProductDecryption.decryptProductItem call along with its ProductItem.
 * invokeSuspend stores the resumed value and re-enters the method with itself.
 */
package app.decryption;

import com.evvolio.android.data.model.ProductItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of ProductDecryption.decryptProductItem.
public final class ProductItemContinuation extends ContinuationImpl {
    public ProductItem item;
    public Object result;
    public int label;

    public ProductItemContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object source) {
        this.result = source;
        // The sign bit of label marks this entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        return ProductDecryption.decryptProductItem(null, this);
    }
}
