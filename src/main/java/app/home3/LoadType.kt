package app.home3

/** Why home loads its data: first load, a retry after an error, a pull to refresh, or a reopen. */
enum class LoadType {
    Initial,
    Retry,
    PullToRefresh,
    Reopen,
}
