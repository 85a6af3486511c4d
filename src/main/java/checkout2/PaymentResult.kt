package checkout2

/** The outcome of paying an order by card: confirmed, or needing a further step from the client. */
interface PaymentResult
