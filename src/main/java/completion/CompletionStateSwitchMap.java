/*
 * Ordinal table for CompletionState with only NOT_STARTED set to 1 and STARTED set to 2. FINISHED
 * and every other constant read 0.
 */
package completion;

import com.evvolio.android.data.model.CompletionState;

public abstract class CompletionStateSwitchMap {
    public static final int[] $SwitchMap$com$evvolio$android$data$model$CompletionState;

    static {
        // The table is sized by values().length, so any constant's ordinal is a valid index.
        int[] map = new int[CompletionState.values().length];
        try {
            map[CompletionState.NOT_STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[CompletionState.STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$evvolio$android$data$model$CompletionState = map;
    }
}
