package app.galvanix;

public abstract class RemoteConfigSnackbarCache {
    /**
     * Wraps the shared lambda once, at class load, under a fixed integer key.
     */
    public static final O0.b_2 composable = new O0.b_2(775355940, RemoteConfigOverridesSnackbarLambda.instance, false);
}
