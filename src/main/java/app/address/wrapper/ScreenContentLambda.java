/*
 * Captures the arguments of AppUtils.SignInContent and calls it with them each time invoke
 * receives a Composer. The captured values are an AnimatedVisibilityScope, an enabled flag, three
 * Function0 callbacks and a Modifier.
 */
package app.address.wrapper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.animation.AnimatedVisibilityScope;

import app.util2.AppUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final AnimatedVisibilityScope styles;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onValueChange;
    public final Function0 onConfirm;
    public final Modifier selectionState;
    /**
     * changedFlags is not passed as stored: invoke ORs in 1 and runs the result through
     * updateChangedFlags.
     */
    public final int changedFlags;

    public ScreenContentLambda(AnimatedVisibilityScope styles, boolean enabled, Function0 onClick, Function0 onValueChange, Function0 onConfirm, Modifier selectionState, int changedFlags) {
        this.styles = styles;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.onConfirm = onConfirm;
        this.selectionState = selectionState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        AnimatedVisibilityScope styles = this.styles;
        boolean enabled = this.enabled;
        Function0 onClick = this.onClick;
        Function0 onValueChange = this.onValueChange;
        Function0 onConfirm = this.onConfirm;
        Modifier selectionState = this.selectionState;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The three Function0 values share one type, so swapping onClick, onValueChange and
        // onConfirm would still compile but would wire each action to the wrong handler.
        AppUtils.SignInContent(styles, enabled, onClick, onValueChange, onConfirm, selectionState, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
