/*
 * Maps error-type ordinals to small case numbers so a switch over the error type can branch on an
 * int.
 */
package auth.email;

import com.evvolio.android.auth.network.model.EmailSignUpErrorResponse;

// Ordinal lookup table for switches over EmailSignUpErrorResponse.ErrorType
public abstract class EmailSignUpErrorMapping {
    public static final int[] $SwitchMap$com$evvolio$android$auth$network$model$EmailSignUpErrorResponse$ErrorType;

    static {
        // Ordinals not set below keep 0, which matches no case; UserAlreadyExists maps to 1 and
        // UserHasGhostAccount to 2.
        int[] mapping = new int[EmailSignUpErrorResponse.ErrorType.values().length];
        try {
            // Catching NoSuchFieldError lets the class load even if the runtime enum lacks this
            // constant.
            mapping[EmailSignUpErrorResponse.ErrorType.UserAlreadyExists.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EmailSignUpErrorResponse.ErrorType.UserHasGhostAccount.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$evvolio$android$auth$network$model$EmailSignUpErrorResponse$ErrorType = mapping;
    }
}
