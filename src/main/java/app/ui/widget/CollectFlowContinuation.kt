/*
 * Collects the unit flow to completion and ignores each emitted value.
 */
package app.ui.widget

import kotlinx.coroutines.flow.Flow

suspend fun Flow<Unit>.collectFlow() = collect { }
