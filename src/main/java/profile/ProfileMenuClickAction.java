/*
 * Handles a tap on one profile menu row, chosen by a fixed index. It first reports an analytics
 * event through onEvent and then acts on the navigator. Most rows hand a destination to r_2.X with
 * the navigator, and the report-problem row opens an external link. The allergies row navigates
 * only when ConnectivityObserver.a() returns true.
 */
package profile;

import app.analytics.AnalyticsEvent;

import app.navigation.destinations.SimpleDestination;
import app.navigation.destinations.BottomSheetDestination;
import app.navigation.destinations.ScreenDestinations;
import app.navigation.destinations.ScreenDestination2;
import app.navigation.destinations.SimpleScreenDestination2;
import app.navigation.destinations.SimpleScreenDestination;

import kotlin.Unit;

import kotlin.Lazy;

import gh.r_2;

import app.navigation2.AppNavigator;

import links.ReportProblemLink;

import app.util2.AppUtils;

import app.home2.GlobalErrorPresenter;
import app.home2.HomeViewModel;

import app.decryption.ConnectivityObserver;

import app.search.ui.MappingLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProfileMenuClickAction implements Function0 {
    /**
     * Selects the row: 0 account settings, 1 theme, 2 language, 3 report problem, 4 legal
     * documents, 5 allergies, and any other value reviews.
     */
    public final int index;
    /**
     * Receives the analytics event before any navigation, including when the allergies row ends in
     * the no-connection dialog.
     */
    public final Function1 onEvent;
    public final AppNavigator sink;

    public ProfileMenuClickAction(Function1 function1, AppNavigator appNavigator, int i) {
        this.index = i;
        this.onEvent = function1;
        this.sink = appNavigator;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.onEvent.invoke(AnalyticsEvent.ProfileAccountPrivacyTapped);
                SimpleScreenDestination simpleScreenDestination = SimpleScreenDestination.accountSettings;
                r_2.X(this.sink, simpleScreenDestination);
                return Unit.INSTANCE;

            case 1:
                this.onEvent.invoke(AnalyticsEvent.ProfileThemeTapped);
                ScreenDestinations screenDestinations = ScreenDestinations.THEME_SHEET;
                r_2.X(this.sink, screenDestinations);
                return Unit.INSTANCE;

            case 2:
                this.onEvent.invoke(AnalyticsEvent.ProfileLanguageTapped);
                SimpleDestination simpleDestination = SimpleDestination.languageSheet;
                r_2.X(this.sink, simpleDestination);
                return Unit.INSTANCE;

            case 3:
                this.onEvent.invoke(AnalyticsEvent.ProfileReportProblemTapped);
                ReportProblemLink reportProblemLink = ReportProblemLink.INSTANCE;
                // Opens the link through openExternal on the navigator; this is the only row not
                // routed through r_2.X or navigateToDirection.
                this.sink.openExternal(reportProblemLink);
                return Unit.INSTANCE;

            case 4:
                this.onEvent.invoke(AnalyticsEvent.ProfileLegalDocumentsTapped);
                BottomSheetDestination bottomSheetDestination = BottomSheetDestination.LEGAL_DOCUMENTS_SHEET;
                r_2.X(this.sink, bottomSheetDestination);
                return Unit.INSTANCE;

            case 5:
                this.onEvent.invoke(AnalyticsEvent.ProfileAllergiesTapped);
                AppNavigator appNavigator = this.sink;
                // Both values are Lazy, so nothing is resolved until getValue. The first is
                // fetched only when a() returns false.
                Lazy lazyInstance = AppUtils.lazyInstance(GlobalErrorPresenter.class);
                Lazy instance = AppUtils.lazyInstance(ConnectivityObserver.class);
                if (((ConnectivityObserver) instance.getValue()).a()) {
                    // On true, navigates to excludeIngredients with a MappingLambda(29); on false,
                    // shows the no-connection dialog instead.
                    appNavigator.navigateToDirection(SimpleScreenDestination2.excludeIngredients, new MappingLambda(29));
                } else {
                    ((HomeViewModel) lazyInstance.getValue()).showNoConnectionDialog();
                }
                return Unit.INSTANCE;

            // Catches every index outside 0 to 5, so 6, 42 or -1 all open user reviews.
            default:
                this.onEvent.invoke(AnalyticsEvent.ProfileReviewsTapped);
                ScreenDestination2 screenDestination2 = ScreenDestination2.userReviews;
                r_2.X(this.sink, screenDestination2);
                return Unit.INSTANCE;
        }
    }
}
