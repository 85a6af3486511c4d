/*
 * Derives a Secrets value from a random prime exponent and a modular power of fixed numbers.
 */
package app.auth

import java.math.BigInteger
import java.security.SecureRandom
import kotlin.random.asKotlinRandom
import kotlinx.coroutines.CoroutineScope

internal class ModPowCoroutine(private val owner: SecretsProvider) : suspend (CoroutineScope) -> Secrets {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Secrets {
        var counter = 0
        // nextInt excludes 5000 and elementAt counts from zero, so index 0 would select 2.
        val primeIndex: Int = SecureRandom().asKotlinRandom().nextInt(4000, 5000)
        // Picks the prime at a random position among the naturals as the private exponent.
        val primeLength: Int = generateSequence { counter++ }
            .filter { n -> n > 1 && (2 until n).none { n % it == 0 } }
            .elementAt(primeIndex)
        // The full power is built before the remainder is taken, so its size grows with the chosen
        // prime.
        val key = BigInteger.valueOf(1502).pow(primeLength).remainder(BigInteger.valueOf(8009))
        return Secrets(primeLength, key)
    }
}
