/*
 * Groups the favorite list with the other custom lists, each paired with its selection state.
 */
package app.drabenix

data class DrabeNixData(
    val favoriteList: SelectableCustomList,
    val customLists: List<SelectableCustomList>,
)
