/*
 * Builds, when the class loads, a table from each CompletionState ordinal to a branch number:
 * NOT_STARTED 1, STARTED 2, FINISHED 3.
 */
package app.home3;

import com.evvolio.android.data.model.CompletionState;

/** Maps {@link CompletionState} ordinals to switch branch indices. */
public abstract class CompletionStateMappings {
    public static final int[] $SwitchMap$com$evvolio$android$data$model$CompletionState;

    static {
        int[] mapping = new int[CompletionState.values().length];
        // Each slot is set in its own try, so a constant absent at run time (NoSuchFieldError)
        // leaves only that slot at 0.
        try {
            mapping[CompletionState.NOT_STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CompletionState.STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CompletionState.FINISHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$evvolio$android$data$model$CompletionState = mapping;
    }
}
