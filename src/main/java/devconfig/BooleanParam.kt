package devconfig

data class BooleanParam(
    override val name: String,

    /**
     * Indicates whether development override is used
     */
    val override: Boolean,

    /**
     * Value to be overridden
     */
    override val overrideValue: Boolean,

    /**
     * Default value fetched from remote config
     */
    val defaultValue: Boolean,
) : ConfigParam {
    /**
     * ConfigParam reads the override flag through isOverride, so the two always agree.
     */
    override val isOverride: Boolean
        get() = override
}
