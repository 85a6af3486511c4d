/*
 * Fills a static lookup table once, when the class is first initialized, and switch code over
 * TagColor then reads it by ordinal. Each named constant gets a case number from 1 to 12. Any slot
 * left unset stays 0, which matches none of those numbers.
 */
package intercom.ui.color;

import tag.TagColor;

// Maps TagColor ordinals to the case numbers of switches over that enum.
public abstract class ColorSwitchMap {
    /**
     * Indexed by ordinal. For example, if BLUE had ordinal 3, entry 3 would hold 7.
     */
    public static final int[] $SwitchMap$colors$IntercomColor;

    static {
        // Sized from values(), so every ordinal of the loaded enum is a valid index, including
        // constants not listed below.
        int[] mapping = new int[TagColor.values().length];
        try {
            // Each assignment has its own try, so a constant missing from the TagColor loaded at
            // runtime throws NoSuchFieldError for that entry only; the other entries still get
            // their numbers.
            mapping[TagColor.RED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TagColor.GREEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TagColor.ORANGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TagColor.LIGHT_RED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TagColor.LIGHT_GREEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TagColor.LIGHT_ORANGE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TagColor.BLUE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TagColor.GRAY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TagColor.NEUTRAL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TagColor.YELLOW.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TagColor.BLACK.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TagColor.STATIC_BLACK.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every entry has been attempted.
        $SwitchMap$colors$IntercomColor = mapping;
    }
}
