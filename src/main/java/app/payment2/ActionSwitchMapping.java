/*
 * Maps OrderActions ordinals to switch case numbers, ToggleDefault 1 and Remove 2; any other
 * action, or a constant missing at runtime, stays 0.
 */
package app.payment2;

import cardactions.OrderActions;

public abstract class ActionSwitchMapping {
    public static final int[] $SwitchMap$cardactions$OrderActions;

    static {
        int[] iArr = new int[OrderActions.values().length];
        try {
            iArr[OrderActions.ToggleDefault.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OrderActions.Remove.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$cardactions$OrderActions = iArr;
    }
}
