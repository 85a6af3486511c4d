package app.formhelpers

import app.forms.FormFieldKey
import app.forms.FormState
import keyevent.StringResolver

/** The text entered in this form's field under key; the form must have that field. */
fun FormState.fieldValue(key: FormFieldKey): String = StringResolver.fieldValue(this, key)
