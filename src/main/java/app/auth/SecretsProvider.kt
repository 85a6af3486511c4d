package app.auth

import cache.CrashReporter
import cache.SingleValueCache
import kotlinx.coroutines.withContext

/**
 * Keeps the client's secrets for the key exchange; they are computed once, on the repository's IO
 * dispatcher, and shared by every sign-in until reset.
 */
class SecretsProvider(
    private val owner: AuthRepository,
    crashReporter: CrashReporter,
) : SingleValueCache<Secrets>(crashReporter) {
    override suspend fun fetch(): Secrets = withContext(owner.ioDispatcher) { ModPowCoroutine(this@SecretsProvider)(this) }
}
