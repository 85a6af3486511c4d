/*
 * Immutable set of four packed color values for an alert card: container, border, content and
 * icon. Equality and hashing cover all four longs, so two instances holding the same colors
 * compare equal and hash alike, and toString prints each color by name in declaration order.
 */
package ui.components;

import app.theme4.ColorValues;



/** The colors used in the [AlertCard] */
public final class AlertCardColors {
  /**
   * Each color is a packed long, which is why equals compares the fields with != rather than
   * calling equals().
   */
  public final long containerColor;
  public final long borderColor;
  public final long contentColor;
  public final long iconColor;

  public AlertCardColors(long containerColor, long borderColor, long contentColor, long iconColor) {
    this.containerColor = containerColor;
    this.borderColor = borderColor;
    this.contentColor = contentColor;
    this.iconColor = iconColor;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AlertCardColors)) {
      return false;
    }
    AlertCardColors other = (AlertCardColors) o;
    // Colors are compared as packed values, field by field in
    // declaration order.
    if (containerColor != other.containerColor) {
      return false;
    }
    if (borderColor != other.borderColor) {
      return false;
    }
    if (contentColor != other.contentColor) {
      return false;
    }
    if (iconColor != other.iconColor) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Mixes the four hashes in field order with multiplier 31, using exactly the fields equals
    // checks, so equal instances hash alike.
    int result = ((Long.hashCode(containerColor) * 31 + Long.hashCode(borderColor)) * 31 + Long.hashCode(contentColor)) * 31;
    return Long.hashCode(iconColor) + result;
  }

  @Override
  public final String toString() {
    // Colors are rendered through ColorValues.colorText rather than printed as raw longs.
    String container = ColorValues.colorText(containerColor);
    String border = ColorValues.colorText(borderColor);
    String content = ColorValues.colorText(contentColor);
    String icon = ColorValues.colorText(iconColor);
    // Output follows declaration order, giving AlertCardColors(containerColor=...,
    // borderColor=..., contentColor=..., iconColor=...).
    return new StringBuilder("AlertCardColors(containerColor=").append(container).append(", borderColor=").append(border).append(", contentColor=").append(content)
        .append(", iconColor=").append(icon).append(")").toString();
  }
}
