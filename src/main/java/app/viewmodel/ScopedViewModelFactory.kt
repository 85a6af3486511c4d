/*
 * Builds view models by resolving kClass, not modelClass, from a KoinScope. The creation extras
 * are passed in a SavedStateFactory; extras that are not MutableExtras throw ClassCastException.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras as Extras
import app.extras.MutableExtras
import app.scope.KoinScope
import kotlin.reflect.KClass

class ScopedViewModelFactory(val kClass: KClass<*>, val scope: KoinScope) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: Extras): T {
        return scope.get(
            kClass,
            SavedStateFactory(extras as MutableExtras),
            null
        ) as T
    }
}
