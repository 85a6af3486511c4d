/*
 * Composable function object that renders a custom list route with the AppNavigator, the three
 * LifecycleHost stores and the SnackbarHostState it captured, plus the composer it is given. The
 * flags argument of invoke is ignored, and the changed flags always come from
 * updateChangedFlags(1).
 */
package ui.customlist;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.navigation2.AppNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lifecycle.LifecycleHost;

public final class ListActionHandler implements Function2 {
    public final int mode;
    public final AppNavigator scope;
    public final LifecycleHost cacheStore;
    public final LifecycleHost listStore;
    public final LifecycleHost productStore;
    public final SnackbarHostState navigator;

    public ListActionHandler(AppNavigator scope, LifecycleHost cacheStore,
                      LifecycleHost listStore, LifecycleHost productStore,
                      SnackbarHostState navigator, int ignored, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.cacheStore = cacheStore;
        this.listStore = listStore;
        this.productStore = productStore;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object composerObj, Object flags) {
        Composer composer = (Composer) composerObj;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);

        // mode selects which route variant is rendered
        switch (mode) {
            // Only mode 0 selects CustomListRouteWithResults; every other value, such as 1 or -1,
            // falls to CustomListRouteWithResultsAlt.
            case 0:
                CustomListScreenKt.CustomListRouteWithResults(
                        scope, cacheStore, listStore, productStore, navigator, composer, changedFlags);
                break;
            default:
                CustomListScreenKt.CustomListRouteWithResultsAlt(
                        scope, cacheStore, listStore, productStore, navigator, composer, changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
