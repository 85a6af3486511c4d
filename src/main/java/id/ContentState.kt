package id

import androidx.compose.runtime.Composable

/** A state that is shown by drawing its [content]: an error or an info message. */
sealed class ContentState {
    abstract val content: @Composable () -> Unit
}
