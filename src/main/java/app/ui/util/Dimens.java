/*
 * Holds two shared float spacing values, 20 and 6, with no unit stated.
 */
package app.ui.util;

public abstract class Dimens {
  public static final float largeSpacing = 20;
  public static final float smallSpacing = 6;
}
