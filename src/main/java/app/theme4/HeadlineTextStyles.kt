/*
 * Holds seven headline text sizes, xl down to xxxs, as one value. equals checks each style in size
 * order and returns at the first mismatch. hashCode folds the same seven styles with a 31
 * multiplier, and toString prints them all, so equal instances hash alike and print alike.
 */
package app.theme4

import androidx.compose.ui.text.TextStyle

public class HeadlineTextStyles(
    xl: TextStyle,
    large: TextStyle,
    medium: TextStyle,
    small: TextStyle,
    xs: TextStyle,
    xxs: TextStyle,
    xxxs: TextStyle,
) {
    public val xl: TextStyle = xl

    public val large: TextStyle = large

    public val medium: TextStyle = medium

    public val small: TextStyle = small

    public val xs: TextStyle = xs

    public val xxs: TextStyle = xxs

    public val xxxs: TextStyle = xxxs

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeadlineTextStyles) return false

        if (xl != other.xl) return false
        if (large != other.large) return false
        if (medium != other.medium) return false
        if (small != other.small) return false
        if (xs != other.xs) return false
        if (xxs != other.xxs) return false
        if (xxxs != other.xxxs) return false

        return true
    }

    /**
     * Starts from xl's hash and, for each smaller size, multiplies by 31 before adding, so
     * swapping two styles usually changes the result.
     */
    override fun hashCode(): Int {
        var result = xl.hashCode()
        result = 31 * result + large.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + small.hashCode()
        result = 31 * result + xs.hashCode()
        result = 31 * result + xxs.hashCode()
        result = 31 * result + xxxs.hashCode()
        return result
    }

    override fun toString(): String {
        return "HeadlineTextStyles(xl=$xl, large=$large, medium=$medium, small=$small, xs=$xs, xxs=$xxs, xxxs=$xxxs)"
    }
}
