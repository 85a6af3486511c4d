/*
 * Maps CompletionState constants, by ordinal, to small case numbers for a switch.
 */
package app.renvevex.ui;

import com.evvolio.android.data.model.CompletionState;

public abstract class CompletionStateMapping {
    /**
     * Index this array by ordinal. NOT_STARTED maps to 1, STARTED maps to 2, and every other
     * constant maps to 0, the array default.
     */
    public static final int[] $SwitchMap$com$evvolio$android$data$model$CompletionState;

    static {
        int[] iArr = new int[CompletionState.values().length];
        // If a constant does not exist when the code runs, NoSuchFieldError is caught and that
        // slot stays 0, so the other mapping is still set.
        try {
            iArr[CompletionState.NOT_STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CompletionState.STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$evvolio$android$data$model$CompletionState = iArr;
    }
}
