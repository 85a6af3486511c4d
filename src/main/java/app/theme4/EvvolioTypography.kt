/*
 * Bundles the headline styles with four body style sets, regular, medium, bold and textlink, into
 * one internal typography value. Equality, hashing and toString delegate to those five members,
 * which in turn compare their own TextStyles. So two typographies built from equal styles compare
 * equal.
 */
package app.theme4

internal class EvvolioTypography(
    headline: HeadlineTextStyles,
    regular: BodyTextStyles,
    medium: BodyTextStyles,
    bold: BodyTextStyles,
    textlink: BodyTextStyles,
) {
    val headline: HeadlineTextStyles = headline
    val regular: BodyTextStyles = regular
    val medium: BodyTextStyles = medium
    val bold: BodyTextStyles = bold
    val textlink: BodyTextStyles = textlink

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvvolioTypography) return false

        if (headline != other.headline) return false
        if (regular != other.regular) return false
        if (medium != other.medium) return false
        if (bold != other.bold) return false
        if (textlink != other.textlink) return false

        return true
    }

    /**
     * Combines the five members' hashes in the order equals checks them, with a 31 multiplier, so
     * hashCode stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = headline.hashCode()
        result = 31 * result + regular.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + bold.hashCode()
        result = 31 * result + textlink.hashCode()
        return result
    }

    override fun toString(): String {
        return "EvvolioTypography(headline=$headline, regular=$regular, medium=$medium, bold=$bold, textlink=$textlink)"
    }
}
