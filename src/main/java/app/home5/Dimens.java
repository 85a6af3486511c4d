/*
 * Shared float constants; StrokeWidth is defined as Spacing, so both are 4 and change together.
 */
package app.home5;

public abstract  class Dimens {
    public static final float AvatarSize = 40;
    public static final float Spacing = 4;
    public static final float StrokeWidth = Spacing;
}
