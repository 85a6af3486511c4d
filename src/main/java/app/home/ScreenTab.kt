package app.home

/** Which part of the search screen is shown: the overview, the popular searches or the results of a query. */
enum class ScreenTab {
    Overview,
    PopularSearches,
    Search,
}
