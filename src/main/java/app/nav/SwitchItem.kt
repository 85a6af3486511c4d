/*
 * One switch's name and description, plus whether it is enabled and whether it is on.
 */
package app.nav

data class SwitchItem(
    val name: String,
    val description: String,
    val isEnabled: Boolean,
    val isSelected: Boolean,
)
