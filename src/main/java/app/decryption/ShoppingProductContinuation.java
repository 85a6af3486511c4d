package app.decryption;

import com.evvolio.android.ui.shoppingproduct.network.model.ShoppingProduct;

// Suspended state of ProductDecryption.decryptShoppingProduct.
public final class ShoppingProductContinuation extends mh.c_2 {
    public ShoppingProduct product;
    public Object result;
    public int label;

    public ShoppingProductContinuation(kh.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object source) {
        // OR with Integer.MIN_VALUE sets only bit 31. For example, label 2 becomes -2147483646.
        this.result = source;
        this.label |= Integer.MIN_VALUE;
        return ProductDecryption.decryptShoppingProduct(null, this);
    }
}
