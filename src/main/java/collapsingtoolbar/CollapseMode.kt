package collapsingtoolbar

/**
 * How a collapsing toolbar follows the content's scroll: ExitUntilCollapsed shrinks it to its
 * collapsed height first, EnterAlways brings it back with any scroll towards the top, and
 * EnterAlwaysCollapsed brings back only its collapsed part until the content reaches the top.
 */
enum class CollapseMode {
    EnterAlways,
    EnterAlwaysCollapsed,
    ExitUntilCollapsed,
}
