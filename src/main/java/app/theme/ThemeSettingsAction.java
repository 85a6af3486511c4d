/*
 * When invoked, logs ThemeDeviceSettingsTapped and then launches a coroutine, in a new scope on
 * DefaultIoScheduler, that runs one setter built from the captured Lazy. Variant 0 uses
 * ThemeModeUnspecifiedSetter, 1 uses LightThemeSetter, and any other value uses DarkThemeSetter.
 * It returns Unit at once, without waiting for the launched work.
 */
package app.theme;

import app.analytics.AnalyticsEvent;
import app.analytics.EventLogger;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

// Logs the theme tap and launches the matching theme update on a background dispatcher.
public final class ThemeSettingsAction implements Function0 {

    /**
     * Selects the setter. 0 and 1 are specific, and any other value, such as 2 or -1, picks the
     * dark setter.
     */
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
            case 0:
                // All three variants log the same event, and they do so before the launch, so the
                // event is recorded whatever happens to the update afterwards.
                EventLogger.logEventWithNoParams(logger, AnalyticsEvent.ThemeDeviceSettingsTapped);
                CoroutineDispatcher mainDispatcherHolder = Dispatchers.getDefault();
                // A fresh scope is built on each call and neither it nor the returned Job is kept,
                // so nothing here can cancel the update. launch returns right away and invoke does
                // not wait for the setter to finish.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(DefaultIoScheduler.INSTANCE), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThemeModeUnspecifiedSetter((Lazy) obj));
                break;
            case 1:
                EventLogger.logEventWithNoParams(logger, AnalyticsEvent.ThemeDeviceSettingsTapped);
                CoroutineDispatcher mainDispatcherHolder2 = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(DefaultIoScheduler.INSTANCE), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LightThemeSetter((Lazy) obj));
                break;
            default:
                EventLogger.logEventWithNoParams(logger, AnalyticsEvent.ThemeDeviceSettingsTapped);
                CoroutineDispatcher mainDispatcherHolder3 = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(DefaultIoScheduler.INSTANCE), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DarkThemeSetter((Lazy) obj));
                break;
        }
        return unit;
    }
}
