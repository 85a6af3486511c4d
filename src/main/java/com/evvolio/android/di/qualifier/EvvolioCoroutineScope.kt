/*
 * Global is the only coroutine-scope kind this sealed interface declares.
 */
package com.evvolio.android.di.qualifier

internal sealed interface EvvolioCoroutineScope {

    data object Global : EvvolioCoroutineScope
}
