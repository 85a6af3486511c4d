/*
 * Composes the main screen by forwarding its captured values to SharedUtils.MainContent, unless
 * the changed-flag check at the top of invoke returns first. Unlike ConditionalScreenContent, it
 * has no wrapContent branch and no R or q calls around the content. The composer is passed through
 * as received, without a cast.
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

import c4.G_2;

import com.evvolio.android.ui.navgraphs.MainNavGraph;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContent3 implements Function2 {
    public final S0.p_2 appState;
    /**
     * Typed S0.s_2 and passed to MainContent in the slot after secondExtraState.
     * ConditionalScreenContent passes its S0.p_2 value in that slot.
     */
    public final S0.s_2 modifier;
    public final A0.l bottomSheetNavigator;
    public final GlobalState globalState;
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

    public ScreenContent3(S0.p_2 appState, S0.s_2 modifier, A0.l bottomSheetNavigator, GlobalState globalState, SecretPromoRepository promoRepository, SnackbarCopyHandler snackbarCopyHandler, AppNavigator navigator, f0_2 screenState, MainNavGraph navGraph, X8.a_2 screenDependencies, G_2 controller, k9.g_2 sharedDependencies, X4_2 snackbarHostState, O0.b_2 firstContent, O0.b_2 secondContent, f0_2 firstExtraState, f0_2 secondExtraState) {
        this.appState = appState;
        this.modifier = modifier;
        this.bottomSheetNavigator = bottomSheetNavigator;
        this.globalState = globalState;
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
            // The cast to ComposerImpl happens only inside this branch, so another Composer
            // implementation throws ClassCastException only when the low bits equal 2.
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.y()) {
                composerImpl.L();
                return Unit.INSTANCE;
            }
        }
        // Fifteen arguments follow field order from bottomSheetNavigator to secondExtraState, then
        // come modifier and the composer.
        SharedUtils.MainContent(this.bottomSheetNavigator, this.globalState, this.promoRepository, this.snackbarCopyHandler, this.navigator, this.screenState, this.navGraph, this.screenDependencies, this.controller, this.sharedDependencies, this.snackbarHostState, this.firstContent, this.secondContent, this.firstExtraState, this.secondExtraState, this.modifier, composer);
        // Unit.INSTANCE is returned here too, so callers get the same result whether or not
        // content was composed.
        return Unit.INSTANCE;
    }
}
