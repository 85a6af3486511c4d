/*
 * Fetches routines through api.e(), filters them and passes the wrapped result to mutableState.k,
 * reporting failures and cancellations through the monitor from routinesMonitor.H. Cancellation
 * always propagates, while any other Exception ends in DataState.Error.
 */
package app.routines.ui

import A1.S_2
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.wrapAsData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException

/**
 * Safely loads data from the network and modifies [mutableState] correspondingly.
 * Catches only exceptions, not [Error]s.
 */
internal suspend fun MeldaLorViewModel.loadRoutines() {
    try {
        val monitor = routinesMonitor.H("load")
        try {
            // The !! turns missing data into a NullPointerException, which takes the failure path
            // and ends in DataState.Error.
            val data = api.e().data!!
            mutableState.k(filterRoutines(data).wrapAsData())
        } catch (e: Throwable) {
            if (e !is CancellationException) {
                monitor.a()
                S_2.B(arrayOf<Any>())
                Ha.f_2.b(monitor, monitor.d, Ea.b_2.OperationFailure, null, 6)
                monitor.c(FirebaseCrashlytics.getInstance(), e)
                // Only JSON encoding or data errors also reach monitor.d.
                if (e is JsonEncodingException || e is JsonDataException) monitor.d(e)
                throw e
            }
            monitor.a()
            S_2.G(arrayOf<Any>())
            Ha.f_2.b(monitor, monitor.d, Ea.b_2.OperationCancel, null, 6)
            throw e
        }
        // monitor.e() runs only after the state update succeeds.
        monitor.e()
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        mutableState.k(DataState.Error)
    }
}
