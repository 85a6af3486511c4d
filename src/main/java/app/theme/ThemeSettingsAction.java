package app.theme;

import app.analytics.AnalyticsEvent;
import app.analytics.EventLogger;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

// Logs the theme tap and launches the matching theme update on a background dispatcher.
public final class ThemeSettingsAction implements vh.a_2 {

    public final int variant;

    public final EventLogger eventLogger;

    public final Object lazy;

    public ThemeSettingsAction(EventLogger eventLogger, fh.h_2 lazy, int variant) {
        this.variant = variant;
        this.eventLogger = eventLogger;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        fh.B_2 unit = fh.B_2.a;
        // lazy is stored as Object. The constructor takes only fh.h_2, so the casts below always
        // succeed.
        Object obj = this.lazy;
        EventLogger logger = this.eventLogger;
        switch (this.variant) {
            // Every branch logs the same event before launching. Variant 0 sets unspecified mode,
            // 1 sets light, and any other value sets dark.
            case 0:
                EventLogger.logEventWithNoParams(logger, AnalyticsEvent.ThemeDeviceSettingsTapped);
                cj.f_2 mainDispatcherHolder = Dispatchers.getDefault();
                // The setter is launched, and invoke returns unit without waiting on it.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(cj.e_2.c), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThemeModeUnspecifiedSetter((fh.h_2) obj, null));
                break;
            case 1:
                EventLogger.logEventWithNoParams(logger, AnalyticsEvent.ThemeDeviceSettingsTapped);
                cj.f_2 mainDispatcherHolder2 = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(cj.e_2.c), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LightThemeSetter((fh.h_2) obj, null));
                break;
            default:
                EventLogger.logEventWithNoParams(logger, AnalyticsEvent.ThemeDeviceSettingsTapped);
                cj.f_2 mainDispatcherHolder3 = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(cj.e_2.c), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DarkThemeSetter((fh.h_2) obj, null));
                break;
        }
        return unit;
    }
}
