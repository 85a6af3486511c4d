/*
 * Two-argument composable content that always draws CustomListScreen, passing every dependency it
 * was built with plus the caller's composer. Unlike StateAction, it has no kind switch, and it
 * keeps the changed value instead of discarding it. Constructor parameters and helper arguments
 * share one order, so each stored field goes to the same position it came from.
 */
package app.customlist.products;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.analytics.EventLogger;

import app.common.AddressRepository;
import app.common.LifecycleHost;

import app.navigation2.AppNavigator;

import app.ui.shared.ComposeUiHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateActionWithArgs implements Function2 {

    public final AppNavigator navigator;

    /**
     * The three Function1 handlers are passed as key, secondHandler, thirdHandler. They share a
     * type, so the compiler cannot catch them being swapped at the constructor.
     */
    public final Function1 key;

    public final Function1 secondHandler;

    public final Function1 thirdHandler;

    public final LifecycleHost lifecycleHost;

    /**
     * Follows lifecycleHost in both the constructor and the helper call. The two share a type, so
     * their order matters and is not checked.
     */
    public final LifecycleHost otherLifecycleHost;

    public final AddressRepository addressRepository;

    public final SnackbarHostState hostState;

    public final EventLogger eventLogger;

    public final CustomListProductsViewModel viewModel;

    /**
     * The only value that shapes the flags sent to the helper; the Integer passed to invoke does
     * not affect them.
     */
    public final int changed;

    public StateActionWithArgs(AppNavigator appNavigator, Function1 key, Function1 secondHandler, Function1 thirdHandler, LifecycleHost lifecycleHost, LifecycleHost lifecycleHost2, AddressRepository addressRepository, SnackbarHostState hostState, EventLogger eventLogger, CustomListProductsViewModel customListProductsViewModel, int changed) {
        this.navigator = appNavigator;
        this.key = key;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.lifecycleHost = lifecycleHost;
        this.otherLifecycleHost = lifecycleHost2;
        this.addressRepository = addressRepository;
        this.hostState = hostState;
        this.eventLogger = eventLogger;
        this.viewModel = customListProductsViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer and the second an Integer, or a cast throws
        // ClassCastException; the Integer's value is otherwise ignored.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the stored `changed` reaches the helper, with bit 0 forced on before RecomposeScopeImplKt.updateChangedFlags. For
        // example, changed 6 is passed as 7.
        ComposeUiHelpers.CustomListScreen(this.navigator, this.key, this.secondHandler, this.thirdHandler, this.lifecycleHost, this.otherLifecycleHost, this.addressRepository, this.hostState, this.eventLogger, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
