package app.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.s0_2
import app.extras.MutableExtras
import app.parameters.KoinParameters
import kotlin.reflect.KClass

class SavedStateFactory(val owner: MutableExtras) : KoinParameters(2, ArrayList<Any?>()) {
    override fun get(clazz: KClass<*>): Any? {
        // Requests for SavedStateHandle are built from the owner extras; other classes use the positional
        // parameters.
        return if (clazz == SavedStateHandle::class) {
            s0_2.d(owner)
        } else {
            super.get(clazz)
        }
    }
}
