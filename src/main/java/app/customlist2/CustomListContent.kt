package app.customlist2

/** What the custom-list form holds: nothing yet while it loads, or the list being edited. */
sealed interface CustomListContent {
    data object Loading : CustomListContent
}
