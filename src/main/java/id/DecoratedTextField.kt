/*
 * Bundles a fixed set of text-field decoration settings into a composable that takes the inner
 * text field slot. It forwards that slot, with every stored setting, to
 * OutlinedTextFieldDecoration, so one instance can be passed wherever a decoration lambda is
 * expected.
 */
package id

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import app.theme2.StateColorProvider
import app.theme2.TextFieldState

class DecoratedTextField(
    val value: TextFieldValue,
    val textStyle: TextStyle?,
    val label: @Composable (() -> Unit)?,
    val placeholder: @Composable (() -> Unit)?,
    val leadingIcon: @Composable (() -> Unit)?,
    val trailingIcon: @Composable (() -> Unit)?,
    val decorationBox: @Composable (() -> Unit)?,
    val prefix: @Composable (() -> Unit)?,
    val contentPadding: () -> Unit,
    val enabled: Boolean,
    val colorState: TextFieldState,
    val colorProvider: StateColorProvider
) : @Composable (@Composable () -> Unit) -> Unit {

    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        // The arguments are positional, so their order must match OutlinedTextFieldDecoration's
        // parameter list, with innerTextField first.
        OutlinedTextFieldDecoration(
            innerTextField,
            value,
            textStyle,
            label,
            placeholder,
            leadingIcon,
            trailingIcon,
            decorationBox,
            prefix,
            contentPadding,
            enabled,
            colorState,
            colorProvider
        )
    }

}
