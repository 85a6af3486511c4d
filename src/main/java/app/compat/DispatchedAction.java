/*
 * A no-argument action that bundles one of five UI handlers with up to four captured values and
 * picks the handler by selector when invoked. The meaning of function, i0, i1 and i2 changes with
 * the selector, so each branch casts them to its own types. Selectors 0 to 3 are handled
 * explicitly, and every other value falls through to the barcode-entry branch. All branches except
 * selector 0 return B_2.a.
 */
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
import app.home2.HomeViewModel;
import app.issuereport.IssueReportViewModel;
import app.issuereport.ReportSendJob;
import app.navigation.destinations.ScreenDestination;
import app.navigation.destinations.SimpleDestination;
import app.navigation2.AppNavigator;
import app.profile.ProfileData;
import app.ui.toggle.SearchFieldState;
import app.util2.AppUtils;
import scan.ScanViewModel;
import scan.UiScreensKt;

import G0.f0_2;

import Vi.E_2;

import Yi.F0_2;
import Yi.H0_2;

import fh.B_2;
import fh.h_2;

import gh.r_2;

import kotlin.jvm.functions.Function1;

public final class DispatchedAction implements vh.a_2 {
    // selects which action invoke() runs
    public final int selector;
    public final Object function;
    public final Object i0;
    public final Object i1;
    public final Object i2;

    /**
     * Arguments map in order to function, i0, i1 and i2, and the int comes last; callers must pass
     * objects whose types match the branch that selector picks, or invoke throws
     * ClassCastException.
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
        // Reads the three current F0_2 values and passes them, in order i0, i1, i2, to the
        // ValueCombiner, returning its result unchanged.
        if (selector == 0) {
            return ((ValueCombiner) this.function).invoke(((F0_2) this.i0).getValue(), ((F0_2) this.i1).getValue(), ((F0_2) this.i2).getValue());
        }
        if (selector == 1) {
            ResetPasswordViewModel resetPasswordViewModel = (ResetPasswordViewModel) this.function;
            // Repeats the read and j call until j accepts the copy built from the value just read,
            // so a concurrent change between the two steps causes a retry with the new value
            // instead of being lost.
            while (true) {
                H0_2 mutableStateFlow = resetPasswordViewModel.formState;
                Object value = mutableStateFlow.getValue();
                if (mutableStateFlow.j(value, ResetPasswordState.copy$default((ResetPasswordState) value, null, false, false, 7))) {
                    break;
                }
            }
            // Only after the form state is updated does it hand scope i0 and a new
            // DelayedEmailSender built from i1 and i2 to E_2.y.
            E_2.y((aj.d_2) this.i0, null, null, new DelayedEmailSender((AddressRepository) this.i1, (f0_2) this.i2, null), 3);
            return B_2.a;
        }
        if (selector == 2) {
            aj.d_2 scope = (aj.d_2) this.function;
            IssueReportViewModel issueReportViewModel = (IssueReportViewModel) this.i0;
            AddressRepository addressRepository = (AddressRepository) this.i1;
            f0_2 activityContext = (f0_2) this.i2;
            // The presenter is looked up here but only resolved through getValue in the offline
            // branch.
            h_2 lazyInstance = AppUtils.lazyInstance(GlobalErrorPresenter.class);
            // Sends the report job only while connected; offline, nothing is launched and the
            // no-connection dialog is shown instead.
            if (((ConnectivityObserver) AppUtils.lazyInstance(ConnectivityObserver.class).getValue()).isConnected()) {
                E_2.y(scope, null, null, new ReportSendJob(issueReportViewModel, addressRepository, activityContext, null), 3);
            } else {
                ((HomeViewModel) lazyInstance.getValue()).showNoConnectionDialog();
            }
            return B_2.a;
        }
        if (selector == 3) {
            AppNavigator navigator = (AppNavigator) this.i2;
            h_2 lazyInstance2 = AppUtils.lazyInstance(GlobalErrorPresenter.class);
            if (((ConnectivityObserver) AppUtils.lazyInstance(ConnectivityObserver.class).getValue()).isConnected()) {
                ((Function1) this.function).invoke(AnalyticsEvent.SkinProfileTapped);
                // When personalization is available, i1 receives the completion state and no
                // navigation occurs; otherwise the navigator and SimpleDestination go to r_2.X.
                if (((ProfileData) this.i0).isPersonalizationAvailable) {
                    ((Function1) this.i1).invoke(((ProfileData) this.i0).personalizationCompletionState);
                } else {
                    r_2.X(navigator, SimpleDestination.INSTANCE);
                }
            } else {
                ((HomeViewModel) lazyInstance2.getValue()).showNoConnectionDialog();
            }
            return B_2.a;
        }
        // Default branch for any selector other than 0 to 3: it logs the barcode-entry tap, calls
        // launchInScope with scope i1 and search state i2, then passes navigator i0 and
        // ScreenDestination to r_2.X, in that order.
        ScanViewModel scanViewModel = (ScanViewModel) this.function;
        EventLogger.logEventWithNoParams(scanViewModel.analytics, AnalyticsEvent.EnterBarcodeButtonTapped);
        UiScreensKt.launchInScope((aj.d_2) this.i1, (SearchFieldState) this.i2, scanViewModel);
        r_2.X((AppNavigator) this.i0, ScreenDestination.INSTANCE);
        return B_2.a;
    }
}
