package app.coroutines.select

import Lh.B_2
import callbacks.ComposableAction
import kotlinx.coroutines.internal.Segment
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.DisposableHandle

internal class SelectState(
    @JvmField val instance: CheckoutSelectionRepository,
    @JvmField val key: Any?,
    continuation: ComposableAction,
    @JvmField val function: ComposableAction,
    @JvmField val onSelected: B_2?,
    @JvmField val extra: Function<*>?,
    completion: Xi.c_2?,
) {
    @JvmField
    var result: Any? = null

    @JvmField
    val continuation: FunctionReferenceImpl = continuation as FunctionReferenceImpl

    @JvmField
    var index: Int = -1

    /**
     * With Segment, onCancellation is called with the current index, which is still -1 if it was never set. With
     * DisposableHandle, the result is disposed. Anything else, including null, does nothing.
     */
    fun cancel() {
        val handle = result
        if (handle is Segment<*>) {
            handle.onCancellation(index, instance.context)
            return
        }
        (handle as? DisposableHandle)?.dispose()
    }
}
