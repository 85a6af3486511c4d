package session

import kotlinx.coroutines.sync.Mutex
import session.api.Subscriber

data class Dependency (
    val mutex: Mutex,
    var subscriber: Subscriber? = null
)
