package app.decryption;

import com.evvolio.android.data.model.ProductItem;

// Suspended state of ProductDecryption.decryptProductItem.
public final class ProductItemContinuation extends mh.c_2 {
    public ProductItem item;
    public Object result;
    public int label;

    public ProductItemContinuation(kh.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object source) {
        this.result = source;
        // OR with Integer.MIN_VALUE sets only bit 31. For example, label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return ProductDecryption.decryptProductItem(null, this);
    }
}
