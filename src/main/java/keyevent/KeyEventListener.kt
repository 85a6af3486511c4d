/*
 * Modifier node that forwards platform key events to optional callbacks, wrapping each event in a
 * new KeyEventWrapper.
 */
package keyevent

import android.view.KeyEvent
import modifier.ModifierNode

/**
 * Node to set up listener for Android [KeyEvent].
 */
internal class KeyEventListener : ModifierNode(), KeyEventDispatcher {

    var keyEventCallback: ((KeyEventWrapper) -> Boolean)? = null
    var fallbackListener: ((KeyEventWrapper) -> Boolean)? = null

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // When no callback is set, the event is reported as unhandled (false).
        return keyEventCallback?.invoke(KeyEventWrapper.wrap(event)) ?: false
    }

    override fun dispatchFallbackKeyEvent(event: KeyEvent): Boolean {
        return fallbackListener?.invoke(KeyEventWrapper.wrap(event)) ?: false
    }
}
