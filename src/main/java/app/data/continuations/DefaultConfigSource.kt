package app.data.continuations

/**
 * The login key and IV (Base64) that AesCrypto.encryptMessage encrypts sign-in credentials with. They
 * are the backend's; this build reads them from the backend.loginKey and backend.loginIv settings, the
 * same ones that the backend stand-in takes.
 */
object DefaultConfigSource {
    fun getKey(): String = setting("backend.loginKey")

    fun getIv(): String = setting("backend.loginIv")

    private fun setting(name: String): String =
        System.getProperty(name) ?: error("The $name setting is not given")
}
