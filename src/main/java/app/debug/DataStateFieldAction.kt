/*
 * Reads one field of a loaded development configuration and hands it to the callback, with kind
 * choosing the field: 0 mobile environment, 1 web environment, 2 access token, 3 notification
 * token, any other value installation id.
 */
package app.debug

import app.development.DevelopmentConfigurationData
import com.evvolio.android.data.model.DataState
import kotlin.jvm.functions.Function1

/** Extracts one field from DevelopmentConfigurationData and forwards it. */
class DataStateFieldAction(
    val kind: Int,
    val state: DataState<*>,
    val callback: Function1<Any?, Any>,
) : () -> Unit {

    /**
     * Each branch casts state to DataState.Data, so invoking this on any other state throws
     * ClassCastException; kind 2 also throws when accessToken is null.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                callback(
                    ((state as DataState.Data<*>).data as DevelopmentConfigurationData).environments.mobile)
            }
            1 -> {
                callback(
                    ((state as DataState.Data<*>).data as DevelopmentConfigurationData).environments.web)
            }
            2 -> callback(
                ((state as DataState.Data<*>).data as DevelopmentConfigurationData).accessToken!!
            )
            3 -> callback(
                ((state as DataState.Data<*>).data as DevelopmentConfigurationData).notificationToken
            )
            else -> callback(
                ((state as DataState.Data<*>).data as DevelopmentConfigurationData).installationId
            )
        }
    }
}
