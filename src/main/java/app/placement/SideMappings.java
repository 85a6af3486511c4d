/*
 * Builds, when the class loads, a table from each Side ordinal to a branch number: Start 1, Top 2,
 * End 3, Bottom 4.
 */
package app.placement;

/** Maps {@link Side} ordinals to switch branch indices. */
public abstract class SideMappings {
    public static final int[] $SwitchMap$app$placement$Side;

    static {
        int[] mapping = new int[Side.values().length];
        // Each slot is set in its own try, so a constant absent at run time (NoSuchFieldError)
        // leaves only that slot at 0.
        try {
            mapping[Side.Start.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Side.Top.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Side.End.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Side.Bottom.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$placement$Side = mapping;
    }
}
