/*
 * Runs the action on every tap and stays suspended until the pointer input scope is cancelled.
 */
package app.ui.widget

import androidx.compose.foundation.gestures.detectTapGestures

import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.stateAction(action: () -> Unit) =
    detectTapGestures(onTap = { action() })
