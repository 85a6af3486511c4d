/*
 * Holds one ComposableLambda, created once at class load with a fixed key and tracking off, that
 * wraps the shared snackbar icon body.
 */
package app.galvanix;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class RemoteConfigSnackbarCache {
    public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(775355940, false, RemoteConfigOverridesSnackbarLambda.instance);
}
