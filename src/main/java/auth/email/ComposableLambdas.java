/*
 * Exposes two Compose lambda instances, each wrapping one shared ResourceTextContent singleton
 * under its own fixed key.
 */
package auth.email;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {
    /**
     * Wraps ResourceTextContent.second, the variant 1 text, despite the primary name.
     */
    public static final ComposableLambda primaryLambda = ComposableLambdaKt.composableLambdaInstance(26579245, false, ResourceTextContent.second);
    public static final ComposableLambda secondaryLambda = ComposableLambdaKt.composableLambdaInstance(1248870692, false, ResourceTextContent.first);
}
