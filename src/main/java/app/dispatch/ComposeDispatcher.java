/*
 * Renders one composable chosen by classId, passing it the stored AddressRepository and the
 * current Composer. Each instance is built with a fixed classId and repository and is later
 * invoked as a Compose content function with a composer and a changed-flags number. invoke picks
 * the matching call in one switch and returns Unit on every path. Every branch passes r_2.e0(1) as
 * its flags argument rather than anything derived from the incoming value.
 */
package app.dispatch;

import G0.Composer;
import G0.r_2;

import android.support.v4.media.session.b_2;

import app.address.data.AddressRepository;
import app.navigation.NavigationHelpers;
import app.screens.ScreenComposables;
import app.shared.ui.SharedAppUtils;
import app.support.AppUtils2;
import app.support.ScreenHelpers;
import app.ui.util.AppUtils;
import app.ui.util.UiHelpers;
import app.ui.util2.ComposeHelpers;
import app.ui.util2.UiUtils;

import fh.Unit;

import vh.Function2;

public final class ComposeDispatcher implements Function2 {
    public final int classId;
    public final AddressRepository $onContinue;

    public ComposeDispatcher(AddressRepository addressRepository, int defaults, int classId) {
        this.classId = classId;
        this.$onContinue = addressRepository;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both arguments are cast, so a non-Composer or a non-Number changed argument throws
        // ClassCastException; the changed value itself is then discarded.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();

        switch (this.classId) {
            case 0:
                b_2.p(this.$onContinue, composer, r_2.e0(1));
                return Unit.INSTANCE;
            case 1:
                UiHelpers.BackTopBar(this.$onContinue, composer, r_2.e0(1));
                return Unit.INSTANCE;
            case 2:
                AppUtils.ScreenWithBack(this.$onContinue, composer, r_2.e0(1));
                return Unit.INSTANCE;
            case 3:
                ComposeHelpers.BackNavigationScreen(this.$onContinue, composer, r_2.e0(1));
                return Unit.INSTANCE;
            case 4:
                UiUtils.BackNavigationScreen(this.$onContinue, composer, r_2.e0(1));
                return Unit.INSTANCE;
            case 5:
                UiUtils.BackNavigationContent(this.$onContinue, composer, r_2.e0(1));
                return Unit.INSTANCE;
            // Cases 6 and 7 make the same call, rendering the repository's own Content with the
            // same flags.
            case 6:
                this.$onContinue.Content(composer, r_2.e0(1));
                return Unit.INSTANCE;
            case 7:
                this.$onContinue.Content(composer, r_2.e0(1));
                return Unit.INSTANCE;
            case 8:
                SharedAppUtils.ReviewBackButton(this.$onContinue, composer, r_2.e0(1));
                return Unit.INSTANCE;
            case 9:
                NavigationHelpers.BindNavigationControls(this.$onContinue, composer, r_2.e0(1));
                return Unit.INSTANCE;
            case 10:
                AppUtils2.ContentContainer(this.$onContinue, composer, r_2.e0(1));
                return Unit.INSTANCE;
            case 11:
                ScreenHelpers.BackNavigationBar(this.$onContinue, composer, r_2.e0(1));
                return Unit.INSTANCE;
            // Default handles classId 12 and any other unlisted value, including negatives, so an
            // unknown id renders MainScreen rather than failing.
            default:
                ScreenComposables.MainScreen(this.$onContinue, composer, r_2.e0(1));
                return Unit.INSTANCE;
        }
    }
}
