package app.di.definitions

/**
 * The order list's mapper, which Koin supplies to OrderListViewModel; the view model turns the
 * fetched orders into OrderState items itself.
 */
class OrderStateMapper
