package app.home2

import com.evvolio.android.ui.global.data.HomeResettingState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Carries home resets, for example after a marketplace change cleared the caches. Collectors see
 * only the resets made while they collect.
 */
class AppStateHolder {
    private val mutableState = MutableSharedFlow<HomeResettingState>(extraBufferCapacity = 1)
    val state: SharedFlow<HomeResettingState> = mutableState

    suspend fun reset(force: Boolean) {
        mutableState.emit(HomeResettingState(force))
    }
}
