package app.dispatch

import kotlin.jvm.internal.Ref

/**
 * Mode 0 calls [S.e_2.f] on the provider held in [ref] (if any);
 * any other mode stores its argument in [ref].
 */
class SessionCallback(
    @JvmField val ref: Ref.ObjectRef<Any?>,
    @JvmField val mode: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Mode 0 does nothing while no provider is stored; other modes overwrite any earlier
        // value, null included.
        when (mode) {
            0 -> {
                val provider = ref.element as S.e_2?
                provider?.f()
                return Unit
            }
            else -> {
                ref.element = value
                return Unit
            }
        }
    }
}
