package app.navigation.destinations;

import G0.Composer;

import fh.Unit;

import vh.Function2;

/**
 * Renders one destination per kind: target is cast to that kind's destination type and its Content
 * is called with argument, the Composer and e0(1) flags. A target whose type does not match its
 * kind throws ClassCastException on invoke, not at construction.
 */
public final class ScreenActionInvoker implements Function2 {
    public final int kind;
    public final k9.a_2 target;
    public final Mh.b_2 argument;

    public ScreenActionInvoker(k9.a_2 target, Mh.b_2 argument, int arity, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Only the first parameter, the Composer, is read; the second is ignored, and every branch
        // returns Unit.
        Composer composer = (Composer) a;
        // Each number maps to a fixed destination, so changing a mapping changes what every
        // invoker already built with that number renders. Kinds 13 and 16 both reach
        // ScreenDestinations, and 17 and 22 both reach ScreenDestination2, so removing one of a
        // pair still leaves that type reachable. These numbers are not shared with
        // OptionActionInvoker: SettingsScreenDestination is 12 here but 15 there, and
        // ProfileRelatedDestination is 27 here but 16 there.
        switch (this.kind) {
            case 0: {
                int flags = G0.r_2.e0(1);
                ((SimpleScreenDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = G0.r_2.e0(1);
                ((HomeScreenDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = G0.r_2.e0(1);
                ((MiscScreenDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = G0.r_2.e0(1);
                ((ImageGalleryScreenDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = G0.r_2.e0(1);
                ((IngredientDetailBottomSheetDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = G0.r_2.e0(1);
                ((IngredientDetailsScreenDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                int flags = G0.r_2.e0(1);
                ((IngredientEffectsScreenDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                int flags = G0.r_2.e0(1);
                ((IngredientRiskListScreenDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                int flags = G0.r_2.e0(1);
                ((IngredientsScreenDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                int flags = G0.r_2.e0(1);
                ((IngredientsScreenV1Destination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                int flags = G0.r_2.e0(1);
                ((SimpleDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                int flags = G0.r_2.e0(1);
                ((BottomSheetDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                int flags = G0.r_2.e0(1);
                ((SettingsScreenDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 13: {
                int flags = G0.r_2.e0(1);
                ((ScreenDestinations)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 14: {
                int flags = G0.r_2.e0(1);
                ((ScreenDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 15: {
                int flags = G0.r_2.e0(1);
                ((MatchingOverviewScreenDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 16: {
                int flags = G0.r_2.e0(1);
                ((ScreenDestinations)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 17: {
                int flags = G0.r_2.e0(1);
                ((ScreenDestination2)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 18: {
                int flags = G0.r_2.e0(1);
                ((OrderDeliveryDetailsBottomSheetDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 19: {
                int flags = G0.r_2.e0(1);
                ((OrderDetailActionsBottomSheetDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 20: {
                int flags = G0.r_2.e0(1);
                ((OrderDetailFromHomeDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 21: {
                int flags = G0.r_2.e0(1);
                ((OrderDetailScreenFromProfileDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 22: {
                int flags = G0.r_2.e0(1);
                ((ScreenDestination2)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 23: {
                int flags = G0.r_2.e0(1);
                ((PartialProductScreenDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 24: {
                int flags = G0.r_2.e0(1);
                ((PaymentCardFormScreenDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 25: {
                int flags = G0.r_2.e0(1);
                ((PaymentCardOptionsBottomSheetDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 26: {
                int flags = G0.r_2.e0(1);
                ((AccountScreenDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 27: {
                int flags = G0.r_2.e0(1);
                ((ProfileRelatedDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 28: {
                int flags = G0.r_2.e0(1);
                ((PhoneCodeSelectorBottomSheetDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 28, negatives included, lands here and renders
            // PickupPointsDestination, so a mistyped kind draws this screen instead of failing.
            default: {
                int flags = G0.r_2.e0(1);
                ((PickupPointsDestination)this.target).Content(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
