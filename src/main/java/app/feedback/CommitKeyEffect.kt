package app.feedback

import androidx.compose.runtime.DisposableEffectScope
import java.util.UUID

/**
 * The committed-registry twin of CopyKeyEffect: registers [value] with a false flag under a fresh
 * key; the returned handle removes it from committed on dispose.
 */
class CommitKeyEffect(
    val registry: StateHolder,
    val value: Int,
) : Function1<DisposableEffectScope, RegistrationHandle> {
    override fun invoke(scope: DisposableEffectScope): RegistrationHandle {
        val key = UUID.randomUUID().toString()
        registry.committed.put(key, value to false)
        return RegistrationHandle(registry, key, 0)
    }
}
