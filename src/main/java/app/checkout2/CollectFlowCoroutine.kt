package app.checkout2

import kotlinx.coroutines.CoroutineScope

/**
 * Collection runs until navigationFlow completes or the calling scope is cancelled.
 */
class CollectFlowCoroutine(
    private val viewModel: CheckoutViewModel,
    private val params: oa.C_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 hands each emitted client secret to params.
        viewModel.navigationFlow.collect(CollectorAdapter(params, 0))
    }
}
