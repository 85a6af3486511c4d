/*
 * Builds a lookup table from EmailSignInErrorResponse.ErrorType ordinals to small int labels, so
 * that a switch over that enum can branch on plain int cases.
 */
package app.auth.signin;

import com.evvolio.android.auth.network.model.EmailSignInErrorResponse;

public abstract class EmailSignInErrorMap {
    public static final int[] $SwitchMap$com$evvolio$android$auth$network$model$EmailSignInErrorResponse$ErrorType;

    static {
        // Maps each error type's ordinal to its switch case label.
        final int[] map = new int[EmailSignInErrorResponse.ErrorType.values().length];
        try {
            // Only WrongAccountDetails gets label 1, and every other ordinal keeps the array's
            // default 0. The catch lets the table still be built if that constant is absent at run
            // time.
            map[EmailSignInErrorResponse.ErrorType.WrongAccountDetails.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$evvolio$android$auth$network$model$EmailSignInErrorResponse$ErrorType = map;
    }
}
