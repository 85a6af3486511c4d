/*
 * Builds the same BodyStatus ordinal table as ProductStatusSwitchMap: POSITIVE through NOT_SET map
 * to 1 to 5, and unlisted constants stay 0.
 */
package app.belromex;

import ingredient.BodyStatus;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$bodystatus$BodyStatus;

    static {
        // The array is sized by the enum's constant count at run time, so every ordinal has a
        // slot.
        int[] ordinals = new int[BodyStatus.values().length];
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
