/*
 * Suspends for the delay and then sets the state true. If cancelled before that, the state is left
 * unchanged.
 */
package app.ui.widget

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

import kotlin.time.Duration

suspend fun showAfterDelay(delay: Duration, animVisible: MutableState<Boolean>) {
    delay(delay)
    animVisible.value = true
}
