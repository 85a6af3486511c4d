package app.auth

suspend fun AuthRepository.sendSecrets() {
    deviceIdProvider.loadDeviceId()
}
