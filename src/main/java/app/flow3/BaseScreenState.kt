package app.flow3

/**
 * Common screen state holding the loading flag, an optional error and the screen data.
 */
data class BaseScreenState<T>(
    val loading: Boolean,
    val error: Throwable?,
    val data: T
) {
    /**
     * Convenience constructor for successful data states
     */
    constructor(data: T) : this(
        loading = false,
        error = null,
        data = data
    )
}
