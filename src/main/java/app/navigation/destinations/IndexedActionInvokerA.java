package app.navigation.destinations;

import com.ramcosta.composedestinations.spec.BaseRoute;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ramcosta.composedestinations.scope.DestinationScope;

/** Re-invokes the content of the destination selected by index with the given composer. */
public final class IndexedActionInvokerA implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed at construction. It selects the same switch case on every invoke.
     */
    public final int dispatchIndex;
    public final BaseRoute target;
    public final DestinationScope context;

    /**
     * The third int is ignored. Only index picks the case, so callers must pass the index that
     * matches the concrete type of destination.
     */
    public IndexedActionInvokerA(BaseRoute destination, DestinationScope context, int i, int index) {
        this.dispatchIndex = index;
        this.target = destination;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.dispatchIndex;
        // The first argument must be a Composer. Anything else throws before any destination is
        // touched.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Each case casts target to one concrete type, so an index that does not match the
        // destination throws ClassCastException when invoked, not when constructed. Any index
        // outside 0..28, negatives included, falls to the default case. A type may sit under two
        // indexes, as SettingsScreenDestination does at 4 and 24.
        switch (i) {
            case 0:
                ((CartPartnerLegalInfoDestination) this.target).Content(this.context, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                ((CartProductOptionsBottomSheetDestination) this.target).Content(this.context, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                ((CartProductQuantityBottomSheetDestination) this.target).a(this.context, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3:
                ((CartScreenDestination) this.target).Content(this.context, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 4:
                ((SettingsScreenDestination) this.target).Content(this.context, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 5:
                ((CheckoutDeliveryMethodScreenDestination) this.target).Content(this.context, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 6:
                ((CheckoutMainScreenDestination) this.target).Content(this.context, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 7:
                ((CheckoutPaymentCardsBottomSheetDestination) this.target).Content(this.context, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 8:
                ((CheckoutSummaryBottomSheetDestination) this.target).Content(this.context, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 9:
                ((ScreenDestination) this.target).Content(this.context, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 10:
                ((ScreenDestination2) this.target).Content(this.context, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 11:
                ((CustomListFormScreenDestination) this.target).a(this.context, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 12:
                ((CustomListProductsScreenFromHomeDestination) this.target).Content(this.context, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 13:
                ((CustomListProductsDestination) this.target).Content(this.context, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 14:
                ((AccountScreenDestination) this.target).Content(this.context, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 15:
                ((ProfileRelatedDestination) this.target).Content(this.context, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 16:
                ((SimpleDestination) this.target).Content(this.context, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 17:
                ((ProfileSectionDestination) this.target).Content(this.context, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 18:
                ((BottomSheetDestination) this.target).a(this.context, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 19:
                ((DeliveryShipmentDestination) this.target).a(this.context, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 20:
                ((SkinAndDevelopmentDestination) this.target).Content(this.context, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 21:
                ((DevelopmentEnvironmentDestination) this.target).a(this.context, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 22:
                ((FinishedScreenDestination) this.target).Content(this.context, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 23:
                ((EmailSignInScreenDestination) this.target).Content(this.context, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 24:
                ((SettingsScreenDestination) this.target).Content(this.context, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 25:
                ((ScreenDestination) this.target).Content(this.context, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 26:
                ((SimpleScreenDestination2) this.target).Content(this.context, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 27:
                ((ScreenDestination3) this.target).Content(this.context, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 28:
                ((FilterBottomSheetDestination) this.target).Content(this.context, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                ((ScreenDestination4) this.target).a(this.context, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        // Every branch returns this same value, so a caller cannot tell which destination ran.
        return kotlin.Unit.INSTANCE;
    }
}
