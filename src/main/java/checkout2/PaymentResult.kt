package checkout2

/** What a card payment attempt came to: the order is confirmed, or the payment needs further action. */
interface PaymentResult
