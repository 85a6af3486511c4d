/*
 * Calls method a on one destination object, which is picked by a fixed index. The call passes the
 * stored context, the composer handed to invoke, and the value of G0.r_2.e0(1). The constructor
 * records the index, target and context once. On each invoke, the target is cast to the
 * destination class that the index names, and its a is called. The creator must pair each index
 * with a target of the matching class, because a mismatch throws ClassCastException at the cast.
 */
package app.navigation.destinations;

/** Re-invokes the content of the destination selected by index with the given composer. */
public final class IndexedActionInvokerA implements vh.m {
    /**
     * Chooses the switch branch in invoke, and with it the class that target is cast to. It stays
     * fixed for the life of the object.
     */
    public final int dispatchIndex;
    /**
     * Declared only as k9.a_2, so its concrete class must match the one that dispatchIndex
     * selects.
     */
    public final k9.a_2 target;
    /**
     * Passed unchanged as the first argument to every a call.
     */
    public final Mh.b_2 context;

    /**
     * The index is taken from the last parameter. The destination and context are stored as
     * passed.
     */
    public IndexedActionInvokerA(k9.a_2 destination, Mh.b_2 context, int i, int index) {
        this.dispatchIndex = index;
        this.target = destination;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.dispatchIndex;
        // The first argument must be a G0.m and the second an Integer, or a ClassCastException is
        // thrown. A null second argument throws NullPointerException when it is unboxed.
        G0.m composer = (G0.m) p1;
        ((Integer) p2).intValue();
        // Each case casts target and then calls a. For example, index 3 with a
        // CartScreenDestination target calls that object's a with the stored context and this
        // composer.
        switch (i) {
            case 0:
                ((CartPartnerLegalInfoDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 1:
                ((CartProductOptionsBottomSheetDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 2:
                ((CartProductQuantityBottomSheetDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 3:
                ((CartScreenDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 4:
                ((SettingsScreenDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 5:
                ((CheckoutDeliveryMethodScreenDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 6:
                ((CheckoutMainScreenDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 7:
                ((CheckoutPaymentCardsBottomSheetDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 8:
                ((CheckoutSummaryBottomSheetDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 9:
                ((ScreenDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 10:
                ((ScreenDestination2) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 11:
                ((CustomListFormScreenDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 12:
                ((CustomListProductsScreenFromHomeDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 13:
                ((CustomListProductsDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 14:
                ((AccountScreenDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 15:
                ((ProfileRelatedDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 16:
                ((SimpleDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 17:
                ((ProfileSectionDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 18:
                ((BottomSheetDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 19:
                ((DeliveryShipmentDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 20:
                ((SkinAndDevelopmentDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 21:
                ((DevelopmentEnvironmentDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 22:
                ((FinishedScreenDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 23:
                ((EmailSignInScreenDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 24:
                ((SettingsScreenDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 25:
                ((ScreenDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 26:
                ((SimpleScreenDestination2) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 27:
                ((ScreenDestination3) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 28:
                ((FilterBottomSheetDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            // Reached by any index outside 0 to 28, so 29 or -1 both expect a ScreenDestination4
            // target.
            default:
                ((ScreenDestination4) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
        }
        // The same constant field is returned whichever branch ran.
        return fh.B_2.a;
    }
}
