/*
 * Content lambda for a lazy list item that only shows the loading indicator.
 */
package app.history

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import loading.LoadingIndicator as b

internal val SearchItemContent: @Composable LazyItemScope.() -> Unit = {
    b()
}
