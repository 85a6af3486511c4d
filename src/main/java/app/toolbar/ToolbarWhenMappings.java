/*
 * At class load, builds a table that maps each CollapseMode ordinal to a switch case number from 1
 * to 3. Each entry sits in its own try block, so a constant missing at run time leaves its slot at
 * 0 and does not fail the class.
 */
package app.toolbar;

import collapsingtoolbar.CollapseMode;

// Ordinal lookup table for switches over the z_2 enum
public abstract class ToolbarWhenMappings {
    public static final int[] $SwitchMap$vj$z_2;

    static {
        int[] mapping = new int[CollapseMode.values().length];
        try {
            mapping[CollapseMode.ExitUntilCollapsed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CollapseMode.EnterAlways.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CollapseMode.EnterAlwaysCollapsed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$vj$z_2 = mapping;
    }
}
