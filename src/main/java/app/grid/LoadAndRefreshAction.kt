/*
 * Runs CheckoutSelectionRepository.prepare, then switches to the main thread to recompute the
 * store's total and redraw its body adapter.
 */
package app.grid

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadAndRefreshAction(
    private val context: Context,
    private val store: AccountViewModel
) {
    suspend fun run() {
        CheckoutSelectionRepository.prepare(context)
        withContext(Dispatchers.Main) {
            store.total = store.computeTotal()
            store.bodyAdapter.notifyDataSetChanged()
        }
    }
}
