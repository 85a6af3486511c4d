package app.galvanix;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class RemoteConfigSnackbarCache {
    /**
     * Wraps the shared lambda once, at class load, under a fixed integer key.
     */
    public static final ComposableLambda composable = new ComposableLambda(775355940, RemoteConfigOverridesSnackbarLambda.instance, false);
}
