package com.evvolio.android.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import app.theme4.EvvolioColors
import app.theme4.isDarkTheme

/**
 * While visible, covers the element with the scheme's subtle decoration colour in place of its
 * content, as a loading placeholder; otherwise draws the content as it is.
 */
@Composable
fun Modifier.placeholder(visible: Boolean): Modifier {
    if (!visible) return this
    val color = (if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light).decorationSubtle
    return drawWithContent { drawRect(color) }
}
