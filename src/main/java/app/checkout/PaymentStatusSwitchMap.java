/*
 * Lookup tables that turn enum ordinals of the two Google Pay payment-intent Status types into
 * small case numbers, so a switch can branch on a stable 1-based index. Each array has one slot
 * per constant. Listed constants get 1 upward in the order written here, and any other constant
 * keeps the default 0.
 */
package app.checkout;

import com.evvolio.android.data.model.CheckGooglePayPaymentIntentResponse;
import com.evvolio.android.data.model.CreateGooglePayPaymentIntentResponse;

public abstract class PaymentStatusSwitchMap {
    public static final int[] $SwitchMap$com$evvolio$android$data$model$CreateGooglePayPaymentIntentResponse$Status;
    public static final int[] $SwitchMap$com$evvolio$android$data$model$CheckGooglePayPaymentIntentResponse$Status;

    static {
        // Sized from values().length so every ordinal has a slot, for example seven listed
        // statuses give seven slots, and RequiresConfirmation maps to 1.
        int[] is = new int[CreateGooglePayPaymentIntentResponse.Status.values().length];
        // Catching NoSuchFieldError lets class setup finish if a named constant is missing at
        // runtime; that case is then simply left at 0.
        try {
            is[CreateGooglePayPaymentIntentResponse.Status.RequiresConfirmation.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CreateGooglePayPaymentIntentResponse.Status.Succeeded.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CreateGooglePayPaymentIntentResponse.Status.Processing.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CreateGooglePayPaymentIntentResponse.Status.RequiresAction.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[CreateGooglePayPaymentIntentResponse.Status.RequiresCapture.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[CreateGooglePayPaymentIntentResponse.Status.RequiresPaymentMethod.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[CreateGooglePayPaymentIntentResponse.Status.Cancelled.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$evvolio$android$data$model$CreateGooglePayPaymentIntentResponse$Status = is;
        // Same scheme for the check-response Status: Pending maps to 1, Succeeded to 2 and Failed
        // to 3.
        int[] is1 = new int[CheckGooglePayPaymentIntentResponse.Status.values().length];
        try {
            is1[CheckGooglePayPaymentIntentResponse.Status.Pending.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[CheckGooglePayPaymentIntentResponse.Status.Succeeded.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[CheckGooglePayPaymentIntentResponse.Status.Failed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$evvolio$android$data$model$CheckGooglePayPaymentIntentResponse$Status = is1;
    }
}
