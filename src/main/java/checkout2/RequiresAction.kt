/*
 * Payment result carrying the client secret needed to finish confirmation.
 */
package checkout2

data class RequiresAction(val clientSecret: String) : PaymentResult
