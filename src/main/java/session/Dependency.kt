/*
 * Pairs a coroutine Mutex with an optional session subscriber that can be assigned later.
 */
package session

import kotlinx.coroutines.sync.Mutex
import com.google.firebase.sessions.api.SessionSubscriber as Subscriber

data class Dependency (
    val mutex: Mutex,
    var subscriber: Subscriber? = null
)
