package app.viewmodel

import androidx.lifecycle.B0_2
import androidx.lifecycle.y0
import app.extras.Extras
import app.extras.MutableExtras
import app.scope.KoinScope
import kotlin.reflect.KClass

class ScopedViewModelFactory(val kClass: KClass<*>, val scope: KoinScope) : B0_2 {
    @Suppress("UNCHECKED_CAST")
    override fun <T : y0> create(modelClass: KClass<T>, extras: Extras): T {
        // Resolves kClass rather than modelClass, so a mismatched T fails only at the caller's
        // cast; non-mutable extras throw.
        return scope.get(
            kClass,
            SavedStateFactory(extras as MutableExtras),
            null
        ) as T
    }
}
