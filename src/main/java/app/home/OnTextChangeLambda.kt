/*
 * Dispatches a two-argument suspend call to one of seven private bodies chosen by the integer
 * kind, casting the untyped arguments and the captured and target values to the types each body
 * expects. Several bodies feed a FlowCollector: they emit search-category state, a combined
 * transform result, or paging data built from a generation. The paging bodies work in sequence:
 * nextGeneration builds a new generation from the previous one and the fetcher, and emitPagingData
 * then packages that generation's snapshot with receivers tied to the same fetcher. Casts are
 * unchecked, so pairing a kind with arguments of the wrong types fails with ClassCastException at
 * the call.
 */
package app.home

import android.os.Build
import android.util.Log
import androidx.paging.PageFetcher
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.flow.SourceFlow
import app.flow.TransformedFlow
import app.flow.WrappedFlow
import app.form.SecretPromoRepository
import app.gesture.GestureCallback
import app.paging.RetryReceiver
import app.paging.SnapshotCallback
import app.promo.PromoPresentableState
import app.ui.widget.delayForDuration
import com.evvolio.android.data.model.EvvolioDuration
import com.evvolio.android.ui.secretpromo.data.SecretPromoPreferencesState
import e4.E0_2
import e4.F0_2
import e4.M_2
import e4.W_2
import e4.Y_2
import e4.t0_2
import f0.f0_2
import f0.j_2
import f0.q_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Runs one of several suspend bodies, selected by [kind], on the captured values. */
class OnTextChangeLambda(private val captured: Any?, private val target: Any?, private val kind: Int) {

	/**
	 * Leaves captured null, but kind 1 and the else branch cast captured to a non-null type, so
	 * those kinds need the primary constructor.
	 */
	constructor(target: Any?, kind: Int) : this(null, target, kind)

	@Suppress("UNCHECKED_CAST")
	suspend operator fun invoke(first: Any?, second: Any?): Any? = when (kind) {
		0 -> loadCategoryStates(first as FlowCollector<Any?>, second as GetCategory, target as SearchViewModel)
		1 -> toPromoOffer(first as PromoPresentableState?, captured as SecretPromoRepository, target as SecretPromoPreferencesState)
		2 -> combineValues(first as FlowCollector<Any?>, second as Array<Any?>, target as suspend (Any?, Any?, Any?) -> Any?)
		3 -> emitCached(first as FlowCollector<Any?>, second as F0_2, target as CoroutineScope)
		4 -> nextGeneration(first as W_2?, target as PageFetcher<Any, Any>)
		5 -> emitPagingData(first as FlowCollector<Any?>, second as W_2, target as PageFetcher<Any, Any>)
		else -> runBlock(first as q_2, captured as f0_2, target as j_2)
	}

	private suspend fun loadCategoryStates(flowCollector: FlowCollector<Any?>, category: GetCategory, viewModel: SearchViewModel) {
		// The when covers every GetCategory value; the two wrapped branches differ only in their
		// source state and final argument.
		val flow: Flow<Any?> = when (category) {
			GetCategory.UPLOADED -> SourceFlow(viewModel.dataState, 1)
			GetCategory.POPULAR -> CategoryFlow(WrappedFlow(viewModel.popularState, 2), 0)
			GetCategory.RECOMMENDED -> CategoryFlow(WrappedFlow(viewModel.recommendedState, 2), 1)
		}

		flowCollector.emitAll(flow)
	}

	private suspend fun toPromoOffer(promoState: PromoPresentableState?, secretPromoRepository: SecretPromoRepository, arg: SecretPromoPreferencesState): Any? {
		val expiresIn: EvvolioDuration? = promoState?.expiresIn
		// Suspends for the promo's expiry duration before the offer is built, and passes null on
		// when promoState or its expiresIn is null.
		delayForDuration(expiresIn)
		return secretPromoRepository.toPromoOffer(arg)
	}

	private suspend fun combineValues(flowCollector: FlowCollector<Any?>, values: Array<Any?>, transform: suspend (Any?, Any?, Any?) -> Any?) {
		// Reads exactly the first three entries, so a shorter array throws
		// ArrayIndexOutOfBoundsException and extra entries are ignored.
		flowCollector.emit(transform(values[0], values[1], values[2]))
	}

	private suspend fun emitCached(flowCollector: FlowCollector<Any?>, data: F0_2, scope: CoroutineScope) {
		flowCollector.emit(M_2(scope, data))
	}

	@Suppress("UNCHECKED_CAST")
	private suspend fun nextGeneration(previousGeneration: W_2?, fetcher: PageFetcher<Any, Any>): W_2 {
		val pagingSource = fetcher.a(previousGeneration?.a?.b) as PagingSource<Any, Any>
		var state: PagingState<Any, Any>? = previousGeneration?.a?.e()

		// Fall back to the previous generation's state when the current one has no loaded pages
		if (state?.pages.isNullOrEmpty() && previousGeneration != null) {
			val previousState = previousGeneration.b
			if (previousState != null && previousState.pages.isNotEmpty()) {
				state = previousState
			}
		}
		// Prefer a state that still knows its anchor position
		if (state?.anchorPosition == null && previousGeneration?.b?.anchorPosition != null) {
			state = previousGeneration.b
		}

		// On the first call previousGeneration is null, so state is null and the snapshot starts
		// from a null key; otherwise the PagingSource derives the key from the chosen state.
		val initialKey = if (state == null) {
			null
		} else {
			val refreshKey = pagingSource.getRefreshKey(state)
			// The refresh key is logged only when debug logging is enabled for the Paging tag.
			if (Build.ID != null && Log.isLoggable("Paging", Log.DEBUG)) {
				Log.d("Paging", "Refresh key $refreshKey returned from PagingSource $pagingSource", null)
			}
			refreshKey
		}

		if (previousGeneration != null) {
			previousGeneration.a.i.e(null)
		}
		if (previousGeneration != null) {
			previousGeneration.c.e(null)
		}

		val snapshot = t0_2(initialKey, pagingSource, fetcher.b, fetcher.d.flow as SourceFlow, state, fetcher::refresh)
		// A fresh Job is created for every generation.
		return W_2(snapshot, state, Job())
	}

	private suspend fun emitPagingData(flowCollector: FlowCollector<Any?>, generation: W_2, fetcher: PageFetcher<Any, Any>) {
		val snapshot = generation.a
		val events = TransformedFlow(snapshot.j, Y_2(2, null), 6)
		// The retry and hint receivers are bound to the same fetcher and generation snapshot whose
		// events are emitted.
		val uiReceiver = RetryReceiver(fetcher, fetcher.d)
		val hintReceiver = SnapshotCallback(generation.a, 18)
		flowCollector.emit(F0_2(events, uiReceiver, hintReceiver, E0_2.i))
	}

	private suspend fun runBlock(scope: q_2, block: f0_2, target: j_2) {
		block.invoke(GestureCallback(14, target, scope))
	}
}
