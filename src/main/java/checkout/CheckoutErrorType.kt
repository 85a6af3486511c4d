package checkout

/** Which checkout failure an ErrorDialog tells of. */
enum class CheckoutErrorType {
    PAYMENT_FAILED,
    PAYMENT_3D_FAILED,
    INVALID_PAYMENT_METHOD,
    ORDER_CREATION_FAILED,
    SELECT_PAYMENT_METHOD_FAILED
}
