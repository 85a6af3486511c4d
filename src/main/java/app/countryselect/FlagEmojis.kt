package app.countryselect

/**
 * Emoji shown in place of a country flag when no marketplace country is selected.
 */
object FlagEmojis {
    const val fallback = "\uD83C\uDF0D"
}
