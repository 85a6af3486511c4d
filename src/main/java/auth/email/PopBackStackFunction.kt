package auth.email

import app.navigation2.AppNavigator
import kotlin.jvm.internal.AdaptedFunctionReference

class PopBackStackFunction(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    boundReceiver: Any?,
    name: String,
    signature: String
) : AdaptedFunctionReference(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {

    /**
     * The Boolean from popBackStack is dropped, and Unit is always returned.
     */
    override fun invoke(): Any? {
        (receiver as AppNavigator).popBackStack()
        return Unit
    }
}
