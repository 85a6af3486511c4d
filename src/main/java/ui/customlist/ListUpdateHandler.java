/*
 * Composable function object that calls CustomListRoute with the eleven values it captured
 * (navigator, four callbacks, three stores, snackbar host, event logger and view model) plus the
 * composer it receives. The flags argument of invoke is ignored; instead the stored flags, with
 * the lowest bit forced on, pass through updateChangedFlags, so every call uses the same changed
 * value.
 */
package ui.customlist;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.analytics.EventLogger;

import app.navigation2.AppNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lifecycle.LifecycleHost;

public final class ListUpdateHandler implements Function2 {
    public final AppNavigator scope;
    public final Function1 onRefresh;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final Function1 onConfirm;
    public final LifecycleHost cacheStore;
    public final LifecycleHost listStore;
    public final LifecycleHost productStore;
    public final SnackbarHostState navigator;
    public final EventLogger tracker;
    public final CustomListsViewModel viewModel;
    public final int flags;

    public ListUpdateHandler(AppNavigator scope, Function1 onRefresh, Function1 onSelect,
                      Function1 onDismiss, Function1 onConfirm, LifecycleHost cacheStore,
                      LifecycleHost listStore, LifecycleHost productStore,
                      SnackbarHostState navigator, EventLogger tracker,
                      CustomListsViewModel viewModel, int flags) {
        this.scope = scope;
        this.onRefresh = onRefresh;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.cacheStore = cacheStore;
        this.listStore = listStore;
        this.productStore = productStore;
        this.navigator = navigator;
        this.tracker = tracker;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        // For stored flags 6 the value given to updateChangedFlags is 6 | 1 = 7; for stored flags
        // 7 it stays 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

        CustomListScreenKt.CustomListRoute(
                scope, onRefresh, onSelect, onDismiss, onConfirm,
                cacheStore, listStore, productStore, navigator, tracker,
                viewModel, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
