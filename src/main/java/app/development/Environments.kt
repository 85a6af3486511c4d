package app.development

data class Environments(
    val mobile: MobileEnvironment,
    val web: WebEnvironment
) {
    /**
     * Base URLs of the two APIs: the backend.url system property (the address that the backend stand-in
     * in stubs/backend prints) when it is set, else the placeholder host of the chosen environment.
     */
    val mobileUrl: String get() = System.getProperty("backend.url") ?: "https://${mobile.name.lowercase()}.app.example/"
    val webUrl: String get() = System.getProperty("backend.url") ?: "https://${web.name.lowercase()}.shop.example/"

    /**
     * The printed prefix differs from the class name, so logs show EvvolioEnvironments.
     */
    override fun toString(): String = "EvvolioEnvironments(mobile=$mobile, web=$web)"
}
