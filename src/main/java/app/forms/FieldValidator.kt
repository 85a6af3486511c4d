package app.forms

public open class FieldValidator(
    protected val length: Int = Int.MAX_VALUE,
    /**
     * Determines whether the input value should be validated for an exact length match.
     * If `false`, the input value can be shorter than the specified `length`.
     */
    protected val exactLength: Boolean = false,
    /**
     * Specifies whether this field is optional in the form.
     */
    public val optional: Boolean = false,
    /**
     * Represents an optional custom error code associated with the field validation.
     * If provided, this value is returned when the length check fails.
     */
    private val customError: Int? = null,
    /**
     * Determines whether empty or blank values are allowed for this field during validation.
     * If `true`, the field accepts blank values.
     * If `false`, a validation error is triggered for empty or blank inputs.
     */
    private val allowBlank: Boolean = false,
    /**
     * The fewest characters a value may have when [exactLength] is `false`.
     */
    protected val minLength: Int = 0,
) {
    /**
     * Checks if the given string has the length equal to [length] if [exactLength] is `true`,
     * otherwise checks that it is at least [minLength] and does not exceed [length].
     */
    protected open fun matchesLength(value: String): Boolean =
        if (exactLength) value.length == length else value.length in minLength..length

    /**
     * The blank check runs first, so a blank value reports BlankError even when its length is also
     * wrong.
     */
    public fun validate(value: String): ValidationError? = when {
        !allowBlank && value.isBlank() -> BlankError

        // For example, with length 5 and exactLength, "abc" fails and returns
        // CustomError(customError) when set, or else InvalidError. With the default length, any
        // length passes.
        !matchesLength(value) -> customError?.let(::CustomError) ?: InvalidError

        else -> null
    }
}
