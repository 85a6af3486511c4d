/*
 * Lookup table from a card brand's ordinal to a switch index, Visa 1, MasterCard 2, ApplePay 3 and
 * GooglePay 4, built once at class load. Unlisted brands keep 0. Each entry has its own try, so a
 * brand absent at run time leaves only its own slot at 0.
 */
package app.model;

import com.evvolio.android.data.model.PaymentCard;

/**
 * Switch indices for payment card brands.
 */
public abstract class PaymentBrandMapping {
    public static final int[] $SwitchMap$com$evvolio$android$data$model$PaymentCard$Brand;

    static {
        int[] mapping = new int[PaymentCard.Brand.values().length];
        try {
            mapping[PaymentCard.Brand.Visa.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PaymentCard.Brand.MasterCard.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PaymentCard.Brand.ApplePay.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PaymentCard.Brand.GooglePay.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$evvolio$android$data$model$PaymentCard$Brand = mapping;
    }
}
