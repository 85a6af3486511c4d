/*
 * Two-argument composable content that draws one of two product navigation graphs from the same
 * five stored dependencies. Kind 0 calls MainProductNavGraph and any other kind calls
 * ProductNavGraph. Both receive the navigator, the two lifecycle hosts, the address repository and
 * the snackbar host state in that order, plus the passed composer. Each call returns Unit.
 */
package app.customlist.products;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.common.AddressRepository;
import app.common.LifecycleHost;

import app.navigation2.AppNavigator;

import app.ui.shared.ComposeUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateAction implements Function2 {

    /**
     * Read on every invoke, but it is final, so one instance always draws the same graph.
     */
    public final int kind;

    public final AppNavigator navigator;

    public final LifecycleHost lifecycleHost;

    /**
     * Passed right after lifecycleHost. The two share a type, so swapping them at the constructor
     * compiles but changes what each graph receives.
     */
    public final LifecycleHost otherLifecycleHost;

    public final AddressRepository addressRepository;

    public final SnackbarHostState hostState;

    /**
     * `changed` is accepted but never stored; both branches pass RecomposeScopeImplKt.updateChangedFlags(1) in its place.
     */
    public StateAction(AppNavigator appNavigator, LifecycleHost lifecycleHost, LifecycleHost lifecycleHost2, AddressRepository addressRepository, SnackbarHostState hostState, int changed, int kind) {
        this.kind = kind;
        this.navigator = appNavigator;
        this.lifecycleHost = lifecycleHost;
        this.otherLifecycleHost = lifecycleHost2;
        this.addressRepository = addressRepository;
        this.hostState = hostState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // The first argument must be a Composer and the second an Integer, or a cast throws
                // ClassCastException; the Integer's value is then ignored.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ComposeUiHelpers.MainProductNavGraph(this.navigator, this.lifecycleHost, this.otherLifecycleHost, this.addressRepository, this.hostState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Handles every kind other than 0, including negative values.
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeUiHelpers.ProductNavGraph(this.navigator, this.lifecycleHost, this.otherLifecycleHost, this.addressRepository, this.hostState, composer2, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
