package tag

/**
 * Colour of a status tag or label; getStatusColor resolves each to the theme's colour.
 */
enum class TagColor {
    RED,
    GREEN,
    ORANGE,
    LIGHT_RED,
    LIGHT_GREEN,
    LIGHT_ORANGE,
    BLUE,
    GRAY,
    NEUTRAL,
    YELLOW,
    BLACK,
    STATIC_BLACK,
}
