package collapsingtoolbar

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * State of a collapsing toolbar layout: how far, in pixels, the toolbar and the body below it are
 * moved from their resting place (0, or negative while the toolbar is scrolled away).
 */
class SessionHolder(initialOffsetY: Int = 0) {
    val offsetY: MutableState<Int> = mutableStateOf(initialOffsetY)
}
