/*
 * Calls update(0) on the given ModifierChain, suspending until that returns.
 */
package app.skinprofile

class SkinProfileStep(private val store: ModifierChain) {
    suspend fun run() {
        store.update(0)
    }
}
