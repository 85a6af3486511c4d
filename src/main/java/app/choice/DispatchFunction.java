/*
 * Renders one of two confirmation composables when Compose calls this object as a two-argument
 * function, with the Composer first and a second argument it ignores. The stored kind picks the
 * target: 0 goes to ConfirmationPrompt and every other value to ConfirmationButtons. Both receive
 * the same stored callback and modifier, and each call returns Unit.
 */
package app.choice;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

import app.support.AppUtils;

import app.support.AppUtils2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls one of two confirmation composables, chosen by kind.
 */
public final class DispatchFunction implements Function2 {

    public final int kind;
    public final Function1 function;
    public final Modifier.Companion host;


    public DispatchFunction(Function1 function, Modifier.Companion host, int i, int kind) {
        this.kind = kind;
        this.function = function;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                Function1 function1 = this.function;
                int intValue = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUtils.ConfirmationPrompt(function1, this.host, composer, intValue, 0);
                return Unit.INSTANCE;
            // Any kind but 0 lands here, so a new third variant needs its own case above this
            // branch.
            default:
                Function1 function12 = this.function;
                int intValue2 = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUtils2.ConfirmationButtons(function12, this.host, composer, intValue2);
                return Unit.INSTANCE;
        }
    }
}
