/*
 * Models an asynchronously loaded value as Loading, Data or Error, with Data flagged while a
 * reload runs over already shown data. Helpers map and transition these states; those returning
 * null signal that no new state is needed, such as when a load is already in progress.
 */
package com.evvolio.android.data.model

import com.evvolio.android.data.model.DataState.Data
import com.evvolio.android.data.model.DataState.Error
import com.evvolio.android.data.model.DataState.Loading
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

sealed interface DataState<out T> {
    data object Loading : DataState<Nothing>
    data class Data<out T>(
        val data: T,
        val refreshing: Boolean = false,
    ) : DataState<T>

    data object Error : DataState<Nothing>
}

fun <T : Any> DataState<T>.getDataOrNull(): T? = (this as? Data<T>)?.data

/**
 * The JVM name keeps this getter from clashing with getDataOrNull, and unlike that function the
 * property also accepts a nullable T.
 */
@get:JvmName("dataOrNull")
val <T> DataState<T>.dataOrNull: T? get() = (this as? Data<T>)?.data

fun <T : Any> DataState<T>.isLoadingOrRefreshing(): Boolean =
    this is Loading || (this as? Data<T>)?.refreshing == true

inline fun <T : Any, R : Any> DataState<T>.mapData(mapFn: (T) -> R): DataState<R> = when (this) {
    is Data<T> -> Data(mapFn(data), refreshing)
    Error -> Error
    Loading -> Loading
}

/**
 * Null means a load or refresh is already running; Error, null or settled Data turn into Loading.
 */
fun <T : Any> DataState<T>?.toLoadingOrNull(): DataState<T>? =
    if (this === Loading || (this as? Data<T>)?.refreshing == true) null else Loading

inline fun <T : Any> DataState<T>.updateData(mapFn: (T) -> (T)): DataState<T> = when (this) {
    is Data<T> -> copy(data = mapFn(data))
    Error, Loading -> this
}

inline fun <T : Any> DataState<T>.updateDataRequired(mapFn: (T) -> (T)): DataState<T>? = when (this) {
    is Data<T> -> copy(data = mapFn(data))
    Error, Loading -> null
}

fun <T : Any> DataState<T>.withNoRefreshing(): DataState<T> = when (this) {
    is Data<T> -> copy(refreshing = false)
    Loading, Error -> this
}

fun <T : Any> DataState<T>.withRefreshingOrNull(): DataState<T>? = when (this) {
    is Data<T> -> {
        if (refreshing) {
            null
        } else {
            copy(refreshing = true)
        }
    }

    Loading, Error -> null
}

/**
 * For example Error or null gives Loading, Data(x) gives Data(x, refreshing = true), and Loading
 * or an already refreshing Data gives null.
 */
fun <T : Any> DataState<T>?.withRefreshingOrToLoadingOrNull(): DataState<T>? = when (this) {
    Loading -> null
    is Data<T> -> {
        if (refreshing) {
            null
        } else {
            copy(refreshing = true)
        }
    }

    Error, null -> Loading
}

fun <T : Any> T.wrapAsData(): Data<T> = Data(this)

// A null state stays null; only loaded data is mapped.
inline fun <T : Any, D : DataState<T>> MutableStateFlow<D?>.updateData(mapFn: (T) -> (T)) =
    update { dataSate ->
        when (dataSate) {
            null -> null
            is Data<*> -> dataSate.updateData(mapFn) as D
            Error, Loading -> dataSate
        }
    }
