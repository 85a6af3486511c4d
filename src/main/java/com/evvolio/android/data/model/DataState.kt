package com.evvolio.android.data.model

/**
 * With out T, the Nothing-typed Loading and Error objects fit any DataState<T>.
 */
sealed interface DataState<out T> {
    data object Loading : DataState<Nothing>
    data class Data<out T>(
        val data: T,
        val refreshing: Boolean = false,
    ) : DataState<T>

    data object Error : DataState<Nothing>
}
