/*
 * Builds a new Monitor on every call for one named component. Each Monitor gets the scope's name
 * and layer, the analytics, clock, error report repository and session state taken from the
 * factory, and then the caller's params in their given order. All the short-named methods forward
 * to startOperation unchanged, so a subclass that overrides startOperation changes every one of
 * them.
 */
package app.operations

import app.analytics2.Monitor
import app.analytics2.MonitorType
import app.analytics2.StoreFactoryType

/**
 * Starts the operations of one view model or repository: each gets [name] as its context and
 * [layer] as its layer, and logs its own start, success and failure.
 */
open class OperationScope(
    val factory: StoreFactoryType,
    val name: String,
    val layer: MonitorType,
) {
    /**
     * The factory's members are read again on each call, so a Monitor receives whatever the
     * factory holds at that moment.
     */
    open fun startOperation(operationName: String, vararg params: Pair<String, String>): Monitor =
        Monitor(
            name,
            layer,
            operationName,
            factory.analytics,
            factory.clock,
            factory.errorReportRepository,
            factory.sessionState,
            *params,
        )

    // Other names the callers give startOperation.
    fun start(operationName: String, vararg params: Pair<String, String>) = startOperation(operationName, *params)
    fun startTrace(operationName: String, vararg params: Pair<String, String>) = startOperation(operationName, *params)
    /**
     * This parameter is called name and shadows the scope's name property inside this method. The
     * Monitor still gets the scope's own name, because the value is passed on as operationName and
     * startOperation reads the property.
     */
    fun createOperation(name: String, vararg params: Pair<String, String>) = startOperation(name, *params)
    fun createTracker(operationName: String, vararg params: Pair<String, String>) = startOperation(operationName, *params)
    fun startMonitor(operationName: String, vararg params: Pair<String, String>) = startOperation(operationName, *params)
    fun startCall(operationName: String, vararg params: Pair<String, String>) = startOperation(operationName, *params)
    fun startTracker(operationName: String, vararg params: Pair<String, String>) = startOperation(operationName, *params)
    fun begin(operationName: String, vararg params: Pair<String, String>) = startOperation(operationName, *params)
    fun trace(operationName: String, vararg params: Pair<String, String>) = startOperation(operationName, *params)
    fun event(operationName: String, vararg params: Pair<String, String>) = startOperation(operationName, *params)
    fun log(operationName: String, vararg params: Pair<String, String>) = startOperation(operationName, *params)
    fun operation(operationName: String, vararg params: Pair<String, String>) = startOperation(operationName, *params)
    fun track(operationName: String, vararg params: Pair<String, String>) = startOperation(operationName, *params)
}
