/*
 * Holds a payment method id and a default flag as an immutable value, with equality, hashing and
 * text built from both fields.
 */
package app.navigation.destinations;

import com.evvolio.android.data.model.PaymentMethodId;

/**
 * paymentMethodId is held as a PaymentMethodId, as the destination builds and reads it; equality
 * needs both fields to match.
 */
public final class PaymentCardOptionsNavArgs {
    public final PaymentMethodId paymentMethodId;
    public final boolean isDefault;

    public PaymentCardOptionsNavArgs(PaymentMethodId paymentMethodId, boolean isDefault) {
        this.paymentMethodId = paymentMethodId;
        this.isDefault = isDefault;
    }

    /**
     * component1 and component2 return the fields in declaration order, which is the form Kotlin
     * destructuring calls.
     */
    public final PaymentMethodId component1() {
        return this.paymentMethodId;
    }

    public final boolean component2() {
        return this.isDefault;
    }

    public final PaymentMethodId getPaymentMethodId() {
        return this.paymentMethodId;
    }

    public final boolean isDefault() {
        return this.isDefault;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentCardOptionsNavArgs)) {
            return false;
        }
        PaymentCardOptionsNavArgs that = (PaymentCardOptionsNavArgs) other;
        // paymentMethodId must not be null, because it is dereferenced before isDefault is
        // compared.
        if (!this.paymentMethodId.equals(that.paymentMethodId)) {
            return false;
        }
        return this.isDefault == that.isDefault;
    }

    @Override
    public final int hashCode() {
        // Example: an id that hashes to 10 with isDefault true gives 10 * 31 + 1231 = 1541, since
        // Boolean.hashCode returns 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isDefault) + (this.paymentMethodId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text uses the destination's NavArgs name rather than this class name.
        return "PaymentCardOptionsBottomSheetDestinationNavArgs(paymentMethodId=" + this.paymentMethodId + ", isDefault=" + this.isDefault + ")";
    }
}
