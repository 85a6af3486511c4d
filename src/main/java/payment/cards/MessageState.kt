package payment.cards

/** The notice that the payment cards screen shows once after a change to the saved cards. */
enum class MessageState {
    CardAdded,
    CardRemoved,
    CardSetAsDefault,
}
