package app.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import app.composables.ExpandableState;

import app.promo.PromoPresentableState;

import app.ui.offset.OffsetHelper;

import c0.m0_2;

import fh.B_2;

import i0.q0_2;

import kotlin.jvm.functions.Function1;

/**
 * Holds FormScreen's arguments so the call can be replayed with the same values and a fixed
 * r_2.e0(1) flag.
 */
public final class FormScreenLambda implements vh.m {
    public final PromoPresentableState uiState;
    public final Function1 onEvent;
    public final vh.a_2 onBack;
    public final vh.a_2 onSave;
    public final Modifier modifier;
    public final ExpandableState expandableState;
    public final q0_2 titleStyle;
    public final q0_2 subtitleStyle;
    public final m0_2 colors;
    public final m0_2 buttonColors;
    public final ComposableLambda content;

    /**
     * titleStyle and subtitleStyle, and likewise colors and buttonColors, share types, so swapping
     * either pair compiles silently; the order must match FormScreen.
     */
    public FormScreenLambda(PromoPresentableState promoPresentableState, Function1 function1, vh.a_2 onBack, vh.a_2 onSave, Modifier modifier, ExpandableState expandableState, q0_2 titleStyle, q0_2 subtitleStyle, m0_2 colors, m0_2 buttonColors, ComposableLambda content, int i) {
        this.uiState = promoPresentableState;
        this.onEvent = function1;
        this.onBack = onBack;
        this.onSave = onSave;
        this.modifier = modifier;
        this.expandableState = expandableState;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.colors = colors;
        this.buttonColors = buttonColors;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer; other types throw ClassCastException.
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        OffsetHelper.FormScreen(this.uiState, this.onEvent, this.onBack, this.onSave, this.modifier, this.expandableState, this.titleStyle, this.subtitleStyle, this.colors, this.buttonColors, this.content, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return B_2.a;
    }
}
