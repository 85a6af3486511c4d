/*
 * Header values; stepCount is a plain IntRange imported under the alias ImageCountRange.
 */
package app.fenmelia.detail

import kotlin.ranges.IntRange as ImageCountRange

data class Header(
    val title: String,
    val description: String,
    val stepCount: ImageCountRange,
    val frequency: String?,
    val generalReadMoreUrl: String?,
)
