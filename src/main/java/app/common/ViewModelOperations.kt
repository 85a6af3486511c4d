package app.common

import app.analytics.EventLogger
import app.analytics2.Monitor
import app.operations.OperationScope
import kotlinx.datetime.Clock

/**
 * The operations of one view model. The view model's whole life is itself an operation named
 * [name]: it starts with the tracker and ends with success when [close] is called from onCleared.
 */
class ViewModelOperations(
    val operation: OperationScope,
    val analytics: EventLogger,
    val clock: Clock,
    name: String,
) : OperationScope(operation.factory, operation.name, operation.layer) {
    val lifetime: Monitor = operation.startOperation(name)

    override fun startOperation(operationName: String, vararg params: Pair<String, String>) =
        operation.startOperation(operationName, *params)

    fun close() = lifetime.logSuccess()

    // Other names the view models give close.
    fun release() = close()
    fun stop() = close()
    fun onStop() = close()
    fun clear() = close()
    fun cancel() = close()
    fun tearDown() = close()
    fun finish() = close()
    fun logSuccess() = close()
    fun scheduleClear() = close()
}
