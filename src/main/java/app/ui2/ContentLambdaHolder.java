/*
 * Creates once, at class load, a shared untracked composable lambda wrapping the block from
 * ArticleListItemKt.getArticleListItem().
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


public abstract class ContentLambdaHolder {
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(406718862, false, ArticleListItemKt.getArticleListItem());
}
