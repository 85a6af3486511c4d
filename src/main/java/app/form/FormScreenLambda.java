/*
 * Captures every argument of OffsetHelper.FormScreen so the call can be replayed as a Function2 of
 * Composer and Integer. The ui state, event handler, back and save callbacks, modifier, expandable
 * state, two insets, two spring specs and content lambda are passed in the same order on each
 * invocation.
 */
package app.form;

import androidx.compose.animation.core.SpringSpec;
import androidx.compose.foundation.layout.WindowInsets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import app.composables.ExpandableState;

import app.promo.PromoPresentableState;

import app.ui.offset.OffsetHelper;




import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class FormScreenLambda implements Function2 {
    public final PromoPresentableState uiState;
    public final Function1 onEvent;
    public final Function0 onBack;
    public final Function0 onSave;
    public final Modifier modifier;
    public final ExpandableState expandableState;
    public final WindowInsets titleStyle;
    public final WindowInsets subtitleStyle;
    public final SpringSpec colors;
    public final SpringSpec buttonColors;
    /**
     * Content lambda forwarded as FormScreen's last value argument, just before the Composer.
     */
    public final ComposableLambda content;

    /**
     * Argument order mirrors the order FormScreen receives them in. Swapping the two WindowInsets
     * arguments or the two SpringSpec arguments still compiles, but it hands each value to the
     * other parameter.
     */
    public FormScreenLambda(PromoPresentableState promoPresentableState, Function1 function1, Function0 onBack, Function0 onSave, Modifier modifier, ExpandableState expandableState, WindowInsets titleStyle, WindowInsets subtitleStyle, SpringSpec colors, SpringSpec buttonColors, ComposableLambda content, int i) {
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
        // The changed flag comes from the constant 1 and not from obj2, so every replay passes the
        // same flag. The caller's Integer is only type-checked.
        OffsetHelper.FormScreen(this.uiState, this.onEvent, this.onBack, this.onSave, this.modifier, this.expandableState, this.titleStyle, this.subtitleStyle, this.colors, this.buttonColors, this.content, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
