package app.forms

/**
 * The defaults give an empty value with no error, and no validation runs on construction.
 */
public data class FormField(
    val value: String = "",
    /**
     * Stores validation error if value is not valid or null otherwise.
     */
    val errorType: ValidationError? = null,
)
