/*
 * Creates three composable lambdas once, when the class loads, so that callers share them. One
 * wraps ErrorMessageContent and two wrap ProfileSectionItems entries.
 */
package profile;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda messageLambda;
    public static final ComposableLambda primaryLambda;
    public static final ComposableLambda secondaryLambda;

    static {
        ErrorMessageContent errorMessageContent = ErrorMessageContent.INSTANCE;
        // Each lambda gets a fixed integer key and false for its tracked flag.
        messageLambda = ComposableLambdaKt.composableLambdaInstance(-457258040, false, errorMessageContent);
        ProfileSectionItems developmentSectionItem = ProfileSectionItems.developmentSectionItem;
        primaryLambda = ComposableLambdaKt.composableLambdaInstance(-696025420, false, developmentSectionItem);
        ProfileSectionItems iconSectionItem = ProfileSectionItems.iconSectionItem;
        secondaryLambda = ComposableLambdaKt.composableLambdaInstance(-657645077, false, iconSectionItem);
    }
}
