/*
 * Wraps one of three composable calls as a Function2 of Composer and Integer, so that a recompose
 * scope can rerun it. The constructor used fixes kind: 0 reruns ThemeComposables.showToggle with a
 * StateHolder, 1 reruns ComposeUiHelpers.show with a Modifier, and any other kind reruns
 * AppUtils.CheckableRow with a Function0. payload is cast to the type its branch needs.
 */
package app.feedback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.home3.ComposeUiHelpers;

import app.support.AppUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChoiceSetAction implements Function2 {
    public final int kind;
    public final int value;
    public final boolean flag;
    public final Object payload;

    /**
     * Always kind 2, and payload must be a Function0 callback.
     */
    public ChoiceSetAction(int i, int i2, Function0 callback, boolean z) {
        this.kind = 2;
        this.value = i;
        this.flag = z;
        this.payload = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The Integer argument is only null-checked through getClass, and each branch
                // builds its own changed flags.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ThemeComposables.showToggle(this.flag, this.value, (StateHolder) this.payload, composer, RecomposeScopeImplKt.updateChangedFlags(55));
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // value is passed on as the changed flags here, with bit 0 set before
                // updateChangedFlags.
                ComposeUiHelpers.show(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer2, (Modifier) this.payload, this.flag);
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                AppUtils.CheckableRow(this.value, this.flag, (Function0) this.payload, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 1: value holds the caller's changed flags rather than a data value.
     */
    public ChoiceSetAction(Modifier modifier, boolean z, int i) {
        this.kind = 1;
        this.payload = modifier;
        this.flag = z;
        this.value = i;
    }

    /**
     * Kind 0, used by showToggle's restart path to rerun it with the same flag, value and holder.
     */
    public ChoiceSetAction(boolean z, int i, StateHolder stateHolder, int i2) {
        this.kind = 0;
        this.flag = z;
        this.value = i;
        this.payload = stateHolder;
    }
}
