package app.theme;

import app.analytics.AnalyticsEvent;
import app.analytics.EventLogger;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

// Logs the theme tap and launches the matching theme update on a background dispatcher.
public final class ThemeSettingsAction implements Function0 {

    public final int variant;

    public final EventLogger eventLogger;

    public final Object lazy;

    public ThemeSettingsAction(EventLogger eventLogger, Lazy lazy, int variant) {
        this.variant = variant;
        this.eventLogger = eventLogger;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // lazy is stored as Object. The constructor takes only Lazy, so the casts below always
        // succeed.
        Object obj = this.lazy;
        EventLogger logger = this.eventLogger;
        switch (this.variant) {
            // Every branch logs the same event before launching. Variant 0 sets unspecified mode,
            // 1 sets light, and any other value sets dark.
            case 0:
                EventLogger.logEventWithNoParams(logger, AnalyticsEvent.ThemeDeviceSettingsTapped);
                DefaultScheduler mainDispatcherHolder = Vi.O_2.a;
                // The setter is launched, and invoke returns unit without waiting on it.
                Vi.E_2.y(Vi.E_2.b(DefaultIoScheduler.INSTANCE), null, null, new ThemeModeUnspecifiedSetter((Lazy) obj, null), 3);
                break;
            case 1:
                EventLogger.logEventWithNoParams(logger, AnalyticsEvent.ThemeDeviceSettingsTapped);
                DefaultScheduler mainDispatcherHolder2 = Vi.O_2.a;
                Vi.E_2.y(Vi.E_2.b(DefaultIoScheduler.INSTANCE), null, null, new LightThemeSetter((Lazy) obj, null), 3);
                break;
            default:
                EventLogger.logEventWithNoParams(logger, AnalyticsEvent.ThemeDeviceSettingsTapped);
                DefaultScheduler mainDispatcherHolder3 = Vi.O_2.a;
                Vi.E_2.y(Vi.E_2.b(DefaultIoScheduler.INSTANCE), null, null, new DarkThemeSetter((Lazy) obj, null), 3);
                break;
        }
        return unit;
    }
}
