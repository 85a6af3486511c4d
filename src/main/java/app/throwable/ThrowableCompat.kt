/*
 * Looks up Throwable's public addSuppressed(Throwable) and getSuppressed methods once by
 * reflection, and stores null for either one when no match is found.
 */
package app.throwable

import java.lang.reflect.Method

object ThrowableCompat {
    val addSuppressedMethod: Method?
    val throwableGetSuppressed: Method?

    init {
        val methods = Throwable::class.java.methods
        addSuppressedMethod = methods.firstOrNull {
            it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
        }
        throwableGetSuppressed = methods.firstOrNull {
            it.name == "getSuppressed"
        }
    }
}
