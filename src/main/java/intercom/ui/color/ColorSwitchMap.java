package intercom.ui.color;

import colors.IntercomColor;

// Maps IntercomColor ordinals to the case numbers of switches over that enum.
public abstract class ColorSwitchMap {
    /**
     * Indexed by ordinal, with entries holding 1 to 12; 0 marks a constant with no case. For
     * example, RED maps to 1.
     */
    public static final int[] $SwitchMap$colors$IntercomColor;

    static {
        // Sized from values() so that a constant added later still gets a slot, which stays at 0.
        int[] mapping = new int[IntercomColor.values().length];
        // Each assignment is guarded on its own. A constant missing at run time then skips only
        // its own entry instead of failing class initialisation.
        try {
            mapping[IntercomColor.RED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IntercomColor.GREEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IntercomColor.ORANGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IntercomColor.LIGHT_RED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IntercomColor.LIGHT_GREEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IntercomColor.LIGHT_ORANGE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IntercomColor.BLUE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IntercomColor.GRAY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IntercomColor.NEUTRAL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IntercomColor.YELLOW.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IntercomColor.BLACK.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IntercomColor.STATIC_BLACK.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$colors$IntercomColor = mapping;
    }
}
