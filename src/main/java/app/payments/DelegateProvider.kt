/*
 * Dagger Factory whose get() picks a construction recipe by providerId. Each branch casts the held
 * module and dependency to the types it needs. A mismatched type fails with ClassCastException.
 * Any providerId other than 0 through 4 falls to the else branch.
 */
package app.payments

import com.stripe.android.payments.core.analytics.RealErrorReporter
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import kotlin.coroutines.CoroutineContext

/** Builds the dependency selected by [providerId]. */
class DelegateProvider(
    private val module: Any,
    private val dependency: Provider<*>,
    private val providerId: Int
) : Factory<Any> {
    override fun get(): Any {
        return when (providerId) {
            0 -> {
                // The dependency must yield a Boolean, which selects between the two values.
                val enabled = dependency.get() as Boolean
                // This cast produces no value; it only checks the module's type and throws if it
                // differs.
                module as l6.e_2
                if (enabled) C9.e_2.a else C9.e_2.b
            }

            1 -> {
                // Here both module and dependency must be InstanceFactory instances, and their
                // held values are read directly rather than through get().
                val a1 = (module as InstanceFactory<*>).a as Function0<*>
                val a2 = (dependency as InstanceFactory<*>).a as Function0<*>
                K9.i_2(a1, a2)
            }

            2 -> {
                val logger = (module as Provider<*>).get() as C9.d_2
                val context = dependency.get() as CoroutineContext

                K9.n_2(logger, context)
            }

            3 -> {
                val googlePayConfig = (module as InstanceFactory<*>).a as X9.T_2
                val paymentsClientFactory = dependency.get() as X9.o0_2
                (paymentsClientFactory as X9.i_2).a(googlePayConfig.a)
            }

            4 -> RealErrorReporter(
                (module as DelegateProvider).get() as K9.n_2,
                dependency.get() as K9.c_2
            )

            else -> ca.f_2(
                11,
                DoubleCheck.lazy(module as ka.c_2),
                dependency.get() as da.a_2
            )
        }
    }

}
