/*
 * Creates one ComposableLambda at class load from ButtonContent.textButtonContent, with a fixed
 * key and tracking off, and shares it as primaryLambda.
 */
package app.checkout.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PrimaryLambdas {
    public static final ComposableLambda primaryLambda;

    static { primaryLambda = ComposableLambdaKt.composableLambdaInstance(1982432357, false, ButtonContent.textButtonContent); }

}
