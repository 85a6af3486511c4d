/*
 * Pairs a field's value and error with its change callbacks.
 */
package app.forms

public data class FormFieldState(
    public val field: FormField,
    public val onValueChange: (String) -> Unit,
    public val onFocusChange: (Boolean) -> Unit,
)
