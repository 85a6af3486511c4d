/*
 * Groups four body text sizes, large down to xs, and compares them by value. equals, hashCode and
 * toString all cover the same four styles, so two instances built from equal styles are
 * interchangeable in comparisons and as keys.
 */
package app.theme4

import androidx.compose.ui.text.TextStyle

public class BodyTextStyles(
    large: TextStyle,
    medium: TextStyle,
    small: TextStyle,
    xs: TextStyle,
) {
    public val large: TextStyle = large
    public val medium: TextStyle = medium
    public val small: TextStyle = small
    public val xs: TextStyle = xs

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BodyTextStyles) return false

        if (large != other.large) return false
        if (medium != other.medium) return false
        if (small != other.small) return false
        if (xs != other.xs) return false

        return true
    }

    /**
     * Folds each style's hash with a 31 multiplier, in the same order that equals checks them.
     */
    override fun hashCode(): Int {
        var result = large.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + small.hashCode()
        result = 31 * result + xs.hashCode()
        return result
    }

    override fun toString(): String {
        return "BodyTextStyles(large=$large, medium=$medium, small=$small, xs=$xs)"
    }
}
