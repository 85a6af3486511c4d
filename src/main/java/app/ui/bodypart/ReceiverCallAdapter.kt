/*
 * Adapts a bound function reference into a ClickCallback that navigates using its receiver. The
 * reference details go to AdaptedFunctionReference, and the separate arity field chooses a when
 * branch. Every branch, including else, casts the receiver to AppNavigator and calls navigate()
 * with no arguments, so the outcome is the same for any arity.
 */
package app.ui.bodypart

import app.navigation2.AppNavigator
import callbacks.ClickCallback
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * functionArity is passed to the superclass, while arity is kept in its own field and read only by
 * invoke.
 */
class ReceiverCallAdapter(
    functionArity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val arity: Int,
) : AdaptedFunctionReference(functionArity, receiver, owner, name, signature, flags), ClickCallback {
    /**
     * Throws ClassCastException if the receiver is not an AppNavigator; otherwise it returns Unit
     * whatever navigate returns.
     */
    override fun invoke(): Any? {
        when (arity) {
            0 -> ((receiver) as AppNavigator).navigate()
            1 -> ((receiver) as AppNavigator).navigate()
            2 -> ((receiver) as AppNavigator).navigate()
            3 -> ((receiver) as AppNavigator).navigate()
            4 -> ((receiver) as AppNavigator).navigate()
            5 -> ((receiver) as AppNavigator).navigate()
            6 -> ((receiver) as AppNavigator).navigate()
            7 -> ((receiver) as AppNavigator).navigate()
            8 -> ((receiver) as AppNavigator).navigate()
            9 -> ((receiver) as AppNavigator).navigate()
            10 -> ((receiver) as AppNavigator).navigate()
            11 -> ((receiver) as AppNavigator).navigate()
            12 -> ((receiver) as AppNavigator).navigate()
            13 -> ((receiver) as AppNavigator).navigate()
            14 -> ((receiver) as AppNavigator).navigate()
            15 -> ((receiver) as AppNavigator).navigate()
            16 -> ((receiver) as AppNavigator).navigate()
            17 -> ((receiver) as AppNavigator).navigate()
            18 -> ((receiver) as AppNavigator).navigate()
            19 -> ((receiver) as AppNavigator).navigate()
            20 -> ((receiver) as AppNavigator).navigate()
            21 -> ((receiver) as AppNavigator).navigate()
            22 -> ((receiver) as AppNavigator).navigate()
            23 -> ((receiver) as AppNavigator).navigate()
            24 -> ((receiver) as AppNavigator).navigate()
            25 -> ((receiver) as AppNavigator).navigate()
            26 -> ((receiver) as AppNavigator).navigate()
            27 -> ((receiver) as AppNavigator).navigate()
            28 -> ((receiver) as AppNavigator).navigate()
            else -> ((receiver) as AppNavigator).navigate()
        }
        return Unit
    }
}
