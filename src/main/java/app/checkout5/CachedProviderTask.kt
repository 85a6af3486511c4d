/*
 * Registers a Payload binding in a scope's instance map on first use, then passes the target and
 * scope id to that binding. invoke builds a key from Payload's full name and request.a. On a hit
 * it reuses the stored ScopedInstanceFactory. On a miss it builds a scoped BeanDefinition around a
 * ReturnRequestContinuation and stores one factory under the main key and under a key for each
 * secondary type before calling it.
 */
package app.checkout5

import app.model.Payload
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.ext.getFullName
public class CachedProviderTask(
    public val request: Scope,
    public val target: Payload,
    public val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val sc = request.d.c as B5.k_2
        val kClass: KClass<Payload> = Payload::class
        val key: String = "${kClass.getFullName()}::${request.a}"
        val existing = (sc.c as ConcurrentHashMap<String, *>)[key] as? ScopedInstanceFactory<*>
        val scopeId: String = request.b
        if (existing != null) {
            existing.c(target, scopeId)
        } else {
            // Kinds outside 0..5 all use factory variant 6
            val factory = ReturnRequestContinuation(kClass, if (kind in 0..5) kind else 6)
            val def = BeanDefinition(request.a, kClass, null, factory, Kind.Scoped, emptyList())
            val binding = ScopedInstanceFactory(def, false)
            B5.k_2.C(sc, true, key, binding)
            val secondaryTypes: List<*> = def.f as List<*>
            for (secKClass in secondaryTypes) {
                // Secondary keys join the type name, def.c's value (empty when null) and def.a
                // with single colons, unlike the "::" main key.
                val secKey = "${(secKClass as KClass<*>).getFullName()}:${def.c?.value ?: ""}:${def.a}"
                B5.k_2.C(sc, true, secKey, binding)
            }
            binding.c(target, scopeId)
        }
    }
}
