package app.screens;

import androidx.compose.animation.SharedTransitionScopeKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.navigation2.AppNavigator;
import app.form.SecretPromoRepository;
import app.ui.common2.SharedUtils;
import app.feedback.SnackbarCopyHandler;
import app.globalstate.GlobalState;

import com.evvolio.android.ui.navgraphs.MainNavGraph;
import com.ramcosta.composedestinations.spec.Direction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Picks one of two layouts from globalState.wrapContent. When it is true, the content is nested in
 * a ScreenCardContent handed to SharedTransitionScopeKt.SharedTransitionScope. Otherwise MainContent is called directly with the same
 * values.
 */
public final class ConditionalScreenContent implements Function2 {
    public final GlobalState globalState;
    public final Modifier.Companion modifierCompanion;
    public final A0.l bottomSheetNavigator;
    public final SecretPromoRepository promoRepository;
    public final SnackbarCopyHandler snackbarCopyHandler;
    public final AppNavigator navigator;
    public final MutableState screenState;
    public final MainNavGraph navGraph;
    public final X8.a_2 screenDependencies;
    public final NavHostController controller;
    public final Direction sharedDependencies;
    public final SnackbarHostState snackbarHostState;
    public final ComposableLambda firstContent;
    public final ComposableLambda secondContent;
    public final MutableState firstExtraState;
    public final MutableState secondExtraState;

    /**
     * The constructor argument order differs from both the field order and ScreenContent3. Callers
     * must follow this signature, not the field list.
     */
    public ConditionalScreenContent(A0.l bottomSheetNavigator, SnackbarHostState snackbarHostState, MutableState screenState, MutableState firstExtraState, MutableState secondExtraState, SnackbarCopyHandler snackbarCopyHandler, ComposableLambda firstContent, ComposableLambda secondContent, SecretPromoRepository promoRepository, Modifier.Companion modifierCompanion, GlobalState globalState, X8.a_2 screenDependencies, NavHostController controller, MainNavGraph navGraph, Direction sharedDependencies, AppNavigator navigator) {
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
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // wrapContent is read once per invocation, so a change only shows when this lambda runs
        // again.
        boolean wrapContent = this.globalState.wrapContent;
        SnackbarHostState snackbarHostState = this.snackbarHostState;
        X8.a_2 screenDependencies = this.screenDependencies;
        ComposableLambda secondContent = this.secondContent;
        ComposableLambda firstContent = this.firstContent;
        if (wrapContent) {
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            // Each branch calls R with its own key and then calls q(false) before returning. When
            // editing either branch, keep each pair matched and the two keys distinct.
            composerImpl2.startReplaceGroup(1865667172);
            MutableState firstExtraState = this.firstExtraState;
            MutableState secondExtraState = this.secondExtraState;
            Modifier.Companion modifierCompanion = this.modifierCompanion;
            A0.l bottomSheetNavigator = this.bottomSheetNavigator;
            GlobalState globalState = this.globalState;
            SecretPromoRepository promoRepository = this.promoRepository;
            SnackbarCopyHandler snackbarCopyHandler = this.snackbarCopyHandler;
            AppNavigator navigator = this.navigator;
            MutableState screenState = this.screenState;
            MainNavGraph navGraph = this.navGraph;
            NavHostController controller = this.controller;
            Direction sharedDependencies = this.sharedDependencies;
            // ScreenCardContent takes the same sixteen values in the same order as this class's
            // constructor, so the two signatures must change together.
            SharedTransitionScopeKt.SharedTransitionScope(ComposableLambdaKt.rememberComposableLambda(-991933169, true, new ScreenCardContent(bottomSheetNavigator, snackbarHostState, screenState, firstExtraState, secondExtraState, snackbarCopyHandler, firstContent, secondContent, promoRepository, modifierCompanion, globalState, screenDependencies, controller, navGraph, sharedDependencies, navigator), composerImpl2, 54), composerImpl2, 6);
            composerImpl2.endReplaceGroup();
            return Unit.INSTANCE;
        }
        // Reached only when wrapContent is false.
        ComposerImpl composerImpl3 = (ComposerImpl) composer;
        composerImpl3.startReplaceGroup(1865946048);
        MutableState firstExtraState = this.firstExtraState;
        SharedUtils.MainContent(this.bottomSheetNavigator, this.globalState, this.promoRepository, this.snackbarCopyHandler, this.navigator, this.screenState, this.navGraph, screenDependencies, this.controller, this.sharedDependencies, snackbarHostState, firstContent, secondContent, firstExtraState, this.secondExtraState, this.modifierCompanion, composerImpl3);
        composerImpl3.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
