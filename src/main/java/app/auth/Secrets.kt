/*
 * Pairs the client's secret, which exchangeShare uses as an exponent, with the share meant for the
 * server.
 */
package app.auth

import java.math.BigInteger

data class Secrets(val secretClient: Int, val shareToServer: BigInteger)
