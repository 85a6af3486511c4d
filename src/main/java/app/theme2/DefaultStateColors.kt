/*
 * Supplies theme-dependent text field colours for a TextFieldState, picking the dark or light
 * palette from isDarkTheme on each call. Content and selection-background colours follow one
 * precedence: error, then primary, then info, then a neutral fallback.
 */
package app.theme2

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import app.theme4.EvvolioColors as AppColors
import app.theme4.isDarkTheme
data object DefaultStateColors : StateColorProvider {

  override val mainColor: Long
    @Composable
    get() = if (isDarkTheme()) AppColors.dark.main else AppColors.light.main

  @Composable
  override fun colorForState(inputState: TextFieldState): Long = contentColorForState(inputState)

  /**
   * Both colorForState and colorForStateSpec return the content colour, so they never differ for
   * the same state.
   */
  @Composable
  override fun colorForStateSpec(inputState: TextFieldState): Long =
    contentColorForState(inputState)

  @Composable
  override fun colorsForState(inputState: TextFieldState): TextSelectionColors {
    val contentColor = contentColorForState(inputState)
    val isDarkTheme = isDarkTheme()
    val colors = if (isDarkTheme) AppColors.dark else AppColors.light

    // Example: with isError and isInfo both true, this gives colors.error.background, matching the
    // error content colour.
    val backgroundColor: Long =
      when {
        inputState.isError -> colors.error.background
        inputState.isPrimary -> colors.primary.background
        inputState.isInfo -> colors.info.background
        else -> colors.bgSecondary
      }

    return TextSelectionColors(
      contentColor,
      backgroundColor,
    )
  }

  @Composable
  fun contentColorForState(inputState: TextFieldState): Long {
    val isDarkTheme = isDarkTheme()
    val colors = if (isDarkTheme) AppColors.dark else AppColors.light

    return when {
      inputState.isError -> colors.error.content
      inputState.isPrimary -> colors.primary.content
      inputState.isInfo -> colors.info.content
      else -> colors.decorationSubtle
    }
  }

  /**
   * Overrides the data object's default text, which would be DefaultStateColors.
   */
  override fun toString(): String = "Default"
}
