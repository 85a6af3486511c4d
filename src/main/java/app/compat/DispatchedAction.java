package app.compat;

import app.address.AddressRepository;
import app.analytics.AnalyticsEvent;
import app.analytics.EventLogger;
import app.auth.ui.DelayedEmailSender;
import app.auth.ui.ResetPasswordViewModel;
import app.auth2.ResetPasswordState;
import app.decryption.ConnectivityObserver;
import app.dispatch2.ValueCombiner;
import app.home2.GlobalErrorPresenter;
import app.home2.GlobalErrorPresenterImpl;
import app.issuereport.IssueReportViewModel;
import app.issuereport.ReportSendJob;
import app.navigation.destinations.ScreenDestination;
import app.navigation.destinations.SimpleDestination;
import app.navigation2.AppNavigator;
import app.profile.ProfileData;
import app.ui.toggle.SearchFieldState;
import app.util2.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import scan.ScanViewModel;
import scan.UiScreensKt;



import kotlin.Unit;
import kotlin.Lazy;
import androidx.compose.runtime.MutableState;



import gh.r_2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Runs one of five actions chosen by selector; what function and i0 to i2 hold differs per action,
 * so the casts must match the selector used at construction.
 */
public final class DispatchedAction implements Function0 {
    // selects which action invoke() runs
    public final int selector;
    public final Object function;
    public final Object i0;
    public final Object i1;
    public final Object i2;

    /**
     * Arguments map in order to function, i0, i1 and i2, with the selector passed last.
     */
    public DispatchedAction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.selector = i;
        this.function = obj;
        this.i0 = obj2;
        this.i1 = obj3;
        this.i2 = obj4;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        if (selector == 0) {
            return ((ValueCombiner) this.function).invoke(((StateFlow) this.i0).getValue(), ((StateFlow) this.i1).getValue(), ((StateFlow) this.i2).getValue());
        }
        if (selector == 1) {
            ResetPasswordViewModel resetPasswordViewModel = (ResetPasswordViewModel) this.function;
            // Retries until j accepts the copy built from the value just read, so a concurrent
            // change forces a fresh read.
            while (true) {
                MutableStateFlow mutableStateFlow = resetPasswordViewModel.formState;
                Object value = mutableStateFlow.getValue();
                if (mutableStateFlow.compareAndSet(value, ResetPasswordState.copy$default((ResetPasswordState) value, null, false, false, 7))) {
                    break;
                }
            }
            // The send job starts only after the form state update has gone through.
            BuildersKt.launch((CoroutineScope) this.i0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedEmailSender((AddressRepository) this.i1, (MutableState) this.i2, null));
            return Unit.INSTANCE;
        }
        if (selector == 2) {
            CoroutineScope scope = (CoroutineScope) this.function;
            IssueReportViewModel issueReportViewModel = (IssueReportViewModel) this.i0;
            AddressRepository addressRepository = (AddressRepository) this.i1;
            MutableState activityContext = (MutableState) this.i2;
            // This is resolved only when offline, to show the no-connection dialog.
            Lazy lazyInstance = AppUtils.lazyInstance(GlobalErrorPresenter.class);
            if (((ConnectivityObserver) AppUtils.lazyInstance(ConnectivityObserver.class).getValue()).isConnected()) {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportSendJob(issueReportViewModel, addressRepository, activityContext, null));
            } else {
                ((GlobalErrorPresenterImpl) lazyInstance.getValue()).showNoConnectionDialog();
            }
            return Unit.INSTANCE;
        }
        if (selector == 3) {
            AppNavigator navigator = (AppNavigator) this.i2;
            Lazy lazyInstance2 = AppUtils.lazyInstance(GlobalErrorPresenter.class);
            // While offline nothing is logged or navigated; only the dialog appears.
            if (((ConnectivityObserver) AppUtils.lazyInstance(ConnectivityObserver.class).getValue()).isConnected()) {
                ((Function1) this.function).invoke(AnalyticsEvent.SkinProfileTapped);
                // When personalization is available, its completion state goes to i1; otherwise
                // the app navigates to SimpleDestination.
                if (((ProfileData) this.i0).isPersonalizationAvailable) {
                    ((Function1) this.i1).invoke(((ProfileData) this.i0).personalizationCompletionState);
                } else {
                    r_2.X(navigator, SimpleDestination.INSTANCE);
                }
            } else {
                ((GlobalErrorPresenterImpl) lazyInstance2.getValue()).showNoConnectionDialog();
            }
            return Unit.INSTANCE;
        }
        // Any selector other than 0 to 3, negatives included, runs the scan action: log, launch,
        // then navigate.
        ScanViewModel scanViewModel = (ScanViewModel) this.function;
        EventLogger.logEventWithNoParams(scanViewModel.analytics, AnalyticsEvent.EnterBarcodeButtonTapped);
        UiScreensKt.launchInScope((CoroutineScope) this.i1, (SearchFieldState) this.i2, scanViewModel);
        r_2.X((AppNavigator) this.i0, ScreenDestination.INSTANCE);
        return Unit.INSTANCE;
    }
}
