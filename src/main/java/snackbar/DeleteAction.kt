package snackbar

/** The kind of an app snackbar, which picks its icon and colour. */
enum class DeleteAction {
    Success,
    Delete,
    Error,
}
