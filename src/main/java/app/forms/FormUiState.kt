/*
 * Form fields with their callbacks, plus form-wide handlers that take the field key.
 */
package app.forms

public data class FormUiState(
    public val fields: Map<FormFieldKey, FormFieldState>,
    public val onValueChange: (FormFieldKey, String) -> Unit,
    public val onFocusChange: (FormFieldKey, Boolean) -> Unit,
)
