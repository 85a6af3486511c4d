/*
 * Reacts to the scan location toggle with the new on/off value. It logs the tap with that value
 * and reads whether location permission is held. It then sets permissionGranted to the toggle
 * value only when permission exists and starts LoadStateCoroutine on scope. When permission is
 * missing it either flags lastResult or calls onDenied and launches a request for fine and coarse
 * location.
 */
package app.dispatch;

import G0.f0_2;

import app.analytics.AnalyticsEvent;

import app.analytics.EventLogger;

import app.decryption.LocationFetcher;

import fh.B_2;

import fh.h_2;

import kotlin.jvm.functions.Function1;

import scan.ScanViewModel;

import vh.a_2;

/**
 * Handles the scan location toggle: logs it, updates the state and asks for location permission when it is missing.
 */
public final class LocationPermissionHandler implements Function1 {

    /**
     * Selects the missing-permission path: true requests permission, false only sets lastResult to
     * true.
     */
    public final boolean hasPermissionRequest;
    public final a_2 onDenied;
    public final f.l permissionLauncher;
    /**
     * Stored from the h_2 argument; invoke reads its value and casts it to LocationFetcher each
     * time, so the permission check is fresh per toggle.
     */
    public final Object locationState;
    public final f0_2 lastResult;
    public final ScanViewModel viewModel;
    public final f0_2 permissionGranted;
    public final aj.d_2 scope;

    public LocationPermissionHandler(ScanViewModel scanViewModel, aj.d_2 locationSettingsStore, boolean z, a_2 clickCallback, f.l messageSink, h_2 lazy, f0_2 composeModifier, f0_2 composeModifier2) {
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
        // The argument must be a non-null Boolean, or the cast or unboxing throws.
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        ScanViewModel scanViewModel = viewModel;
        AnalyticsEvent analyticsEvent = AnalyticsEvent.ScanLocationButtonTapped;
        LogEnabledAction logEnabledAction = new LogEnabledAction(zBooleanValue);
        scanViewModel.analytics.getClass();
        EventLogger.logEvent(analyticsEvent, logEnabledAction);
        Object obj2 = locationState;
        boolean zHasLocationPermission = ((LocationFetcher) ((h_2) obj2).getValue()).hasLocationPermission();
        // Turning the toggle on without permission yields false, so permissionGranted only becomes
        // true when both hold.
        boolean granted = zBooleanValue && zHasLocationPermission;
        f0_2 composeModifier = permissionGranted;
        composeModifier.setValue(granted);
        // The coroutine receives locationState and the same permissionGranted holder set just
        // above, so it starts after the new value is stored.
        Vi.E_2.y(scope, null, null, new LoadStateCoroutine((h_2) obj2, composeModifier, null), 3);
        // This check does not look at the toggle value, so turning it off while permission is
        // missing also reaches the branches below.
        if (!zHasLocationPermission) {
            if (!hasPermissionRequest) {
                lastResult.setValue(Boolean.TRUE);
            } else {
                // onDenied runs before the permission request is launched.
                onDenied.invoke();
                permissionLauncher.a(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
            }
        }
        return B_2.a;
    }
}
