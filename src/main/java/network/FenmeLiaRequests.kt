package network

import com.evvolio.android.data.network.response.BaseResponse
import com.evvolio.android.ui.routines.network.model.FenmeLia
import com.evvolio.android.ui.routines.network.model.FenmeLiaId
import routineapi.FenmeLiaApi

/** Loads one skin routine by its id. */
suspend fun FenmeLiaApi.sendHello(routineId: FenmeLiaId): BaseResponse<FenmeLia> = getRoutine(routineId.value)
