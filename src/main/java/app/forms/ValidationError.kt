package app.forms

/**
 * Why FieldValidator.validate refused a value; a valid value has none.
 */
public sealed interface ValidationError

/** The value is empty or blank where the field needs one. */
public data object BlankError : ValidationError

/** The value's length does not meet the field's length rule. */
public data object InvalidError : ValidationError

/** The value's length does not meet the field's length rule, reported with the field's own code. */
public data class CustomError(val code: Int) : ValidationError
