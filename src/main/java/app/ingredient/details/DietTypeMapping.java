/*
 * Fills an array indexed by SuitabilityType ordinal once, at class load, with 1, 2 and 3 for
 * Vegan, Children and Pregnancy, and leaves every other slot at 0; each write is guarded so that a
 * missing constant leaves its slot at 0 instead of failing initialisation.
 */
package app.ingredient.details;

import app.ingredient.SuitabilityType;

// Ordinal lookup table used by switches over DietType.
public abstract class DietTypeMapping {
    public static final int[] $SwitchMap$diet$DietType;

    static {
        int[] ordinals = new int[SuitabilityType.values().length];
        try {
            ordinals[SuitabilityType.Vegan.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SuitabilityType.Children.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SuitabilityType.Pregnancy.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$diet$DietType = ordinals;
    }
}
