package app.scan

/** Whether the scan screen's bottom sheet is folded down or pulled up. */
enum class SheetState {
    Collapsed,
    Expanded,
}
