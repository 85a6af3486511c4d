/*
 * Builds a composable lambda instance around the card content lambda once, at class load, and
 * keeps it in a static field for reuse.
 */
package app.ingredient.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public abstract class CachedComposables {
    public static final ComposableLambda cachedLambda;

    static {
        Function3 content = CardContentLambdaKt.getCardContentLambda();
        cachedLambda = ComposableLambdaKt.composableLambdaInstance(133197430, false, content);
    }
}
