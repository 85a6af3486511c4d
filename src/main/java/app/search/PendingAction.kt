package app.search

/**
 * An action of the product search screen that waits to be carried out; the view model holds at
 * most one.
 */
interface PendingAction
