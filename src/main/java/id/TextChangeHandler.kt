/*
 * Handles a text field edit by storing the full new value in textState. It calls onValueChange
 * with the plain text only when that text differs from previousText.
 */
package id

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class TextChangeHandler(
    val textState: MutableState<TextFieldValue>,
    val onValueChange: (String) -> Unit,
    val previousText: String?) : (TextFieldValue) -> Unit {

    override fun invoke(it: TextFieldValue) {
        textState.value = it
        if (previousText != it.annotatedString.text) {
            onValueChange(it.annotatedString.text)
        }
    }
}
