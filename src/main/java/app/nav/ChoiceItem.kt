/*
 * One choice option with its display name, an icon resource that may be null, and whether it has
 * results.
 */
package app.nav

data class ChoiceItem(
    val id: String,
    @JvmField
    val name: String,
    val hasResults: Boolean,
    val iconResource: Int?,
)
