package profile;

/**
 * One wrapper per shared content object. They are built once at class load and reused by every
 * call site.
 */
public abstract class ComposableSingletons {
    public static final O0.b_2 messageLambda;
    public static final O0.b_2 primaryLambda;
    public static final O0.b_2 secondaryLambda;

    static {
        ErrorMessageContent errorMessageContent = ErrorMessageContent.INSTANCE;
        // Each wrapper has its own fixed key, so keys must stay distinct when adding another.
        messageLambda = new O0.b_2(-457258040, errorMessageContent, false);
        ProfileSectionItems developmentSectionItem = ProfileSectionItems.developmentSectionItem;
        primaryLambda = new O0.b_2(-696025420, developmentSectionItem, false);
        ProfileSectionItems iconSectionItem = ProfileSectionItems.iconSectionItem;
        secondaryLambda = new O0.b_2(-657645077, iconSectionItem, false);
    }
}
