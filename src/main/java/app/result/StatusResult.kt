package app.result

/** How an action on an item ended: saved, deleted, or failed. */
enum class StatusResult {
    Success,
    Delete,
    Error,
}
