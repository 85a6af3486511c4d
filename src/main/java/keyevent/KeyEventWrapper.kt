/*
 * Value wrapper around a platform KeyEvent whose equality and hash follow the wrapped event.
 */
package keyevent

import android.view.KeyEvent

/**
 * Wrapper class for the native `android.view.KeyEvent` event.
 *
 * @param nativeKeyEvent the corresponding [KeyEvent].
 */
class KeyEventWrapper(
    val nativeKeyEvent: KeyEvent
) {
    override fun equals(other: Any?): Boolean {
        // Wrappers made by separate wrap calls on the same event compare equal.
        return other is KeyEventWrapper &&
            nativeKeyEvent == other.nativeKeyEvent
    }

    override fun hashCode(): Int {
        // The hash is taken from the native event so it stays consistent with equals.
        return nativeKeyEvent.hashCode()
    }

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
    }

    companion object {
        @JvmStatic
        fun wrap(
            event: KeyEvent
        ): KeyEventWrapper {
            return KeyEventWrapper(
                nativeKeyEvent = event
            )
        }
    }
}
