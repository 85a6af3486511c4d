/*
 * Declares the Retrofit endpoint that posts one error report request as the JSON body.
 */
package app.errorreport

import com.evvolio.android.network.model.ErrorReportRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface ErrorReportApi {

    @POST("system/report/error")
    suspend fun sendErrorReport(@Body body: ErrorReportRequest)

}
