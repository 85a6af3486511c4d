/*
 * Sending secrets amounts to calling collect on the repository's deviceIdProvider.
 */
package app.auth

suspend fun AuthRepository.sendSecrets() {
    deviceIdProvider.collect()
}
