/*
 * Saves a suspended ProductDecryption.decryptShoppingProduct call with its ShoppingProduct.
 * invokeSuspend stores the resumed value and re-enters the method with itself.
 */
package app.decryption;

import com.evvolio.android.ui.shoppingproduct.network.model.ShoppingProduct;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of ProductDecryption.decryptShoppingProduct.
public final class ShoppingProductContinuation extends ContinuationImpl {
    public ShoppingProduct product;
    public Object result;
    public int label;

    public ShoppingProductContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object source) {
        this.result = source;
        // The sign bit of label marks this entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        // The method's return value is passed up unchanged, including the suspension marker.
        return ProductDecryption.decryptShoppingProduct(null, this);
    }
}
