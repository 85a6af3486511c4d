/*
 * Captures every argument of ComposeModifiers.Content, including the changed and default bitmasks,
 * and replays the call when invoked with a Composer. Construction only stores values. All work
 * happens in invoke, which can run any number of times against the same fields.
 */
package cart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.evvolio.android.data.model.DataState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.ComposeModifiers;

public final class CheckoutScreenAction implements Function2 {
    /**
     * Parameter order must stay aligned with Content, because invoke passes everything by
     * position; swapping two Function1 or Function0 arguments would still compile.
     */
    public CheckoutScreenAction(final DataState state, final Function0 onAddressClick, final Function0 onApplyPromoCode, final Function0 onRemovePromoCode, final Function0 onEditFor, final Function0 onChangePickup, final Function0 onCardClick, final Function0 onAddCardClick, final Function1 onAmountGuardCDisplayed, final Function1 onCheckoutStarted, final Function1 onThreeDsCompleted, final Function1 onThreeDsError, final Function1 fulfillment, final Function1 tip, final Function0 onFulfillmentSelected, final Function0 onTipSelected, final Function0 onPaymentSuccess, int changed, int defaults) {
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
        // Both masks are stored raw, and invoke converts each one through updateChangedFlags every
        // time it runs.
        this.$$changed = changed;
        this.$$default = defaults;
    }

    public final DataState $state;
    public final Function0 $onAddressClick;
    public final Function0 $onApplyPromoCode;
    public final Function0 $onRemovePromoCode;
    public final Function0 $onEditFor;
    public final Function0 $onChangePickup;
    public final Function0 $onCardClick;
    public final Function0 $onAddCardClick;
    public final Function1 $onAmountGuardCDisplayed;
    public final Function1 $onCheckoutStarted;
    public final Function1 $onThreeDsCompleted;
    public final Function1 $onThreeDsError;
    public final Function1 $fulfillment;
    public final Function1 $tip;
    public final Function0 $onFulfillmentSelected;
    public final Function0 $onTipSelected;
    public final Function0 $onPaymentSuccess;
    public final int $$changed;
    public final int $$default;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // OR-ing 1 sets the lowest bit before conversion, so a stored 0 becomes 1 and a stored 6
        // becomes 7, while an odd value stays as it is.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The default mask is converted without any bit added.
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
        Function0 onTipSelected = this.$onTipSelected;
        Function0 onPaymentSuccess = this.$onPaymentSuccess;
        // The composer and the two converted masks follow the seventeen captured values, which go
        // in the same order as the constructor's parameters.
        ComposeModifiers.Content(this.$state, this.$onAddressClick, this.$onApplyPromoCode, this.$onRemovePromoCode, this.$onEditFor, this.$onChangePickup, this.$onCardClick, this.$onAddCardClick, this.$onAmountGuardCDisplayed, this.$onCheckoutStarted, this.$onThreeDsCompleted, this.$onThreeDsError, this.$fulfillment, this.$tip, this.$onFulfillmentSelected, onTipSelected, onPaymentSuccess, composer, changedFlags, defaultFlags);
        // Returns Unit.INSTANCE once Content returns.
        return Unit.INSTANCE;
    }
}
