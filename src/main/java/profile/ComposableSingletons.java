package profile;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * One wrapper per shared content object. They are built once at class load and reused by every
 * call site.
 */
public abstract class ComposableSingletons {
    public static final ComposableLambda messageLambda;
    public static final ComposableLambda primaryLambda;
    public static final ComposableLambda secondaryLambda;

    static {
        ErrorMessageContent errorMessageContent = ErrorMessageContent.INSTANCE;
        // Each wrapper has its own fixed key, so keys must stay distinct when adding another.
        messageLambda = new ComposableLambda(-457258040, errorMessageContent, false);
        ProfileSectionItems developmentSectionItem = ProfileSectionItems.developmentSectionItem;
        primaryLambda = new ComposableLambda(-696025420, developmentSectionItem, false);
        ProfileSectionItems iconSectionItem = ProfileSectionItems.iconSectionItem;
        secondaryLambda = new ComposableLambda(-657645077, iconSectionItem, false);
    }
}
