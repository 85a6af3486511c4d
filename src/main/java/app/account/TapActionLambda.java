/*
 * Runs a tap action: it logs one analytics event with no parameters through EventLogger, then
 * navigates with the stored AppNavigator, always in that order. The variant picks the pair.
 * Variants 0 and 3 log different support-center events but both open SupportCenterLink externally.
 * Variants 1 and 2 pass LOG_OUT and the delete-account sheet to gh.r_2.X, and any other value logs
 * the history more-button event and goes to the delete-history sheet.
 */
package app.account;

import app.analytics.EventLogger;
import app.analytics.AnalyticsEvent;
import app.navigation2.AppNavigator;
import app.navigation.destinations.SimpleDestination;
import app.navigation.destinations.ScreenDestinations;
import app.navigation.destinations.ProfileSectionDestination;
import app.share.SupportCenterLink;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Logs a tap event and then navigates; {@code variant} selects the event and destination. */
public final class TapActionLambda implements Function0 {
    /**
     * Fixed at construction; every value outside 0 to 3 takes the default branch.
     */
    public final int variant;
    public final EventLogger logger;
    public final AppNavigator navigator;

    public TapActionLambda(EventLogger eventLogger, AppNavigator appNavigator, int i) {
        this.variant = i;
        this.logger = eventLogger;
        this.navigator = appNavigator;
    }

    /**
     * Every branch returns Unit.INSTANCE, so the caller gets no signal about which action ran or
     * whether navigation happened.
     */
    @Override
    public final Object invoke() {
        int i = this.variant;
        EventLogger eventLogger = this.logger;
        AppNavigator appNavigator = this.navigator;
        switch (i) {
            case 0:
                EventLogger.logEventWithNoParams(eventLogger, AnalyticsEvent.AccountPrivacySupportCenterTapped);
                appNavigator.openExternal(SupportCenterLink.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                EventLogger.logEventWithNoParams(eventLogger, AnalyticsEvent.AccountPrivacySignOutTapped);
                gh.r_2.X(appNavigator, ScreenDestinations.LOG_OUT);
                return Unit.INSTANCE;
            case 2:
                EventLogger.logEventWithNoParams(eventLogger, AnalyticsEvent.AccountPrivacyDeleteAccountTapped);
                gh.r_2.X(appNavigator, SimpleDestination.deleteAccountSheet);
                return Unit.INSTANCE;
            case 3:
                EventLogger.logEventWithNoParams(eventLogger, AnalyticsEvent.ProductDetailsHelpCenterTapped);
                appNavigator.openExternal(SupportCenterLink.INSTANCE);
                return Unit.INSTANCE;
            default:
                EventLogger.logEventWithNoParams(eventLogger, AnalyticsEvent.HistoryMoreButtonTapped);
                gh.r_2.X(appNavigator, ProfileSectionDestination.deleteHistoryBottomSheet);
                return Unit.INSTANCE;
        }
    }
}
