package app.status;

// Composable lambda instance shared by all callers.
public abstract class CachedComposable {
    /**
     * Built once at class initialization; every reference gets this same instance.
     */
    public static final O0.b_2 composable = new O0.b_2(-1600044469, ContentSlot.INSTANCE, false);
}
