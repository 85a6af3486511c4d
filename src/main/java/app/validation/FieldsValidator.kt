package app.validation

import app.forms.FieldValidator
import app.forms.FormField
import app.forms.FormFieldKey
import app.forms.FormState

/**
 * Validates a form's fields, each with the validator given for its key.
 */
class FieldsValidator(private val validators: Map<FormFieldKey, FieldValidator>) {
    /**
     * Stores [newValue] in the field [key] with its validation error, and recomputes whether every
     * field of the form is valid. A field without a validator counts as valid.
     */
    fun updateFieldValue(key: FormFieldKey, newValue: String, currentState: FormState): FormState {
        val fields = withValue(key, newValue, currentState.fields)
        val isAllValid = fields.all { (fieldKey, field) -> validators[fieldKey]?.validate(field.value) == null }
        return FormState(fields, isAllValid)
    }

    /** [fields] with [value] and its validation error stored in the field [key]. */
    fun withValue(key: FormFieldKey, value: String, fields: Map<FormFieldKey, FormField>): Map<FormFieldKey, FormField> =
        fields + (key to FormField(value, validators[key]?.validate(value)))
}
