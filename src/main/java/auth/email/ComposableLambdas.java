package auth.email;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableLambdas {
    /**
     * Note the crossover: primaryLambda wraps second and secondaryLambda wraps first.
     */
    public static final ComposableLambda primaryLambda = new ComposableLambda(26579245, ResourceTextContent.second, false);
    public static final ComposableLambda secondaryLambda = new ComposableLambda(1248870692, ResourceTextContent.first, false);
}
