/*
 * Wraps a suspend lambda behind an invoke operator, running it once per call.
 */
package app.home3

internal class InvokeBlock(
    private val block: suspend () -> Unit,
) {
    suspend operator fun invoke() {
        block()
    }
}
