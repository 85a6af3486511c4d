/*
 * Supplies a fixed 24 dp blank gap as a lazy list item, which the article list adds as trailing
 * space.
 */
package app.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val ArticleListItem: (@Composable LazyItemScope.() -> Unit) =
    { Spacer(modifier = Modifier.height(24.dp)) }
