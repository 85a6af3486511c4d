/*
 * Badge data: an icon resource, a duration and a color.
 */
package app.ui.product2

import app.ui.badge.BadgeColor

public class Badge(
    public val iconRes: Int,
    public val duration: Long,
    public val badgeColor: BadgeColor,
)
