/*
 * Describes one full color theme: text, decoration and background shades plus grouped palettes for
 * primary, warning, premium, error, info and pastel colors. The companion object builds two ready
 * themes, light and dark, from fixed ARGB values and the groups' light and dark members. Equality
 * and hashing cover every stored field except warningTranslucent, which is derived from warning
 * alone, so equal themes still agree on it.
 */
package app.theme4

import androidx.compose.ui.graphics.Color

public class EvvolioColors(
    textSubtle: Color,
    textStrong: Color,
    decorationSubtle: Color,
    decorationMedium: Color,
    decorationStrong: Color,
    main: Color,
    bgPrimary: Color,
    bgSecondary: Color,
    bgTertiary: Color,
    primary: PrimaryColors,
    warning: WarningColors,
    premium: PremiumColors,
    error: ErrorColors,
    info: InfoColors,
    pastel: PastelColors,
) {
    public val textSubtle: Color = textSubtle
    @get:JvmName("getTextStrong") public val textStrong: Color = textStrong

    public val decorationSubtle: Color = decorationSubtle
    public val decorationMedium: Color = decorationMedium
    @get:JvmName("getDecorationStrong") public val decorationStrong: Color = decorationStrong

    public val main: Color = main
    public val bgPrimary: Color = bgPrimary
    public val bgSecondary: Color = bgSecondary
    public val bgTertiary: Color = bgTertiary

    public val primary: PrimaryColors = primary

    public val warning: WarningColors = warning

    // The warning group's main color at half opacity.
    public val warningTranslucent: Color =
        Color(warning.main.toULong()).copy(alpha = 0.5f)

    public val premium: PremiumColors = premium

    public val error: ErrorColors = error
    public val info: InfoColors = info

    public val pastel: PastelColors = pastel

    /**
     * This is not a constructor parameter: every instance points at the same
     * AccentColors.INSTANCE, yet it still takes part in equals, hashCode and toString.
     */
    public val secretPromoCode: AccentColors = AccentColors.INSTANCE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvvolioColors) return false

        // Plain colors are compared with equals and the groups with !=. Both are structural
        // checks, so two separately built themes with the same values are equal.
        if (!textSubtle.equals(other.textSubtle)) return false
        if (!textStrong.equals(other.textStrong)) return false
        if (!decorationSubtle.equals(other.decorationSubtle)) return false
        if (!decorationMedium.equals(other.decorationMedium)) return false
        if (!decorationStrong.equals(other.decorationStrong)) return false
        if (!main.equals(other.main)) return false
        if (!bgPrimary.equals(other.bgPrimary)) return false
        if (!bgSecondary.equals(other.bgSecondary)) return false
        if (!bgTertiary.equals(other.bgTertiary)) return false
        if (primary != other.primary) return false
        if (warning != other.warning) return false
        if (premium != other.premium) return false
        if (error != other.error) return false
        if (info != other.info) return false
        if (pastel != other.pastel) return false
        if (secretPromoCode != other.secretPromoCode) return false

        return true
    }

    /**
     * Mixes the same sixteen values that equals compares, in the same order, multiplying by 31
     * before each addition; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = textSubtle.hashCode()
        result = 31 * result + textStrong.hashCode()
        result = 31 * result + decorationSubtle.hashCode()
        result = 31 * result + decorationMedium.hashCode()
        result = 31 * result + decorationStrong.hashCode()
        result = 31 * result + main.hashCode()
        result = 31 * result + bgPrimary.hashCode()
        result = 31 * result + bgSecondary.hashCode()
        result = 31 * result + bgTertiary.hashCode()
        result = 31 * result + primary.hashCode()
        result = 31 * result + warning.hashCode()
        result = 31 * result + premium.hashCode()
        result = 31 * result + error.hashCode()
        result = 31 * result + info.hashCode()
        result = 31 * result + pastel.hashCode()
        result = 31 * result + secretPromoCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "EvvolioColors(textSubtle=$textSubtle, textStrong=$textStrong, decorationSubtle=$decorationSubtle, decorationMedium=$decorationMedium, decorationStrong=$decorationStrong, main=$main, bgPrimary=$bgPrimary, bgSecondary=$bgSecondary, bgTertiary=$bgTertiary, primary=$primary, warning=$warning, premium=$premium, error=$error, info=$info, pastel=$pastel, secretPromoCode=$secretPromoCode)"
    }

    public companion object {
        /**
         * These internal constants are not tied to either theme, and both have full alpha (0xff).
         */
        @Suppress("PropertyName")
        internal val imageBackground = Color(0xffffffff)

        @Suppress("PropertyName")
        internal val imageContent = Color(0xff111111)

        /**
         * In the light theme, main and bgPrimary are both opaque white, so surfaces using either
         * look the same.
         */
        @JvmField
        public val light: EvvolioColors = EvvolioColors(
            textSubtle = Color(0xFF52525B),
            textStrong = Color(0xFF27272A),
            decorationSubtle = Color(0xFFE5E7EB),
            decorationMedium = Color(0xFFD1D5DB),
            decorationStrong = Color(0xFFA1A1AA),
            main = Color(0xFFFFFFFF),
            bgPrimary = Color(0xFFFFFFFF),
            bgSecondary = Color(0xFFF4F4F5),
            bgTertiary = Color(0xFFE5E7EB),
            primary = PrimaryColors.LIGHT,
            warning = WarningColors.LIGHT,
            premium = PremiumColors.LIGHT,
            error = ErrorColors.LIGHT,
            info = InfoColors.LIGHT,
            pastel = PastelColors.light,
        )

        /**
         * In the dark theme, decorationSubtle and decorationMedium share one value, and
         * decorationStrong matches the light theme's.
         */
        @JvmField
        public val dark: EvvolioColors = EvvolioColors(
            textSubtle = Color(0xFFD1D5DB),
            textStrong = Color(0xFFFFFFFF),
            decorationSubtle = Color(0xFF52525B),
            decorationMedium = Color(0xFF52525B),
            decorationStrong = Color(0xFFA1A1AA),
            main = Color(0xFF18181E),
            bgPrimary = Color(0xFF27272A),
            bgSecondary = Color(0xFF3F3F46),
            bgTertiary = Color(0xFF52525B),
            primary = PrimaryColors.DARK,
            warning = WarningColors.DARK,
            premium = PremiumColors.DARK,
            error = ErrorColors.DARK,
            info = InfoColors.DARK,
            pastel = PastelColors.dark,
        )
    }

}
