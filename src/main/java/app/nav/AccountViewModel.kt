package app.nav

/**
 * A one-off event of the filter sheet, sent by its view model and handled once by the sheet:
 * NavigateBackAction or ApplyFiltersEvent.
 */
interface AccountViewModel
