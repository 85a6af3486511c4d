/*
 * Maps each CompletionState ordinal to a switch label: NOT_STARTED to 1, STARTED to 2 and FINISHED
 * to 3. Any other constant reads 0.
 */
package completion;

import com.evvolio.android.data.model.CompletionState;

public abstract class CompletionStateFullSwitchMap {
    public static final int[] $SwitchMap$com$evvolio$android$data$model$CompletionState;

    static {
        int[] map = new int[CompletionState.values().length];
        // Each entry sits in its own try block, so a constant missing at runtime raises
        // NoSuchFieldError and leaves only that slot at 0.
        try {
            map[CompletionState.NOT_STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[CompletionState.STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[CompletionState.FINISHED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$evvolio$android$data$model$CompletionState = map;
    }
}
