/*
 * Builds operation scopes and view-model trackers that share one factory of monitor dependencies.
 * createOperation wraps the factory, name and layer in an OperationScope. createTracker makes one
 * with the ViewModel layer and hands it, together with the logger, clock and name, to
 * ViewModelOperations.
 */
package app.analytics2

import app.analytics.EventLogger
import app.common.ViewModelOperations
import app.operations.OperationScope
import kotlinx.datetime.Clock

class MonitorBuilder(
    val analytics: EventLogger,
    val clock: Clock,
    val operationFactory: StoreFactoryType,
) {
    fun createTracker(name: String): ViewModelOperations {
        val operation = createOperation(name, MonitorType.ViewModel)
        return ViewModelOperations(
            operation,
            analytics,
            clock,
            name,
        )
    }

    fun createOperation(name: String, layer: MonitorType): OperationScope {
        val operation = OperationScope(
            operationFactory,
            name,
            layer,
        )
        return operation
    }

    // Other names the callers give createTracker and createOperation.
    fun build(name: String) = createTracker(name)
    fun create(name: String, layer: MonitorType) = createOperation(name, layer)
    fun operation(name: String, layer: MonitorType) = createOperation(name, layer)
    /**
     * Called without a layer, createOperation returns a tracker, not a bare scope.
     */
    fun createOperation(name: String) = createTracker(name)
    fun create(name: String) = createTracker(name)
}
