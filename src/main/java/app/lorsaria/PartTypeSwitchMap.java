/*
 * Builds a table, once at class load, that maps each BodyPartType ordinal to a case number: FACE
 * gets 1, BODY 2 and SCALP 3, and any other ordinal stays 0.
 */
package app.lorsaria;

import skin.BodyPartType;

public abstract class PartTypeSwitchMap {
    // Maps BodyPartType ordinals to switch case indices.
    public static final int[] $SwitchMap$skin$BodyPartType;

    static {
        int[] is = new int[BodyPartType.values().length];
        try {
            // Each entry sits in its own try block, so a constant missing from BodyPartType at run
            // time leaves only that slot at 0.
            is[BodyPartType.FACE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BodyPartType.BODY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[BodyPartType.SCALP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$skin$BodyPartType = is;
    }

    public PartTypeSwitchMap() {
    }
}
