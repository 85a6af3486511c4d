/*
 * Maps Format ordinals to case numbers for a switch, giving Min 1 and Full 2, while unlisted
 * constants stay 0.
 */
package app.checkout;

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher.BillingAddressConfig.Format;

public abstract class PlanTypeSwitchMap {
    public static final int[] $SwitchMap$app$plan$PlanType;

    static {
        int[] is = new int[Format.values().length];
        try {
            // NoSuchFieldError is swallowed so a constant missing at runtime just leaves its slot
            // at 0.
            is[Format.Min.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Format.Full.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$plan$PlanType = is;
    }
}
