/*
 * State of a searchable choice filter: all items, the query, the subset matching that query, and
 * the selected id.
 */
package app.nav

data class SearchableChoices(
    private val isSelected: Boolean,
    val items: List<ChoiceItem>,
    val selectedId: String?,
    val filteredItems: List<ChoiceItem>,
    val query: String,
) : SelectableItem {
    override fun isSelected(): Boolean = isSelected
}
