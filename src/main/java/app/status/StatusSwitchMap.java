/*
 * Fills the table once, at class load: Success is case 1, Delete 2 and Error 3, and any other
 * constant keeps 0.
 */
package app.status;

import app.result.StatusResult;

// Maps StatusResult ordinals to switch case indices.
public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$app$result$StatusResult;

    static {
        int[] map = new int[StatusResult.values().length];
        // Each entry is guarded on its own, so a constant missing at runtime leaves only its own
        // slot 0.
        try {
            map[StatusResult.Success.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[StatusResult.Delete.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[StatusResult.Error.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$result$StatusResult = map;
    }
}
