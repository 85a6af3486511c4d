/*
 * Supplies the search input field's colours. The cursor takes the theme's primary colour, and the
 * indicator depends on focus. The state-based colours are delegated to DefaultStateColors. Each
 * method wraps its work in its own replace group. Every SearchTextFieldColors compares equal and
 * shares one constant hash code.
 */
package app.search.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.theme4.EvvolioColors as ThemePalettes
import app.theme4.ThemeLocals

object SearchTextFieldColors : InputFieldColors {
    override fun cursorColor(composer: Composer): Long {
        composer.startReplaceGroup(-791761698)
        // Chooses the dark or light palette by isDarkTheme and returns its primary colour.
        val result = (if (ThemeLocals.isDarkTheme(composer)) ThemePalettes.dark else ThemePalettes.light).primary
        composer.endReplaceGroup()
        return result
    }

    override fun indicatorColor(inputState: InputState, composer: Composer, changed: Int): Long {
        composer.startReplaceGroup(-1401857494)
        // A focused field takes the theme's accent. An unfocused field uses Color.Transparent regardless of
        // theme.
        val result = if (inputState.focused) {
            (if (ThemeLocals.isDarkTheme(composer)) ThemePalettes.dark else ThemePalettes.light).accent.main
        } else {
            Color.Transparent
        }
        composer.endReplaceGroup()
        return result
    }

    override fun colorForStateSpec(inputState: InputState, composer: Composer, changed: Int): Long {
        composer.startReplaceGroup(-1800875564)
        // Passes a fixed 48 as the changed flags instead of the caller's changed value.
        val result = DefaultStateColors.colorForStateSpec(inputState, composer, 48)
        composer.endReplaceGroup()
        return result
    }

    override fun colorsForState(inputState: InputState, composer: Composer, changed: Int): FieldStateColors {
        composer.startReplaceGroup(549780153)
        // The infix calls group left to right as (changed and 0xe) or 0x30. For example, changed 5
        // gives 4, then 52.
        val result = DefaultStateColors.colorsForState(inputState, composer, changed and 0xe or 0x30)
        composer.endReplaceGroup()
        return result
    }

    /**
     * Any instance of SearchTextFieldColors is treated as equal to this object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SearchTextFieldColors) {
            return false
        }
        return true
    }

    /**
     * A constant hash matches equals, since all instances compare equal.
     */
    override fun hashCode(): Int = 717609363

    override fun toString(): String = "NewSearchTextFieldColors"
}
