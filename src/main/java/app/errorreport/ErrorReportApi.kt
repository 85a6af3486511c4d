package app.errorreport

import com.evvolio.android.network.model.ErrorReportRequest

/**
 * sendErrorReport suspends, so callers must invoke it from a coroutine.
 */
interface ErrorReportApi {

    @Sm.o_2("system/report/error")
    suspend fun sendErrorReport(@Sm.a_2 body: ErrorReportRequest)

}
