package app.checkout5

import app.model.Payload
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

public class CachedProviderTask(
    public val request: vm.a_2,
    public val target: Payload,
    public val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val sc = request.d.c as B5.k_2
        val kClass: KClass<Payload> = Payload::class
        // Lookup key is the result for the KClass, then "::", then request.a; the new binding is
        // stored under this same key below.
        val key: String = "${xm.a_2.a(kClass)}::${request.a}"
        val existing = (sc.c as ConcurrentHashMap<String, *>)[key] as? pm.c_2
        val scopeId: String = request.b
        // A binding already stored under the key is reused; otherwise one is built, stored under
        // the primary and every secondary key, then given the target.
        if (existing != null) {
            existing.c(target, scopeId)
        } else {
            // Kinds outside 0..5 all use factory variant 6
            val factory = ReturnRequestContinuation(kClass, if (kind in 0..5) kind else 6)
            val def = om.a_2(request.a, kClass, null, factory, om.c_2.Scoped, emptyList())
            val binding = pm.c_2(def, false)
            B5.k_2.C(sc, true, key, binding)
            val secondaryTypes: List<*> = def.f as List<*>
            for (secKClass in secondaryTypes) {
                // Secondary keys use single colons, with an empty middle part when def.c is null.
                val secKey = "${xm.a_2.a(secKClass as KClass<*>)}:${def.c?.value ?: ""}:${def.a}"
                B5.k_2.C(sc, true, secKey, binding)
            }
            binding.c(target, scopeId)
        }
    }
}
