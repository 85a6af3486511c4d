package app.toolbar;

import vj.z_2;

// Ordinal lookup table for switches over the z_2 enum
public abstract class ToolbarWhenMappings {
    public static final int[] $SwitchMap$vj$z_2;

    static {
        int[] mapping = new int[z_2.values().length];
        // Each entry is guarded on its own, so a missing constant leaves only its slot at 0 and
        // the rest still map to 1 through 3.
        try {
            mapping[z_2.ExitUntilCollapsed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[z_2.EnterAlways.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[z_2.EnterAlwaysCollapsed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$vj$z_2 = mapping;
    }
}
