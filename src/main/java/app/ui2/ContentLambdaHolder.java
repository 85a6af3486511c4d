package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;


public abstract class ContentLambdaHolder {
    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final ComposableLambda contentLambda = new ComposableLambda(406718862, ArticleListItem.INSTANCE, false);
}
