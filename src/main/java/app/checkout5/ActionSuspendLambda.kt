/*
 * Runs the holder's action, then clears its result while holding its mutex.
 */
package app.checkout5

import kotlinx.coroutines.sync.withLock
import sync.ActionHolder

suspend fun runAction(actionHolder: ActionHolder) {
    actionHolder.action.invoke()
    actionHolder.mutex.withLock {
        actionHolder.result = null
    }
}
