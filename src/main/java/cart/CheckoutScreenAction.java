package cart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.evvolio.android.data.model.DataState;
import kotlin.jvm.functions.Function1;
import ui.ComposeModifiers;

/**
 * Stores every argument of ComposeModifiers.Content and forwards them unchanged, in the same
 * order, on each invoke.
 */
public final class CheckoutScreenAction implements vh.m {
    /**
     * Parameter order must stay aligned with Content, because invoke passes everything by
     * position; swapping two Function1 or vh.a_2 arguments would still compile.
     */
    public CheckoutScreenAction(final DataState state, final vh.a_2 onAddressClick, final vh.a_2 onApplyPromoCode, final vh.a_2 onRemovePromoCode, final vh.a_2 onEditFor, final vh.a_2 onChangePickup, final vh.a_2 onCardClick, final vh.a_2 onAddCardClick, final Function1 onAmountGuardCDisplayed, final Function1 onCheckoutStarted, final Function1 onThreeDsCompleted, final Function1 onThreeDsError, final Function1 fulfillment, final Function1 tip, final vh.a_2 onFulfillmentSelected, final vh.a_2 onTipSelected, final vh.a_2 onPaymentSuccess, int changed, int defaults) {
        this.$state = state;
        this.$onAddressClick = onAddressClick;
        this.$onApplyPromoCode = onApplyPromoCode;
        this.$onRemovePromoCode = onRemovePromoCode;
        this.$onEditFor = onEditFor;
        this.$onChangePickup = onChangePickup;
        this.$onCardClick = onCardClick;
        this.$onAddCardClick = onAddCardClick;
        this.$onAmountGuardCDisplayed = onAmountGuardCDisplayed;
        this.$onCheckoutStarted = onCheckoutStarted;
        this.$onThreeDsCompleted = onThreeDsCompleted;
        this.$onThreeDsError = onThreeDsError;
        this.$fulfillment = fulfillment;
        this.$tip = tip;
        this.$onFulfillmentSelected = onFulfillmentSelected;
        this.$onTipSelected = onTipSelected;
        this.$onPaymentSuccess = onPaymentSuccess;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    public final DataState $state;
    public final vh.a_2 $onAddressClick;
    public final vh.a_2 $onApplyPromoCode;
    public final vh.a_2 $onRemovePromoCode;
    public final vh.a_2 $onEditFor;
    public final vh.a_2 $onChangePickup;
    public final vh.a_2 $onCardClick;
    public final vh.a_2 $onAddCardClick;
    public final Function1 $onAmountGuardCDisplayed;
    public final Function1 $onCheckoutStarted;
    public final Function1 $onThreeDsCompleted;
    public final Function1 $onThreeDsError;
    public final Function1 $fulfillment;
    public final Function1 $tip;
    public final vh.a_2 $onFulfillmentSelected;
    public final vh.a_2 $onTipSelected;
    public final vh.a_2 $onPaymentSuccess;
    public final int $$changed;
    public final int $$default;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 of changed is forced on before conversion, so 6 becomes 7, while defaults is
        // converted without it.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
        vh.a_2 onTipSelected = this.$onTipSelected;
        vh.a_2 onPaymentSuccess = this.$onPaymentSuccess;
        ComposeModifiers.Content(this.$state, this.$onAddressClick, this.$onApplyPromoCode, this.$onRemovePromoCode, this.$onEditFor, this.$onChangePickup, this.$onCardClick, this.$onAddCardClick, this.$onAmountGuardCDisplayed, this.$onCheckoutStarted, this.$onThreeDsCompleted, this.$onThreeDsError, this.$fulfillment, this.$tip, this.$onFulfillmentSelected, onTipSelected, onPaymentSuccess, composer, changedFlags, defaultFlags);
        // Returns fh.B_2.a once Content returns.
        return fh.B_2.a;
    }
}
