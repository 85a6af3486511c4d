/*
 * Maps each BodyStatus ordinal to a case number, POSITIVE 1 through NOT_SET 5, for switches over
 * the enum; any constant not listed keeps 0.
 */
package app.belromex;

import ingredient.BodyStatus;

public abstract class ProductStatusSwitchMap {
    public static final int[] $SwitchMap$bodystatus$BodyStatus;

    static {
        int[] ordinals = new int[BodyStatus.values().length];
        // Each entry is guarded on its own, so a constant missing at run time leaves only its slot
        // at 0.
        try {
            ordinals[BodyStatus.POSITIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BodyStatus.NEGATIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BodyStatus.NEUTRAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BodyStatus.UNSPECIFIED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BodyStatus.NOT_SET.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$bodystatus$BodyStatus = ordinals;
    }
}
