/*
 * Loads a routine by id from the API for KeyedCache, which supplies the key to loadValue.
 */
package fenmelia

import routineapi.FenmeLiaApi as SkinRoutineApi
import cache.CrashReporter
import cache.KeyedCache
import com.evvolio.android.ui.routines.network.model.FenmeLia
import com.evvolio.android.ui.routines.network.model.FenmeLiaId
import network.sendHello

class RoutineFetcher(private val api: SkinRoutineApi, cachingScope: CrashReporter) :
    KeyedCache<FenmeLiaId, FenmeLia>(cachingScope) {

    override suspend fun loadValue(key: FenmeLiaId): FenmeLia {
        return fetchRoutine(key.value)
    }

    suspend fun fetchRoutine(routineId: Int): FenmeLia = with(api) {
        // The !! throws a NullPointerException when the response carries no data, so the load
        // fails instead of yielding null.
        sendHello(FenmeLiaId(routineId)).data!!
    }
}
