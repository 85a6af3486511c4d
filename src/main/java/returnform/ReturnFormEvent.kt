package returnform

/**
 * One-off event of the return reason form.
 */
sealed interface ReturnFormEvent {
    /** The return request was sent. */
    data object Submitted : ReturnFormEvent
}
