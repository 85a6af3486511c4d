package app.checkout5

import kotlinx.coroutines.CoroutineScope

/**
 * Holds one CoroutineScope, exposed read-only through its scope property.
 */
class CoroutineScopeHolder(val scope: CoroutineScope)
