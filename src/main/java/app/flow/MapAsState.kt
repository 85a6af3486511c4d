package app.flow

import com.evvolio.android.data.model.DataState
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * Runs [transform] on each value of [source] (a newer value cancels a run still going) and keeps its
 * outcome as a DataState in [scope]: Loading while it runs, then Data, or Error when it fails with any
 * exception but cancellation.
 */
fun <S, T> mapAsState(source: Flow<S>, scope: CoroutineScope, transform: suspend (S) -> T): StateFlow<DataState<T>> =
    source.transformLatest {
        emit(DataState.Loading)
        emit(
            try {
                DataState.Data(transform(it))
            } catch (e: IOException) {
                DataState.Error
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Exception) {
                DataState.Error
            },
        )
    }.stateIn(scope, SharingStarted.Eagerly, DataState.Loading)
