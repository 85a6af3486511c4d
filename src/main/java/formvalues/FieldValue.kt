package formvalues

import app.forms.FormFieldKey
import app.forms.FormFieldState

/** The text entered in the form field under key; the form must have that field. */
fun fieldValue(fields: Map<FormFieldKey, FormFieldState>, key: FormFieldKey): String =
    fields.getValue(key).field.value
