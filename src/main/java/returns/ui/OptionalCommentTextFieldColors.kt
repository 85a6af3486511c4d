/*
 * Supplies the colours a text field uses for the optional return comment, through the
 * StateColorProvider interface. Text, selection and helper colours come from DefaultStateColors
 * for the field's state, except that a disabled field takes the current theme's textStrong colour;
 * the border always uses the theme's main colour.
 */
package returns.ui

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme2.DefaultStateColors
import app.theme2.StateColorProvider
import app.theme2.TextFieldState
import app.theme4.EvvolioColors.Companion.dark as DarkColors
import app.theme4.EvvolioColors.Companion.light as LightColors
import app.theme4.isDarkTheme
data object OptionalCommentTextFieldColors : StateColorProvider {

    @Composable
    override fun getTextColor(
        inputState: TextFieldState,
    ): Color =
        when {
            // The enabled check comes first, so a disabled field never reaches the state-based
            // colour lookup.
            !inputState.enabled -> (if (isDarkTheme()) DarkColors else LightColors).textStrong
            else -> DefaultStateColors.contentColorForState(inputState)
        }

    @Composable
    override fun getBorderColor(): Color =
        (if (isDarkTheme()) DarkColors else LightColors).main

    @Composable
    override fun getTextStyle(inputState: TextFieldState): TextSelectionColors =
        DefaultStateColors.colorsForState(inputState)

    @Composable
    override fun getHelperTextColor(
        inputState: TextFieldState,
    ): Color =
        DefaultStateColors.colorForStateSpec(inputState)
}
