package app.returns

/**
 * The mapper that the returns view models (ReturnReasonViewModel, ReturnsViewModel) are given by
 * the DI module. None of their code calls a member of it, so it has none.
 */
class ItemsReturnRequestMapper
