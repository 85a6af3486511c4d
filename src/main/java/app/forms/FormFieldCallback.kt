package app.forms

/** Forwards value changes of the field [key] to [FormUiState.onValueChange]. */
public fun FormUiState.valueChangeListener(key: FormFieldKey): (String) -> Unit =
    { onValueChange(key, it) }

/** Forwards focus changes of the field [key] to [FormUiState.onFocusChange]. */
public fun FormUiState.focusChangeListener(key: FormFieldKey): (Boolean) -> Unit =
    { onFocusChange(key, it) }
