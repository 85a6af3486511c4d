/*
 * Builds a table indexed by ErrorType ordinal in which NoUserFound maps to 1 and every other
 * constant stays 0.
 */
package app.auth.ui;

import com.evvolio.android.auth.network.model.ResetEmailPasswordErrorResponse;

public abstract class ResetPasswordErrorTypeMap {
    public static final int[] $SwitchMap$com$evvolio$android$auth$network$model$ResetEmailPasswordErrorResponse$ErrorType;

    static {
        int[] ordinals = new int[ResetEmailPasswordErrorResponse.ErrorType.values().length];
        // If NoUserFound can't be resolved at run time, its entry stays 0 and class initialization
        // still completes.
        try {
            ordinals[ResetEmailPasswordErrorResponse.ErrorType.NoUserFound.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$evvolio$android$auth$network$model$ResetEmailPasswordErrorResponse$ErrorType = ordinals;
    }
}
