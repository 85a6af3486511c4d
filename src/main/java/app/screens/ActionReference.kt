/*
 * Wraps one bound call in a single function object and picks that call by an integer kind. Each
 * constructor passes the receiver, owner class, name and signature up to AdaptedFunctionReference
 * and stores kind. invoke then casts the stored receiver and its one argument to the types of the
 * chosen branch. It can navigate, open a product route, refresh a view model, select a catalog
 * item or section, report a completion state, or send an event. Route branches return the result
 * of open; every other branch returns Unit.
 */
package app.screens

import browse.BrowseViewModel
import catalog.CatalogItem
import catalog.CatalogSection
import com.evvolio.android.data.model.CompletionState
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.data.model.withRefreshingOrNull
import com.evvolio.android.navigation.bottombar.BottomBarDestination
import app.choice.Event
import events.EventSink
import app.navigation2.AppNavigator
import product.ProductCardRoute
import product.ProductDetailRoute
import product.ProductInfoRoute
import product.ProductOverviewRoute
import product.ProductPageRoute
import product.ProductSummaryRoute
import product.ProductViewRoute
import progress.ProgressTracker
import refresh.RefreshableViewModel
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * A reference to one action, selected by [kind].
 */
class ActionReference : AdaptedFunctionReference, Function1<Any?, Any?> {
    /**
     * Chooses the branch in invoke. The receiver and value must match the types that branch casts
     * to, or a ClassCastException is thrown.
     */
    val kind: Int

    /**
     * The parameters arrive in a different order from the one super expects: flags moves from
     * sixth place to second, and receiver moves from second to fourth.
     */
    constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
        super(arity, flags, owner, receiver, name, signature) {
        // kind is a val, so it never changes after construction and invoke takes the same branch
        // on every call.
        this.kind = kind
    }

    /**
     * Kind 19 binds smallRefreshAsync, and every other kind binds refresh. The kind passed here
     * must agree with the branch invoke runs (18 or 19).
     */
    constructor(viewModel: RefreshableViewModel, kind: Int) : super(
        1,
        4,
        RefreshableViewModel::class.java,
        viewModel,
        if (kind == 19) "smallRefreshAsync" else "refresh",
        if (kind == 19) "smallRefreshAsync(Z)V" else "refresh()V"
    ) {
        // The kind is stored without any check, so the named method and the branch that invoke
        // runs can only disagree if the caller passes a value other than 18 or 19.
        this.kind = kind
    }

    /**
     * Always kind 0, so invoke calls navigate with the destination and true.
     */
    constructor(navigator: Any?) : super(
        1,
        0,
        AppNavigator::class.java,
        navigator,
        "navigate",
        "navigate(Lcom/evvolio/android/navigation/bottombar/BottomBarDestination;Z)V"
    ) {
        // The navigator is typed Any?, so a receiver that is not an AppNavigator is accepted here
        // and fails only later, at the cast inside invoke.
        kind = 0
    }

    /**
     * The expected type of value depends on kind: BottomBarDestination, ProductId, Continuation,
     * CatalogItem, CatalogSection, CompletionState or Event. A null value fails every branch's
     * non-null cast.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val destination = value as BottomBarDestination
                (receiver as AppNavigator).navigate(destination, true)
                // Whatever navigate produces is not passed on; the caller always gets Unit from
                // this branch.
                return Unit
            }
            // Kinds 1–17, 20, 21 and 27 each cast the receiver to one route type, call open with
            // false and return its result. Several kinds share a route type.
            1 -> {
                // Route type by kind: Detail for 1, 6, 13 and 27; Info for 2, 8 and 15; Page for
                // 3, 7 and 14; Overview for 4 and 11; Summary for 5, 12 and 21; View for 9, 16 and
                // 20; Card for 10 and 17.
                val productId = value as ProductId
                return (receiver as ProductDetailRoute).open(productId, false)
            }
            2 -> {
                val productId = value as ProductId
                return (receiver as ProductInfoRoute).open(productId, false)
            }
            3 -> {
                val productId = value as ProductId
                return (receiver as ProductPageRoute).open(productId, false)
            }
            4 -> {
                val productId = value as ProductId
                return (receiver as ProductOverviewRoute).open(productId, false)
            }
            5 -> {
                val productId = value as ProductId
                return (receiver as ProductSummaryRoute).open(productId, false)
            }
            6 -> {
                val productId = value as ProductId
                return (receiver as ProductDetailRoute).open(productId, false)
            }
            7 -> {
                val productId = value as ProductId
                return (receiver as ProductPageRoute).open(productId, false)
            }
            8 -> {
                val productId = value as ProductId
                return (receiver as ProductInfoRoute).open(productId, false)
            }
            9 -> {
                val productId = value as ProductId
                return (receiver as ProductViewRoute).open(productId, false)
            }
            10 -> {
                val productId = value as ProductId
                return (receiver as ProductCardRoute).open(productId, false)
            }
            11 -> {
                val productId = value as ProductId
                return (receiver as ProductOverviewRoute).open(productId, false)
            }
            12 -> {
                val productId = value as ProductId
                return (receiver as ProductSummaryRoute).open(productId, false)
            }
            13 -> {
                val productId = value as ProductId
                return (receiver as ProductDetailRoute).open(productId, false)
            }
            14 -> {
                val productId = value as ProductId
                return (receiver as ProductPageRoute).open(productId, false)
            }
            15 -> {
                val productId = value as ProductId
                return (receiver as ProductInfoRoute).open(productId, false)
            }
            16 -> {
                val productId = value as ProductId
                return (receiver as ProductViewRoute).open(productId, false)
            }
            17 -> {
                val productId = value as ProductId
                return (receiver as ProductCardRoute).open(productId, false)
            }
            18 -> {
                val continuation = value as Continuation<*>
                val viewModel = receiver as RefreshableViewModel
                // The dataState holder is fetched once. Its value is read again on each pass of
                // the loop, so a retry works from the latest state.
                val dataState = viewModel.dataState
                var current: Any?
                var refreshing: DataState<*>?
                // Mark the current data as refreshing, then reload
                do {
                    // The loop only ends in one of two ways: withRefreshingOrNull returns null, or
                    // j returns true for the pair just read and built.
                    current = dataState.value
                    refreshing = (current as DataState<*>).withRefreshingOrNull()
                    if (refreshing == null) {
                        // When withRefreshingOrNull gives null, the call ends here without
                        // changing state and without calling load.
                        return Unit
                    }
                } while (!dataState.j(current, refreshing))
                // Reached only after dataState.j accepted the refreshing value.
                RefreshableViewModel.load(viewModel, null, 1)
                return Unit
            }
            19 -> {
                // The value is only checked to be a Continuation. smallRefreshAsync is then called
                // with false whatever the value holds.
                val continuation = value as Continuation<*>
                (receiver as RefreshableViewModel).smallRefreshAsync(false)
                return Unit
            }
            20 -> {
                val productId = value as ProductId
                return (receiver as ProductViewRoute).open(productId, false)
            }
            21 -> {
                val productId = value as ProductId
                return (receiver as ProductSummaryRoute).open(productId, false)
            }
            22 -> {
                // Kinds 22 and 26 behave the same, both calling onItemSelected with false. Kinds
                // 24 and 25 match each other in the same way for sections.
                val item = value as CatalogItem
                (receiver as BrowseViewModel).onItemSelected(item, false)
                return Unit
            }
            23 -> {
                val state = value as CompletionState
                // onCompletionState is called through the class, with the tracker passed as its
                // first argument.
                ProgressTracker.onCompletionState(receiver as ProgressTracker, state)
                return Unit
            }
            24 -> {
                val section = value as CatalogSection
                (receiver as BrowseViewModel).onSectionSelected(section, false)
                return Unit
            }
            25 -> {
                val section = value as CatalogSection
                (receiver as BrowseViewModel).onSectionSelected(section, false)
                return Unit
            }
            26 -> {
                val item = value as CatalogItem
                (receiver as BrowseViewModel).onItemSelected(item, false)
                return Unit
            }
            27 -> {
                val productId = value as ProductId
                return (receiver as ProductDetailRoute).open(productId, false)
            }
            28 -> {
                val event = value as Event
                // send is called through the class, with the receiver cast to EventSink as its
                // first argument.
                EventSink.send(receiver as EventSink, event)
                return Unit
            }
            else -> {
                // Every kind outside 0 to 28, including negative values, lands here and does
                // exactly what kind 23 does.
                val state = value as CompletionState
                ProgressTracker.onCompletionState(receiver as ProgressTracker, state)
                return Unit
            }
        }
    }
}
