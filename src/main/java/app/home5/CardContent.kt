/*
 * Draws a single-line search field with a search icon, the text field with a placeholder, and a
 * clear button. The caller owns the TextFieldValue and the focus flag. The field reports edits
 * through onValueChange and focus changes through onFocusChange. Both the IME search action and
 * the clear button drop focus through the given FocusRequester and FocusManager.
 */
package app.home5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.R.drawable
import app.theme4.EvvolioColors as AppColors
import app.theme4.LocalAppTypography
import app.theme4.isDarkTheme

/**
 * Declared on ColumnScope so it can sit directly in a card's Column. It keeps no state of its own,
 * so the caller must feed isFocused back from onFocusChange for the placeholder and clear button
 * to update.
 */
@Composable
fun ColumnScope.CardContent(
    state: TextFieldValue,
    isFocused: Boolean,
    focusManager: FocusManager,
    focusRequester: FocusRequester,
    onValueChange: (TextFieldValue) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    placeholder: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp)
            .padding(start = 12.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(drawable.search_24px),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = (if (isDarkTheme()) AppColors.dark else AppColors.light).textSubtle
        )
        // weight(1f) lets the field take the width left after the icon and the optional clear
        // button.
        Box(
            modifier = Modifier
                .padding(start = 8.dp)
                .fillMaxWidth()
                .weight(1f)
        ) {
            BasicTextField(
                value = state,
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .onFocusChanged { focusState ->
                        onFocusChange(focusState.isFocused)
                        // When the field gains focus, the caller receives a copy of the value with
                        // the cursor at the end, so typing resumes after the existing text; for
                        // example, text "abc" gets selection 3..3.
                        if (focusState.isFocused) {
                            onValueChange(state.copy(selection = TextRange(state.text.length)))
                        }
                    }
                    .padding(end = 16.dp),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = {
                    focusRequester.freeFocus()
                    focusManager.clearFocus()
                }),
                singleLine = true,
                cursorBrush = SolidColor(if (isDarkTheme()) Color.White else Color.Black),
                textStyle = LocalAppTypography.current.regular.medium,
                onValueChange = { onValueChange(it) }
            )
            // The hint is only shown while the field is empty and unfocused
            if (!isFocused && state.text.isEmpty()) {
                // Drawn in the same Box as the field, so it overlays the empty input, using the
                // subtle text colour and the same style.
                Text(
                    text = placeholder,
                    color = (if (isDarkTheme()) AppColors.dark else AppColors.light).textSubtle,
                    style = LocalAppTypography.current.regular.medium
                )
            }
        }
        if (state.text.isNotEmpty() && isFocused) {
            // Clearing drops focus before passing an empty TextFieldValue, so the placeholder
            // reappears once isFocused turns false.
            IconButton(
                onClick = {
                    focusRequester.freeFocus()
                    focusManager.clearFocus()
                    onValueChange(TextFieldValue())
                },
                modifier = Modifier.size(16.dp),
                content = ClearButtonIcon
            )
        }
    }
}
