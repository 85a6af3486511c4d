package app.screens;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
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
 * Composable lambda that forwards every captured value to SharedUtils.MainContent. It holds no
 * logic of its own, so a parameter added to MainContent also needs a field and a constructor
 * argument here.
 */
public final class ScreenContent3 implements Function2 {
    public final Modifier.Companion appState;
    public final Modifier modifier;
    public final A0.l bottomSheetNavigator;
    public final GlobalState globalState;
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
     * All seventeen values are captured once and the fields are final. A changed value therefore
     * needs a new instance, not a mutation.
     */
    public ScreenContent3(Modifier.Companion appState, Modifier modifier, A0.l bottomSheetNavigator, GlobalState globalState, SecretPromoRepository promoRepository, SnackbarCopyHandler snackbarCopyHandler, AppNavigator navigator, MutableState screenState, MainNavGraph navGraph, X8.a_2 screenDependencies, NavHostController controller, Direction sharedDependencies, SnackbarHostState snackbarHostState, ComposableLambda firstContent, ComposableLambda secondContent, MutableState firstExtraState, MutableState secondExtraState) {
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
        // The composer arrives untyped through Function2. Anything that is not a Composer fails
        // this cast with ClassCastException.
        Composer composer = (Composer) composerObject;
        // nothing changed: skip the group when the composer allows it
        if ((((Number) changedObject).intValue() & 3) == 2) {
            // The skip path needs the concrete ComposerImpl, so any other Composer implementation
            // fails here.
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The argument order differs from the field order: modifier goes last, just before the
        // composer.
        SharedUtils.MainContent(this.bottomSheetNavigator, this.globalState, this.promoRepository, this.snackbarCopyHandler, this.navigator, this.screenState, this.navGraph, this.screenDependencies, this.controller, this.sharedDependencies, this.snackbarHostState, this.firstContent, this.secondContent, this.firstExtraState, this.secondExtraState, this.modifier, composer);
        return Unit.INSTANCE;
    }
}
