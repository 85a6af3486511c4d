package app.flow3

/**
 * Common screen state holding the loading flag, an optional error and the screen data.
 */
data class BaseScreenState(
    val loading: Boolean,
    val error: Throwable?,
    val data: Any?
) {
    /**
     * Convenience constructor for successful data states
     */
    constructor(data: Any?) : this(
        loading = false,
        error = null,
        data = data
    )
}
