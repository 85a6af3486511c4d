package devconfig

data class StringParam(
    override val name: String,

    /**
     * Indicates whether development override is used
     */
    @JvmField
    val override: Boolean,

    /**
     * Value to be overridden
     */
    override val overrideValue: String,

    /**
     * Default value fetched from remote config
     */
    val defaultValue: String,
) : ConfigParam {
    /**
     * ConfigParam reads the override flag through isOverride, so the two always agree.
     */
    override val isOverride: Boolean
        get() = override
}
