/*
 * Builds a table indexed by SheetMode ordinal once, at class load: Full maps to 1, Lite to 2, and
 * anything else stays 0.
 */
package payments.flow;

import sheet.SheetMode;

// Maps SheetMode ordinals to switch case indices.
public abstract class SheetModeSwitchMap {
    public static final int[] $SwitchMap$sheet$SheetMode;

    static {
        int[] mapping = new int[SheetMode.values().length];
        // A missing constant raises NoSuchFieldError, which is caught so the table still forms
        // with that slot left 0.
        try {
            mapping[SheetMode.Full.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SheetMode.Lite.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$sheet$SheetMode = mapping;
    }
}
