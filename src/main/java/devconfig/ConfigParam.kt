package devconfig

/** A remote config parameter with its development override (BooleanParam or StringParam). */
sealed interface ConfigParam {
    val name: String

    /** The value used while the override is on. */
    val overrideValue: Any

    /** Whether the development override is used. */
    val isOverride: Boolean
}
