/*
 * Adapts MeasurementClient calls to the AsyncResult type that AttributionApi callers receive.
 * getMeasurementApiStatus, registerTrigger and registerSource share one pattern: each builds a
 * fresh coroutine scope on DispatcherPool.defaultDispatcher and launches the client call in it
 * through CoroutineLauncher. The launched value then goes to
 * BranchUtils.createDataStoreFromFactory, which produces the returned AsyncResult. The only state
 * kept between calls is the injected measurementManager.
 */
package attribution

import android.net.Uri
import android.view.InputEvent
import app.branch.BranchUtils
import concurrent.AsyncResult
import coroutine.CoroutineLauncher
import coroutine.DispatcherPool
import measurement.AppSourceRequest
import measurement.MeasurementClient
import measurement.RegistrationDeletionRequest
import measurement.WebSourceRequest
import measurement.WebTriggerRequest

internal class AttributionManager constructor(val measurementManager: MeasurementClient) :
    AttributionApi() {
    override fun getMeasurementApiStatus(): AsyncResult {
        val returnValue: AsyncResult
        // Each call creates its own scope, so separate calls never share one.
        val flow =
            CoroutineLauncher.launch<Int>(
                CoroutineLauncher.createScope(DispatcherPool.defaultDispatcher)
            ) {
                // The Int type argument matches the status value the client returns; the register
                // methods launch with Unit because they produce no value.
                measurementManager.getMeasurementApiStatus()
            }
        returnValue = BranchUtils.createDataStoreFromFactory(flow)

        return returnValue
    }

    override fun registerTrigger(trigger: Uri): AsyncResult {
        val returnValue: AsyncResult
        val flow =
            CoroutineLauncher.launch<Unit>(
                CoroutineLauncher.createScope(DispatcherPool.defaultDispatcher)
            ) {
                measurementManager.registerTrigger(trigger)
            }
        returnValue = BranchUtils.createDataStoreFromFactory(flow)

        return returnValue
    }

    fun deleteRegistrations(deletionRequest: RegistrationDeletionRequest): AsyncResult {
        throw NullPointerException()
    }

    fun registerSource(attributionSource: Uri, event: InputEvent?): AsyncResult {
        val returnValue: AsyncResult
        val flow =
            CoroutineLauncher.launch<Unit>(
                CoroutineLauncher.createScope(DispatcherPool.defaultDispatcher)
            ) {
                // The InputEvent may be null and is passed on as given.
                measurementManager.registerSource(
                    attributionSource,
                    event
                )
            }
        returnValue = BranchUtils.createDataStoreFromFactory(flow)

        return returnValue
    }

    fun registerWebSource(request: WebSourceRequest): AsyncResult {
        throw NullPointerException()
    }

    fun registerWebTrigger(request: WebTriggerRequest): AsyncResult {
        throw NullPointerException()
    }

    fun registerAppSource(request: AppSourceRequest): AsyncResult {
        throw NullPointerException()
    }
}
