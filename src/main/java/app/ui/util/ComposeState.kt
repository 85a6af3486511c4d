package app.ui.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The latest value that [updateAction] made of this flow's values, kept in [scope] from the start
 * (so [updateAction] runs on every value even with no collector); null until the first one.
 */
fun <T, R> Flow<T>.toComposeState(scope: CoroutineScope, updateAction: suspend (T) -> R): StateFlow<R?> =
    map(updateAction).stateIn(scope, SharingStarted.Eagerly, null)
