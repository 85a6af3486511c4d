/*
 * Creates one ComposableLambda at class load from ButtonContent.itemContent, with a fixed key and
 * tracking off, and shares it as secondaryLambda.
 */
package app.checkout.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SecondaryLambdas {
    public static final ComposableLambda secondaryLambda;

    static { secondaryLambda = ComposableLambdaKt.composableLambdaInstance(732380168, false, ButtonContent.itemContent); }

}
