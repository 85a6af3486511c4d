package app.nav

/**
 * The user applied the filters; the sheet closes and passes the result back.
 */
data object ApplyFiltersEvent : AccountViewModel
