package app.ui.badge

/** The colour family of a badge; the badge picks its background and text colours from it. */
enum class BadgeColor {
    RED,
    BLUE,
}
