package app.development

data class Environments(
    val mobile: MobileEnvironment,
    val web: WebEnvironment
) {
    /**
     * The printed prefix differs from the class name, so logs show EvvolioEnvironments.
     */
    override fun toString(): String = "EvvolioEnvironments(mobile=$mobile, web=$web)"
}
