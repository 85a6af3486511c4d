/*
 * Calls method a on one destination object, which is picked by a fixed index. The call passes the
 * stored context, the composer given to invoke, and the value of G0.r_2.e0(1). Indices 0 to 6
 * select product screen destinations, 7 to 13 select product search destinations, and higher
 * indices select profile, return, review and scan related ones. The creator must pair the index
 * with a target of the matching class, because a mismatch throws ClassCastException at the cast
 * inside invoke.
 */
package app.navigation.destinations;

/** Re-invokes the content of the destination selected by index with the given composer. */
public final class IndexedActionInvokerB implements vh.m {
    /**
     * Fixed at construction; it decides both the branch taken and the class that target is cast
     * to.
     */
    public final int dispatchIndex;
    /**
     * Declared only as k9.a_2. Its concrete class has to be the one listed for dispatchIndex in
     * invoke.
     */
    public final k9.a_2 target;
    /**
     * Forwarded unchanged as the first argument of each a call.
     */
    public final Mh.b_2 context;

    /**
     * dispatchIndex is taken from the last parameter. The destination and context are stored as
     * given.
     */
    public IndexedActionInvokerB(k9.a_2 destination, Mh.b_2 context, int i, int index) {
        this.dispatchIndex = index;
        this.target = destination;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.dispatchIndex;
        // A non G0.m first argument or a non Integer second argument throws ClassCastException. A
        // null second argument throws NullPointerException during unboxing.
        G0.m composer = (G0.m) p1;
        ((Integer) p2).intValue();
        // Every branch follows the same steps: cast target, then call a with context, composer and
        // G0.r_2.e0(1). For example, index 20 requires a ReturnQuantityBottomSheetDestination
        // target.
        switch (i) {
            case 0:
                ((ProductScreenFromCartDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 1:
                ((ProductScreenFromHistoryDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 2:
                ((ProductScreenFromHomeDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 3:
                ((ProductScreenFromMarketDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 4:
                ((ProductScreenFromProfileDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 5:
                ((ProductScreenFromScanDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 6:
                ((ProductScreenFromSearchDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 7:
                ((ProductsSearchScreenFromCartDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 8:
                ((ProductsSearchScreenFromHistoryDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 9:
                ((ProductsSearchScreenFromHomeDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 10:
                ((ProductsSearchScreenFromMarketDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 11:
                ((ProductsSearchScreenFromProfileDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 12:
                ((ProductsSearchScreenFromScanDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 13:
                ((ProductsSearchDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 14:
                ((ProfileSectionDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 15:
                ((SkinAndDevelopmentDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 16:
                ((QuestionnaireDescriptionDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 17:
                ((AccountScreenDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 18:
                ((ResetPasswordScreenDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 19:
                ((ReturnOtherOptionsBottomSheetDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 20:
                ((ReturnQuantityBottomSheetDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 21:
                ((ReturnReasonFormScreenDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 22:
                ((FinishedScreenDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 23:
                ((ValtaFenScreenDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 24:
                ((ReviewDetailsScreenDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 25:
                ((SimpleScreenDestination2) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 26:
                ((ReviewFormScreenDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 27:
                ((ScreenDestination3) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            case 28:
                ((ScanLimitExplanationBottomSheetDestination) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
            // Taken for any index other than 0 to 28, including negatives, so such an index needs
            // a ScreenDestination4 target.
            default:
                ((ScreenDestination4) this.target).a(this.context, composer, G0.r_2.e0(1));
                break;
        }
        // The same constant field is returned whatever branch ran.
        return fh.B_2.a;
    }
}
