package app.dispatch;

import androidx.compose.runtime.MutableState;

import app.analytics.AnalyticsEvent;

import app.analytics.EventLogger;

import app.decryption.LocationFetcher;

import kotlin.Lazy;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


import scan.ScanViewModel;

/**
 * Handles the scan location toggle: logs it, updates the state and asks for location permission when it is missing.
 */
public final class LocationPermissionHandler implements Function1 {

    /**
     * When false, a missing permission only sets lastResult. When true, onDenied runs and the
     * permission request is launched.
     */
    public final boolean hasPermissionRequest;
    public final Function0 onDenied;
    public final f.l permissionLauncher;
    public final Object locationState;
    public final MutableState lastResult;
    public final ScanViewModel viewModel;
    public final MutableState permissionGranted;
    public final CoroutineScope scope;

    /**
     * The h_2 argument is kept as locationState and read again on every toggle.
     */
    public LocationPermissionHandler(ScanViewModel scanViewModel, CoroutineScope locationSettingsStore, boolean z, Function0 clickCallback, f.l messageSink, Lazy lazy, MutableState composeModifier, MutableState composeModifier2) {
        viewModel = scanViewModel;
        scope = locationSettingsStore;
        hasPermissionRequest = z;
        onDenied = clickCallback;
        permissionLauncher = messageSink;
        locationState = lazy;
        permissionGranted = composeModifier;
        lastResult = composeModifier2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        ScanViewModel scanViewModel = viewModel;
        AnalyticsEvent analyticsEvent = AnalyticsEvent.ScanLocationButtonTapped;
        // The tap is logged before any permission check, so it is recorded whether or not
        // permission is held.
        LogEnabledAction logEnabledAction = new LogEnabledAction(zBooleanValue);
        scanViewModel.analytics.getClass();
        EventLogger.logEvent(analyticsEvent, logEnabledAction);
        Object obj2 = locationState;
        boolean zHasLocationPermission = ((LocationFetcher) ((Lazy) obj2).getValue()).hasLocationPermission();
        // Turning the toggle on without permission stores false, e.g. true && false gives false.
        boolean granted = zBooleanValue && zHasLocationPermission;
        MutableState composeModifier = permissionGranted;
        composeModifier.setValue(granted);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadStateCoroutine((Lazy) obj2, composeModifier, null));
        // This branch runs for both on and off taps whenever permission is missing.
        if (!zHasLocationPermission) {
            if (!hasPermissionRequest) {
                lastResult.setValue(Boolean.TRUE);
            } else {
                // onDenied runs before the fine and coarse location request is launched.
                onDenied.invoke();
                permissionLauncher.a(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
            }
        }
        return Unit.INSTANCE;
    }
}
