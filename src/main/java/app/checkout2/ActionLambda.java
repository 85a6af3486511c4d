/*
 * Maps an integer kind, fixed at construction, to one navigation action on a shared AppNavigator,
 * so one Function0 class can serve many different no-argument callbacks. invoke switches on kind
 * and makes exactly one call: goBack, popUpTo, navigate, navigateUp or
 * NavigatorExtensions.navigateTo. It always returns Unit.INSTANCE. Nothing changes between calls,
 * so invoking an instance again repeats the same action.
 */
package app.checkout2;

import address.AddressType;
import address.NotSelectable;
import app.backaction.BackAction;
import app.navigation.destinations.AddressesScreenFromProfileDestination;
import app.destinations.DestinationFactory;
import app.destinations.InfoDestinations;
import app.destinations.LinkDestinations;
import app.destinations.SelectionDestinations;
import app.navgraph.CartGraph;
import app.navgraph.RootGraph;
import app.navigation2.AppNavigator;
import app.navigationext.NavigatorExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases; any other value, negative
     * ones included, falls to the default navigation to secondLinkScreen.
     */
    public final int kind;
    /**
     * The navigator every branch acts on. Most branches call methods on it directly, so a null
     * navigator throws NullPointerException for those kinds.
     */
    public final AppNavigator settings;

    public ActionLambda(AppNavigator appNavigator, int kind) {
        this.kind = kind;
        this.settings = appNavigator;
    }

    @Override 
    public final Object invoke() {
        NotSelectable notSelectable = NotSelectable.INSTANCE;
        BackAction back = BackAction.INSTANCE;
        Unit unit = Unit.INSTANCE;
        AppNavigator navigator = this.settings;
        // Sixteen kinds (0, 3, 4, 8, 9, 11, 14, 15, 16, 18, 19, 22, 23, 24, 25, 27) each make the
        // same goBack(back) call. To change one of them, give it its own call in its own case.
        switch (this.kind) {
            case 0:
                navigator.goBack(back);
                break;
            case 1:
                // Kind 1 is the only kind that pops to CartGraph.CART; kinds 10, 26 and 28 pop to
                // RootGraph.ROOT instead.
                navigator.popUpTo(CartGraph.CART, true);
                break;
            case 2:
                navigator.navigate(SelectionDestinations.countrySelectionScreen, null);
                break;
            case 3:
                navigator.goBack(back);
                break;
            case 4:
                navigator.goBack(back);
                break;
            case 5:
                // The destination is built inside invoke, so createDefault(null, null, 3) runs
                // again on every call for kind 5.
                navigator.navigate(DestinationFactory.createDefault(null, null, 3), null);
                break;
            case 6:
                navigator.navigateUp();
                break;
            case 7:
                navigator.navigate(LinkDestinations.firstLinkScreen, null);
                break;
            case 8:
                navigator.goBack(back);
                break;
            case 9:
                navigator.goBack(back);
                break;
            case 10:
                navigator.popUpTo(RootGraph.ROOT, true);
                break;
            case 11:
                navigator.goBack(back);
                break;
            case 12:
                navigator.navigate(SelectionDestinations.secondSelectionScreen, null);
                break;
            case 13:
                navigator.navigate(InfoDestinations.firstInfoScreen, null);
                break;
            case 14:
                navigator.goBack(back);
                break;
            case 15:
                navigator.goBack(back);
                break;
            case 16:
                navigator.goBack(back);
                break;
            case 17:
                navigator.navigate(InfoDestinations.secondInfoScreen, null);
                break;
            case 18:
                navigator.goBack(back);
                break;
            case 19:
                navigator.goBack(back);
                break;
            case 20:
                // Kinds 20 and 21 differ only in AddressType, Delivery versus Billing. Both go
                // through NavigatorExtensions.navigateTo rather than navigator.navigate.
                NavigatorExtensions.navigateTo(navigator, AddressesScreenFromProfileDestination.INSTANCE.invoke(AddressType.Delivery, notSelectable));
                break;
            case 21:
                NavigatorExtensions.navigateTo(navigator, AddressesScreenFromProfileDestination.INSTANCE.invoke(AddressType.Billing, notSelectable));
                break;
            case 22:
                navigator.goBack(back);
                break;
            case 23:
                navigator.goBack(back);
                break;
            case 24:
                navigator.goBack(back);
                break;
            case 25:
                navigator.goBack(back);
                break;
            case 26:
                navigator.popUpTo(RootGraph.ROOT, true);
                break;
            case 27:
                navigator.goBack(back);
                break;
            case 28:
                navigator.popUpTo(RootGraph.ROOT, true);
                break;
            default:
                navigator.navigate(LinkDestinations.secondLinkScreen, null);
                break;
        }
        return unit;
    }
}
