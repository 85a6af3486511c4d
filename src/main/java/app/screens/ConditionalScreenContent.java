/*
 * Chooses between two ways of composing the main screen on each invocation, based on
 * globalState.wrapContent. When it is true, the sixteen captured values go into a new
 * ScreenCardContent, which is passed through O0.c_2.b into E0_2.a. Otherwise the values go
 * straight to SharedUtils.MainContent. The changed-flag check at the top of invoke can return
 * before either path runs, and both paths return Unit.INSTANCE.
 */
package app.screens;

import D0.X4_2;

import G0.f0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.navigation2.AppNavigator;
import app.form.SecretPromoRepository;
import app.ui.common2.SharedUtils;
import app.feedback.SnackbarCopyHandler;
import app.globalstate.GlobalState;

import b0.E0_2;

import c4.G_2;

import com.evvolio.android.ui.navgraphs.MainNavGraph;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConditionalScreenContent implements Function2 {
    public final GlobalState globalState;
    public final S0.p_2 modifierCompanion;
    public final A0.l bottomSheetNavigator;
    public final SecretPromoRepository promoRepository;
    public final SnackbarCopyHandler snackbarCopyHandler;
    public final AppNavigator navigator;
    public final f0_2 screenState;
    public final MainNavGraph navGraph;
    public final X8.a_2 screenDependencies;
    public final G_2 controller;
    public final k9.g_2 sharedDependencies;
    public final X4_2 snackbarHostState;
    public final O0.b_2 firstContent;
    public final O0.b_2 secondContent;
    public final f0_2 firstExtraState;
    public final f0_2 secondExtraState;

    /**
     * ScreenCardContent is called with the values in this same parameter order, not in field
     * order.
     */
    public ConditionalScreenContent(A0.l bottomSheetNavigator, X4_2 snackbarHostState, f0_2 screenState, f0_2 firstExtraState, f0_2 secondExtraState, SnackbarCopyHandler snackbarCopyHandler, O0.b_2 firstContent, O0.b_2 secondContent, SecretPromoRepository promoRepository, S0.p_2 modifierCompanion, GlobalState globalState, X8.a_2 screenDependencies, G_2 controller, MainNavGraph navGraph, k9.g_2 sharedDependencies, AppNavigator navigator) {
        this.globalState = globalState;
        this.modifierCompanion = modifierCompanion;
        this.bottomSheetNavigator = bottomSheetNavigator;
        this.promoRepository = promoRepository;
        this.snackbarCopyHandler = snackbarCopyHandler;
        this.navigator = navigator;
        this.screenState = screenState;
        this.navGraph = navGraph;
        this.screenDependencies = screenDependencies;
        this.controller = controller;
        this.sharedDependencies = sharedDependencies;
        this.snackbarHostState = snackbarHostState;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.firstExtraState = firstExtraState;
        this.secondExtraState = secondExtraState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // nothing changed: skip the group when the composer allows it
        if ((((Number) changedObject).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // If y() returns false even though those bits equal 2, the code falls through and
            // composes as usual.
            if (composerImpl.y()) {
                composerImpl.L();
                return Unit.INSTANCE;
            }
        }
        // wrapContent is read from globalState on every invoke; this object keeps no copy of it.
        boolean wrapContent = this.globalState.wrapContent;
        X4_2 snackbarHostState = this.snackbarHostState;
        X8.a_2 screenDependencies = this.screenDependencies;
        O0.b_2 secondContent = this.secondContent;
        O0.b_2 firstContent = this.firstContent;
        if (wrapContent) {
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            // The two branches call R with different constants. Each branch ends with q(false)
            // before returning, so every path that calls R also calls q.
            composerImpl2.R(1865667172);
            f0_2 firstExtraState = this.firstExtraState;
            f0_2 secondExtraState = this.secondExtraState;
            S0.p_2 modifierCompanion = this.modifierCompanion;
            A0.l bottomSheetNavigator = this.bottomSheetNavigator;
            GlobalState globalState = this.globalState;
            SecretPromoRepository promoRepository = this.promoRepository;
            SnackbarCopyHandler snackbarCopyHandler = this.snackbarCopyHandler;
            AppNavigator navigator = this.navigator;
            f0_2 screenState = this.screenState;
            MainNavGraph navGraph = this.navGraph;
            G_2 controller = this.controller;
            k9.g_2 sharedDependencies = this.sharedDependencies;
            // A new ScreenCardContent is created on each pass through this branch, carrying the
            // sixteen values in constructor order. composerImpl2 is given to both O0.c_2.b and
            // E0_2.a.
            E0_2.a(O0.c_2.b(-991933169, new ScreenCardContent(bottomSheetNavigator, snackbarHostState, screenState, firstExtraState, secondExtraState, snackbarCopyHandler, firstContent, secondContent, promoRepository, modifierCompanion, globalState, screenDependencies, controller, navGraph, sharedDependencies, navigator), composerImpl2), composerImpl2, 6);
            composerImpl2.q(false);
            return Unit.INSTANCE;
        }
        ComposerImpl composerImpl3 = (ComposerImpl) composer;
        composerImpl3.R(1865946048);
        f0_2 firstExtraState = this.firstExtraState;
        // This path sends the same values straight to MainContent, with modifierCompanion moved to
        // the end, just before the composer.
        SharedUtils.MainContent(this.bottomSheetNavigator, this.globalState, this.promoRepository, this.snackbarCopyHandler, this.navigator, this.screenState, this.navGraph, screenDependencies, this.controller, this.sharedDependencies, snackbarHostState, firstContent, secondContent, firstExtraState, this.secondExtraState, this.modifierCompanion, composerImpl3);
        composerImpl3.q(false);
        return Unit.INSTANCE;
    }
}
