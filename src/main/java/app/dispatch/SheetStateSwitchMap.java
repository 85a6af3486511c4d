package app.dispatch;

import app.scan.SheetState;

public abstract class SheetStateSwitchMap {
    public static final int[] $SwitchMap$app$scan$SheetState;

    // maps SheetState ordinals to switch labels, tolerating constants missing at runtime
    static {
        // Sized to every constant, so each ordinal has a slot; any slot not set stays 0, and 0
        // matches no label.
        int[] ordinals = new int[SheetState.values().length];
        try {
            ordinals[SheetState.Collapsed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SheetState.Expanded.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Published only after both entries have been attempted.
        $SwitchMap$app$scan$SheetState = ordinals;
    }
}
