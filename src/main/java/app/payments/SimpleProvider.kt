/*
 * Dagger Factory that, by providerId, returns the IO dispatcher, a value built around a lazily
 * resolved module, or a new empty LinkedHashMap. The module casts in branches 0 and 2 only check
 * the module's type.
 */
package app.payments

import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlinx.coroutines.Dispatchers
import java.util.LinkedHashMap

/** Builds the dependency selected by [providerId]. */
class SimpleProvider(
    private val module: Any,
    private val providerId: Int
) : Factory<Any> {
    override fun get(): Any {
        return when (providerId) {
            0 -> {
                module as l6.e_2
                val context = Dispatchers.IO
                // Throws if the value is null, as Dagger requires of provided results.
                Preconditions.checkNotNullFromProvides(context)
                context
            }
            1 -> {
                val lazyRegistry = DoubleCheck.lazy(module as ka.c_2)
                dc.a_2(lazyRegistry, 16)
            }
            else -> {
                module as aa.c_2
                // A new map is created on each call, so separate callers never share it.
                LinkedHashMap<Any, Any?>()
            }
        }
    }

}
