/*
 * State of a choice filter without search: its items and the selected id, if any.
 */
package app.nav

data class SimpleChoices(
    private val isSelected: Boolean,
    val items: List<ChoiceItem>,
    val selectedId: String?,
) : SelectableItem {
    override fun isSelected(): Boolean = isSelected
}
