/*
 * Lets a suspend lambda with a CoroutineScope receiver be called as a plain function that takes
 * the scope as its argument.
 */
package app.decryption

import kotlinx.coroutines.CoroutineScope

class InputForwardingCollector(private val input: suspend CoroutineScope.() -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = input(scope)
}
