/*
 * Restart callback that redraws one of two screens for the same navigator, NavControllerHolder and
 * NorbeVoViewModel: 0 selects NorbeVoScreen and any other value selects InformedConsentScreen.
 */
package app.norbevo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.consent.InformedConsentScreenKt;

import app.navigation2.AppNavigator;
import app.navigation2.NavControllerHolder;

import app.screens.NorbeVoScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NorbeVoScreenContent implements Function2 {
    public final int switching_field;
    public final AppNavigator navigator;
    public final NavControllerHolder navControllerHolder;
    public final NorbeVoViewModel viewModel;

    public NorbeVoScreenContent(AppNavigator appNavigator, NavControllerHolder navControllerHolder, NorbeVoViewModel norbeVoViewModel, int mask, int i) {
        this.switching_field = i;
        this.navigator = appNavigator;
        this.navControllerHolder = navControllerHolder;
        this.viewModel = norbeVoViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // The incoming changed argument is not consulted; both branches pass the flags from
        // updateChangedFlags(1) instead.
        int i = this.switching_field;
        Composer composer = (Composer) composerArg;
        switch (i) {
            case 0:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Calls NorbeVoScreen with the three stored references, so each redraw uses
                    // the same objects this callback was built with.
                    NorbeVoScreenKt.NorbeVoScreen(this.navigator, this.navControllerHolder, this.viewModel, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Any switching_field other than 0, negative values included, hands the same
                    // three references to InformedConsentScreen.
                    InformedConsentScreenKt.InformedConsentScreen(this.navigator, this.navControllerHolder, this.viewModel, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
