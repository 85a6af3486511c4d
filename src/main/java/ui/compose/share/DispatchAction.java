/*
 * Zero-argument action chosen by kind. Kinds 0 to 3 each pass value, boxed as an Integer, to a
 * Function1 stored in callback. Any other kind treats callback as a MutableState selection and
 * toggles it.
 */
package ui.compose.share;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class DispatchAction implements Function0 {
    public final int kind;
    /**
     * Holds a Function1 for kinds 0 to 3 and a MutableState otherwise.
     */
    public final Object callback;
    public final int value;

    /**
     * This constructor always uses kind 4, the toggle branch, so the callback must be a MutableState
     * holding an Integer or null.
     */
    public DispatchAction(int i, MutableState state) {
        this.kind = 4;
        this.value = i;
        this.callback = state;
    }

    /**
     * kind comes from the second argument and must be 0 to 3 here, because callback holds a
     * Function1 and the default branch casts it to MutableState.
     */
    public DispatchAction(int i, int i2, Function1 function1) {
        this.kind = i2;
        this.callback = function1;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Integer numValueOf = Integer.valueOf(this.value);
                ((Function1) this.callback).invoke(numValueOf);
                break;
            case 1:
                Integer numValueOf2 = Integer.valueOf(this.value);
                ((Function1) this.callback).invoke(numValueOf2);
                break;
            case 2:
                Integer numValueOf3 = Integer.valueOf(this.value);
                ((Function1) this.callback).invoke(numValueOf3);
                break;
            case 3:
                Integer numValueOf4 = Integer.valueOf(this.value);
                ((Function1) this.callback).invoke(numValueOf4);
                break;
            default:
                // toggles the selection: clears it when this value is already selected
                MutableState state = (MutableState) this.callback;
                Integer current = (Integer) state.getValue();
                int i = this.value;
                // With state holding 2 and value 2, the selection becomes null; with state null or
                // 5, it becomes 2.
                Integer numValueOf5 = (current == null || i != current.intValue()) ? Integer.valueOf(i) : null;
                state.setValue(numValueOf5);
                break;
        }
        return Unit.INSTANCE;
    }
}
