package address.form

import app.forms.FormFieldKey

/** Called with a field's key and its new text, one handler for every field. */
typealias OnValueChangeListener = (FormFieldKey, String) -> Unit

/** Called with a field's key and whether it now has the focus, one handler for every field. */
typealias OnFocusChangeListener = (FormFieldKey, Boolean) -> Unit
