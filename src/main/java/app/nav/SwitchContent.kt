/*
 * State of a switch filter: its switches keyed by id and an overall selection flag.
 */
package app.nav

data class SwitchContent(
    private val isSelected: Boolean,
    val items: Map<String, SwitchItem>,
) : Selectable {
    override fun isSelected(): Boolean = isSelected
}
