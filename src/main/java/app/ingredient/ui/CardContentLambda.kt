package app.ingredient.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import keyevent.StringResolver

/**
 * Card content that shows [StringResolver.Content] without a modifier and with a value of zero.
 */
internal val CardContentLambda: @Composable ColumnScope.() -> Unit = {
    StringResolver.Content(null, 0f)
}
