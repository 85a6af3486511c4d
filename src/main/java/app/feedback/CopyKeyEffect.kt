/*
 * Registers a value and flag under a new random key when the effect runs, and returns a handle
 * tied to that key.
 */
package app.feedback

import androidx.compose.runtime.DisposableEffectScope
import java.util.UUID

class CopyKeyEffect(
    val registry: StateHolder,
    val value: Int,
    val enabled: Boolean
) : Function1<DisposableEffectScope, RegistrationHandle> {
    override fun invoke(scope: DisposableEffectScope): RegistrationHandle {
        val key = UUID.randomUUID().toString()
        registry.pending.put(key, value to enabled)
        return RegistrationHandle(registry, key, 1)
    }
}
