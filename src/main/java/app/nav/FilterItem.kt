/*
 * State of one filter screen: its title, current and initial content, and the reset button and
 * dialog flags.
 */
package app.nav

data class FilterItem(
    val id: String,
    val title: String,
    val isResetButtonEnabled: Boolean,
    val content: Selectable,
    val initialContent: Selectable,
    val isResetDialogShown: Boolean,
)
