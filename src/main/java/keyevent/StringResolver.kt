package keyevent

import app.forms.FormFieldKey
import app.forms.FormState
import formvalues.fieldValue as fieldValueOf

/** Reads the texts that forms hold. */
object StringResolver {
    /** The text entered in the form's field under key; the form must have that field. */
    @JvmStatic
    fun fieldValue(form: FormState, key: FormFieldKey): String = fieldValueOf(form.fields, key)
}
