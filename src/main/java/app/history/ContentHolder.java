/*
 * Holds one shared composable lambda, built once when the class loads from the object that
 * SearchItemContentKt.getSearchItemContent returns.
 */
package app.history;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ContentHolder
{
    public static final ComposableLambda CONTENT;
    static {
        // Initialize CONTENT
        Object item = SearchItemContentKt.getSearchItemContent();
        // The fixed key and false tracking flag are passed unchanged to composableLambdaInstance.
        CONTENT = ComposableLambdaKt.composableLambdaInstance(-145237390, false, item);

    }
}
