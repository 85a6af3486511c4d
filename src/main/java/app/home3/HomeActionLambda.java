/*
 * Provides a no-argument callback whose action is fixed by an integer variant chosen at
 * construction. Each branch moves the captured AppNavigator and returns Unit, so callers only see
 * the navigation side effect. Branches take one of three routes: navigateToDirection with a null
 * second argument, gh.r_2.X with the navigator and a destination, or dispatch of the
 * NavigationCommand singleton.
 */
package app.home3;

import app.navigation.destinations.DetailDestination;
import app.navigation.destinations.FlowDestination;
import app.navigation.destinations.ListDestination;
import app.navigation.destinations.MessageDestination;
import app.navigation.destinations.OverviewDestination;
import app.navigation.destinations.PageDestination;
import app.navigation.destinations.PrimaryDestination;
import app.navigation.destinations.ScreenDestination;
import app.navigation.destinations.SectionDestination;
import app.navigation.destinations.SharedDestination;
import app.navigation.destinations.SheetDestination;
import app.navigation2.AppNavigator;
import app.navigation3.NavigationCommand;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeActionLambda implements Function0 {
    /**
     * Read only in invoke. Cases 0 to 28 each have a branch, and any other value, including
     * negatives, takes the default.
     */
    public final int variant;
    /**
     * The one navigator every branch acts on, captured in the constructor.
     */
    public final AppNavigator $navIgator;

    /**
     * The navigator comes first and the variant second, the reverse of the field order.
     */
    public HomeActionLambda(AppNavigator appNavigator, int i) {
        this.variant = i;
        this.$navIgator = appNavigator;
    }

    @Override
    public final Object invoke() {
        // This is one shared command object, so every dispatch branch sends the same value and no
        // per-call data.
        NavigationCommand command = NavigationCommand.INSTANCE;
        Unit unit = Unit.INSTANCE;
        AppNavigator appNavigator = this.$navIgator;
        // Several variants share an action. Variants 7, 9, 10, 13, 14, 16, 17, 22 and 25 to 28 all
        // dispatch the command, and 11, 12 and 21 all pass SharedDestination.SHARED to gh.r_2.X,
        // so only the variant number tells these callers apart.
        switch (this.variant) {
            case 0:
                appNavigator.navigateToDirection(PrimaryDestination.MAIN, null);
                return unit;
            case 1:
                gh.r_2.X(appNavigator, DetailDestination.DETAIL);
                return unit;
            case 2:
                gh.r_2.X(appNavigator, ListDestination.LIST);
                return unit;
            case 3:
                gh.r_2.X(appNavigator, OverviewDestination.OVERVIEW);
                return unit;
            case 4:
                appNavigator.navigateToDirection(SheetDestination.MAIN, null);
                return unit;
            case 5:
                gh.r_2.X(appNavigator, ScreenDestination.SCREEN);
                return unit;
            case 6:
                gh.r_2.X(appNavigator, PageDestination.PAGE);
                return unit;
            case 7:
                appNavigator.dispatch(command);
                return unit;
            case 8:
                appNavigator.navigateToDirection(SectionDestination.SECONDARY, null);
                return unit;
            case 9:
                appNavigator.dispatch(command);
                return unit;
            case 10:
                appNavigator.dispatch(command);
                return unit;
            case 11:
                gh.r_2.X(appNavigator, SharedDestination.SHARED);
                return unit;
            case 12:
                gh.r_2.X(appNavigator, SharedDestination.SHARED);
                return unit;
            case 13:
                appNavigator.dispatch(command);
                return unit;
            case 14:
                appNavigator.dispatch(command);
                return unit;
            case 15:
                gh.r_2.X(appNavigator, SectionDestination.PRIMARY);
                return unit;
            case 16:
                appNavigator.dispatch(command);
                return unit;
            case 17:
                appNavigator.dispatch(command);
                return unit;
            case 18:
                gh.r_2.X(appNavigator, SectionDestination.TERTIARY);
                return unit;
            case 19:
                {
                    MessageDestination instance = MessageDestination.INSTANCE;
                    // This destination is built on each call from two integer arguments instead of
                    // coming from a constant.
                    gh.r_2.X(appNavigator, MessageDestination.create(2131952891, 2131952888));
                    return unit;
                }
            case 20:
                {
                    MessageDestination instance = MessageDestination.INSTANCE;
                    // Same shape as variant 19, with a different pair of integer arguments.
                    gh.r_2.X(appNavigator, MessageDestination.create(2131952896, 2131952895));
                    return unit;
                }
            case 21:
                gh.r_2.X(appNavigator, SharedDestination.SHARED);
                return unit;
            case 22:
                appNavigator.dispatch(command);
                return unit;
            case 23:
                gh.r_2.X(appNavigator, FlowDestination.START);
                return unit;
            case 24:
                appNavigator.navigateToDirection(FlowDestination.NEXT, null);
                return unit;
            case 25:
                appNavigator.dispatch(command);
                return unit;
            case 26:
                appNavigator.dispatch(command);
                return unit;
            case 27:
                appNavigator.dispatch(command);
                return unit;
            case 28:
                appNavigator.dispatch(command);
                return unit;
            default:
                // Reached by variant 29 and by every value without a case above.
                appNavigator.navigateToDirection(SheetDestination.ALTERNATE, null);
                return unit;
        }
    }
}
