/*
 * Kind picks what invoke does with first and second: kinds 0, 1 and the fallback pass second and
 * the argument to a stored function, kind 2 handles a product click, kind 3 clears a field on
 * first under a lock, kind 4 cancels a RealCall and kind 5 forwards to first. As an OkHttp
 * Callback, the instance completes the continuation held in second.
 */
package app.galvanix

import androidx.lifecycle.viewModelScope
import app.navigation.ProductNavigator
import devconfig.StringParam
import app.productlist.ProductClickJob
import app.productlist.ProductListViewModel
import app.productlistmodel.ItemAction
import app.productlistmodel.ProductListData
import app.productlistmodel.ProductListItem
import app.reviews.ReviewItem
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.data.model.dataOrNull
import java.io.IOException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.internal.connection.RealCall

// Each kind is a separate single-argument callback; the call callbacks resume the waiting continuation.
class LambdaAdapter(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any?, Callback {

    override fun invoke(argument: Any?): Any? {
        // Any kind other than 0 to 5 reaches the last branch, which turns the Number argument into
        // an Int with toInt, so a Long or Double is truncated.
        when (kind) {
            0 -> {
                (first as (StringParam, String) -> Any?).invoke(second as StringParam, argument as String)
            }
            1 -> {
                (first as (ProductListItem, ItemAction) -> Any?).invoke(second as ProductListItem, argument as ItemAction)
            }
            2 -> {
                val productId = argument as ProductId
                val viewModel = first as ProductListViewModel
                // dataOrNull yields null when the state carries no data, which leaves product null
                // and skips the click job.
                val data = (viewModel.state.value as DataState<*>).dataOrNull as ProductListData?
                val product = if (data != null) {
                    viewModel.productLookup.find(data, productId)
                } else {
                    null
                }
                // Navigation happens even when no product is found; only the click job depends on
                // the lookup.
                if (product != null) {
                    viewModel.viewModelScope.launch(block = ProductClickJob(viewModel, product, null))
                }
                (second as ProductNavigator).openProduct(productId)
            }
            3 -> {
                val manager = first as e8.i_2
                val request = second as e8.f_2
                // f is reset only while it still holds this exact request (===), so any other
                // value stored there survives.
                synchronized(manager.d) {
                    if ((manager.f.value as e8.d_2?) === request) {
                        manager.f.value = null
                    }
                }
            }
            4 -> {
                // The cast and the cancel both sit inside the try, so any Throwable from either is
                // swallowed.
                try {
                    (first as RealCall).cancel()
                } catch (ignored: Throwable) {
                }
            }
            5 -> {
                (first as mi.s_2).c(second as Lh.d_2, argument as Lh.d_2)
            }
            else -> {
                (first as (ReviewItem, Int) -> Any?).invoke(second as ReviewItem, (argument as Number).toInt())
            }
        }
        return Unit
    }

    /**
     * A canceled call leaves the continuation unresumed here; other failures resume it with the
     * IOException.
     */
    override fun onFailure(call: Call, e: IOException) {
        if (!(call as RealCall).isCanceled()) {
            (second as CancellableContinuation<Response>).resumeWith(Result.failure(e))
        }
    }

    override fun onResponse(call: Call, response: Response) {
        (second as CancellableContinuation<Response>).resumeWith(Result.success(response))
    }
}
