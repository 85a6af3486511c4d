/*
 * Builds, when the class loads, a table from each LoadType ordinal to a branch number: Initial 1,
 * Retry 2, PullToRefresh 3, Reopen 4.
 */
package app.home3;

/** Maps {@link LoadType} ordinals to switch branch indices. */
public abstract class LoadTypeMappings {
    public static final int[] $SwitchMap$app$home3$LoadType;

    static {
        int[] mapping = new int[LoadType.values().length];
        // Each slot is set in its own try, so a constant absent at run time (NoSuchFieldError)
        // leaves only that slot at 0.
        try {
            mapping[LoadType.Initial.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadType.Retry.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadType.PullToRefresh.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadType.Reopen.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$home3$LoadType = mapping;
    }
}
