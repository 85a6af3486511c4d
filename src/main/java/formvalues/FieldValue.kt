package formvalues

import app.forms.FormField
import app.forms.FormFieldKey

/** The text entered in the form field under key; the form must have that field. */
fun fieldValue(fields: Map<FormFieldKey, FormField>, key: FormFieldKey): String =
    fields.getValue(key).value
