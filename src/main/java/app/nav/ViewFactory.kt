package app.nav

/**
 * The search filters' request-input mapper that Koin hands to FilterRepository, which keeps it
 * and calls nothing on it.
 */
class ViewFactory
