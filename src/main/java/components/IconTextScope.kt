package components

/** The receiver of the icon and text slots of an icon-with-text row. */
object IconTextScope
