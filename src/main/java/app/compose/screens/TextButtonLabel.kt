/*
 * Supplies a done button's row content: the localized done string drawn in the current content
 * color with the theme's medium large text style.
 */
package app.compose.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evvolio.android.R
import app.theme4.LocalAppTypography as LocalWewellTypography

internal val doneButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.app_done),
        color = LocalContentColor.current,
        style = LocalWewellTypography.current.medium.large,
    )
}
