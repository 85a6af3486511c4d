package app.ui.shared

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.VisualTransformation
import app.forms.FormFieldState

object ComposeUiHelpers {

    /**
     * A one-line text field bound to a form field: it shows the field's value, reports typing and
     * focus changes through the field's callbacks, and is marked as an error while the value is
     * invalid.
     */
    @JvmStatic
    @Composable
    fun LabeledTextField(
        state: FormFieldState,
        label: String,
        placeholder: String,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        keyboardActions: KeyboardActions = KeyboardActions.Default,
        visualTransformation: VisualTransformation = VisualTransformation.None,
        trailingIcon: (@Composable () -> Unit)? = null,
    ) {
        OutlinedTextField(
            value = state.field.value,
            onValueChange = state.onValueChange,
            modifier = modifier.fillMaxWidth().onFocusChanged { state.onFocusChange(it.isFocused) },
            enabled = enabled,
            label = { Text(label) },
            placeholder = { Text(placeholder) },
            trailingIcon = trailingIcon,
            isError = state.field.errorType != null,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
        )
    }

    /** The view with [id] among the children of [rootView] (searched in each child's tree), or null. */
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            rootView.getChildAt(i).findViewById<View>(id)?.let { return it }
        }
        return null
    }
}
