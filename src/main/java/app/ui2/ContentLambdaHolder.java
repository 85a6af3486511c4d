package app.ui2;

import O0.b_2;

public abstract class ContentLambdaHolder {
    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final b_2 contentLambda = new b_2(406718862, ArticleListItem.INSTANCE, false);
}
