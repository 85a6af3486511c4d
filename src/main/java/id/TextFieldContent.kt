/*
 * Composes a text field's body: optional supporting text, then TextFieldLayout with an animated
 * border-and-shadow background, then the suffix and ErrorContent. A single transition on
 * colorState drives both the content color and the shadow size over 150 ms. The animated values
 * reach ShadowDrawer through providers, so the drawer reads them when it runs instead of capturing
 * fixed numbers.
 */
package id

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import feedback.ErrorContent
import app.theme2.StateColorProvider
import app.theme2.TextFieldState

class TextFieldContent(
    val supportingText: (@Composable () -> Unit)?,
    val label: (@Composable () -> Unit)?,
    val colorState: TextFieldState,
    val colorProvider: StateColorProvider,
    val value: TextFieldValue,
    val placeholder: (@Composable () -> Unit)?,
    val innerTextField: @Composable () -> Unit,
    val textStyle: TextStyle?,
    val leadingIcon: (@Composable () -> Unit)?,
    val trailingIcon: (@Composable () -> Unit)?,
    val contentPadding: () -> Unit,
    val enabled: Boolean,
    val suffix: (@Composable () -> Unit)?
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        if (supportingText != null) {
            // The error flag is label != null, so any field with a label shows its supporting text
            // in the error color.
            SupportingText(
                isError = label != null,
                content = supportingText
            )
        }

        val transition = updateTransition(
            targetState = colorState,
            label = "stateTransition"
        )

        val localContentColor = transition.animateColor(
            transitionSpec = { tween(durationMillis = 150) }
        ) { colorProvider.colorFor(it) }

        val labelTranslatableHeight = transition.animateDp(
            transitionSpec = { tween(durationMillis = 150) }
        ) {
            // Focused states widen the shadow to ActiveShadowSize, and other states animate it
            // back to 0.dp.
            if (it.isFocused) ActiveShadowSize
            else 0.dp
        }

        // The same 12dp corner is used for the background shape and the shadow strokes, so their
        // outlines line up.
        val cornerSize = 12.dp
        val background = Modifier.background(
            color = colorProvider.backgroundColor(),
            shape = RoundedCornerShape(cornerSize)
        )
        val shadowCorner = CornerSize(cornerSize)

        // Both readers are keyed on the animated color state and are rebuilt only when that state
        // object changes. The second argument, 0 or 1, is the only difference between them.
        val borderColorProvider = remember(localContentColor) { ColorStateReader(localContentColor, 0) }
        val shadowColorProvider = remember(localContentColor) { ColorStateReader(localContentColor, 1) }
        // The lambda reads the animated value on each call instead of copying it, so the drawer
        // always gets the current size.
        val shadowSizeProvider = remember(labelTranslatableHeight) { { labelTranslatableHeight.value } }

        val modifier = background.drawWithCache(
            ShadowDrawer(borderColorProvider, shadowColorProvider, shadowSizeProvider, shadowCorner)
        )

        // The placeholder is only shown while the field is empty
        val visiblePlaceholder = when (value.annotatedString.text.isEmpty()) {
            true -> placeholder
            false -> null
        }

        TextFieldLayout(
            innerTextField,
            textStyle,
            visiblePlaceholder,
            leadingIcon,
            trailingIcon,
            contentPadding,
            enabled,
            modifier
        )
        suffix?.invoke()
        ErrorContent(label, null)
    }
}
