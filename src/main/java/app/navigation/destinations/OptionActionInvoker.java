/*
 * Renders one of thirty destination classes through a single Function2. The kind chooses the class
 * that target is cast to, and that class's Content is called with the stored argument, the
 * Composer from the first invoke argument and flags from G0.r_2.e0(1). Every branch returns
 * Unit.INSTANCE. Kind numbers differ from those in ScreenActionInvoker: SimpleScreenDestination is
 * kind 1 here but kind 0 there. A kind therefore only has meaning together with the invoker class
 * that reads it.
 */
package app.navigation.destinations;

import G0.Composer;

import fh.Unit;

import vh.Function2;

public final class OptionActionInvoker implements Function2 {
    /**
     * Kinds 0 to 28 each map to one destination class. Any other value, negatives included, falls
     * through to ScreenDestinations.
     */
    public final int kind;
    /**
     * Declared as k9.a_2 and narrowed per kind. A target whose class is not the one its kind
     * expects throws ClassCastException when invoke runs, not when the object is built.
     */
    public final k9.a_2 target;
    /**
     * Passed unchanged to whichever Content call the kind selects.
     */
    public final Mh.b_2 argument;

    public OptionActionInvoker(k9.a_2 target, Mh.b_2 argument, int arity, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Casting a throws ClassCastException unless the caller passes a G0 Composer.
        Composer composer = (Composer) a;
        switch (this.kind) {
            case 0: {
                // Every branch computes its flags the same way, from G0.r_2.e0(1), right before
                // the Content call that takes them as its last parameter.
                int flags = G0.r_2.e0(1);
                ((SearchPickupPointBottomSheetDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = G0.r_2.e0(1);
                ((SimpleScreenDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = G0.r_2.e0(1);
                ((DrabeNixBottomSheetDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = G0.r_2.e0(1);
                ((SendReportBottomSheetDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            // Kinds 4 to 11 are the product destinations: the description screen, then the screens
            // reached from cart, history, home, market, profile, scan and search.
            case 4: {
                int flags = G0.r_2.e0(1);
                ((ShoppingProductDescriptionScreenDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = G0.r_2.e0(1);
                ((ShoppingProductScreenFromCartDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                int flags = G0.r_2.e0(1);
                ((ShoppingProductFromHistoryDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                int flags = G0.r_2.e0(1);
                ((ShoppingProductScreenFromHomeDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                int flags = G0.r_2.e0(1);
                ((ShoppingProductScreenFromMarketDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                int flags = G0.r_2.e0(1);
                ((ShoppingProductScreenFromProfileDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                int flags = G0.r_2.e0(1);
                ((ShoppingProductFromScanDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                int flags = G0.r_2.e0(1);
                ((ShoppingProductFromSearchDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            // Kinds 12, 13, 15 and 16 use the same destination classes as kinds 10, 11, 12 and 27
            // in ScreenActionInvoker. Moving a destination from one invoker to the other means
            // changing its kind number too.
            case 12: {
                int flags = G0.r_2.e0(1);
                ((SimpleDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 13: {
                int flags = G0.r_2.e0(1);
                ((BottomSheetDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 14: {
                int flags = G0.r_2.e0(1);
                ((SkinOverviewDetailBottomSheetDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 15: {
                int flags = G0.r_2.e0(1);
                ((SettingsScreenDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 16: {
                int flags = G0.r_2.e0(1);
                ((ProfileRelatedDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 17: {
                int flags = G0.r_2.e0(1);
                ((ProfileSectionDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 18: {
                int flags = G0.r_2.e0(1);
                ((SkinAndDevelopmentDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 19: {
                int flags = G0.r_2.e0(1);
                ((FinishedScreenDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 20: {
                int flags = G0.r_2.e0(1);
                ((SimpleScreenDestination2)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 21: {
                int flags = G0.r_2.e0(1);
                ((FenmeLiaDetailFromMarketDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 22: {
                int flags = G0.r_2.e0(1);
                ((ScreenDestination3)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 23: {
                int flags = G0.r_2.e0(1);
                ((FenmeLiaQuestionnaireScreenDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 24: {
                int flags = G0.r_2.e0(1);
                ((ScreenDestination4)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 25: {
                int flags = G0.r_2.e0(1);
                ((ScreenDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 26: {
                int flags = G0.r_2.e0(1);
                ((SubcategoryScreenFromMarketDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 27: {
                int flags = G0.r_2.e0(1);
                ((SubcategoryScreenFromSearchDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 28: {
                int flags = G0.r_2.e0(1);
                ((TermsAndConditionsScreenDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 28 lands here. A mistyped kind therefore renders
            // ScreenDestinations, or throws ClassCastException if target is another class, rather
            // than failing on the kind itself.
            default: {
                int flags = G0.r_2.e0(1);
                ((ScreenDestinations)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
