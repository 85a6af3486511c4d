package app.update

import Wa.l
import com.evvolio.android.EvvolioApplication
import org.koin.android.ext.android.getKoin

class ServiceProvider(private val application: EvvolioApplication, private val serviceType: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Any serviceType other than 0 or 1, negatives included, resolves the ab.l service.
        return when (serviceType) {
            0 -> {
                getKoin(application).a(Ea.a_2::class, null, null)
            }
            1 -> {
                getKoin(application).a(l::class, null, null)
            }
            else -> {
                getKoin(application).a(ab.l::class, null, null)
            }
        }
    }
}
