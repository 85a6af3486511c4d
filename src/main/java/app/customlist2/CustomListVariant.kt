package app.customlist2

/** Whether the custom list form creates a new list or edits an existing one. */
enum class CustomListVariant {
    Create,
    Edit,
}
