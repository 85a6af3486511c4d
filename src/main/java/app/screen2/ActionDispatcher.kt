/*
 * Routes one callback argument to one of many screen operations, chosen by the integer kind fixed
 * at construction. The class serves as a one-argument function for view models, repositories and
 * navigators alike. invoke casts the receiver and the argument to the types that kind expects,
 * then updates a StateFlow, sends an event, launches a coroutine in the view model's scope, or
 * forwards to a method. A receiver or argument of another type fails the cast with a
 * ClassCastException, and kinds without a branch of their own fall to the last one.
 */
package app.screen2

import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.viewModelScope
import app.adapters.IndexUpdate
import app.address.AddressRepository
import app.analytics.AnalyticsEvent
import app.catalog.CatalogFilter
import app.catalog.CategoryArgs
import app.customlist.sync.CustomListFormViewModel
import app.destinations.CategoryScreenDestination
import app.destinations.ProductActions
import app.eventparams.ItemParamsBuilder
import app.navigation2.AppNavigator
import app.order.OrderDetailViewModel
import app.orderdetail.model.LegalInformationEvent
import app.orderdetail.model.OrderEvent
import app.orderdetail.model.PackageItemActionEvent
import app.orderdetail.model.PackageItemOpenEvent
import app.orderdetail.model.ProductEvent
import app.orderdetail.model.ProductItem
import app.orders.OrderHistoryViewModel
import app.orders.model.OpenOrderEvent
import app.orders.model.OrderFilter
import app.pickuppoints.PickupPoint as PickupPoint2
import app.pickuppoints.SelectableProvider
import app.products.FilterCoroutine
import app.products.ProductActionCoroutine
import app.products.ProductListViewModel
import app.products.actions.ProductAction
import app.search.SearchViewModel
import app.search.model.SearchResults
import app.updates.EmojiStateUpdate
import com.evvolio.android.data.model.CategoryImageItem
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.OrderId
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.data.model.dataOrNull
import com.evvolio.android.data.model.withRefreshingOrNull
import com.evvolio.android.ui.customlist.network.model.Emoji
import com.evvolio.android.ui.ordermanagement.detail.data.PackageItemId
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Bound member reference used as a callback; [kind] selects which member is invoked on the receiver.
 */
class ActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * Fixes kind 14 with arity 1 and the getValueClassPropertyType name and signature, so invoke
     * calls that member on a DeserializedClassDescriptor receiver with a Name argument.
     */
    constructor(receiver: Any?) : this(
        1,
        receiver,
        DeserializedClassDescriptor::class.java,
        "getValueClassPropertyType",
        "getValueClassPropertyType(Lorg/jetbrains/kotlin/name/Name;)Lorg/jetbrains/kotlin/types/SimpleType;",
        0,
        14,
    )

    /**
     * State, event and launch kinds return Unit; kinds 14, 18, 19, 20 and the fallback return
     * whatever the forwarded call returns.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val provider = arg as SelectableProvider
                val viewModel = receiver as HomeRepository
                viewModel.uiState.update { state ->
                    val providers = state.providers?.map {
                        // Flips only the provider whose id matches. For example, A(selected=false)
                        // and B(selected=true) with B passed give A false and B false. A null
                        // provider list stays null.
                        if (it.id == provider.id) it.copy(selected = !it.selected) else it
                    }
                    // A null here returns Unit from invoke inside the inline update, so the state
                    // keeps its old value and the refresh below is never launched.
                    val dataState = state.dataState.withRefreshingOrNull() ?: return Unit
                    state.copy(providers = providers, dataState = dataState)
                }
                // Runs only after the update has succeeded; the job belongs to viewModelScope and
                // is cancelled with the view model.
                viewModel.viewModelScope.launch(block = RefreshPickupPointsCoroutine(viewModel, false))
                Unit
            }

            1 -> {
                val point = arg as PickupPoint2
                val viewModel = receiver as HomeRepository
                viewModel.uiState.update { state ->
                    val cameraTarget = HomeRepository.cameraTargetFor(point)
                    // Points come from allPoints rather than the current list, so a previously
                    // selected point returns to the list. For example, allPoints [P1, P2, P3] with
                    // P2 chosen gives selected P2 and points [P1, P3].
                    val dataState = when (val current = state.dataState) {
                        is DataState.Data -> current.copy(
                            data = current.data.copy(selected = point, points = viewModel.allPoints - point),
                        )

                        // Without loaded data the data state is kept, but the camera target below
                        // still moves to the point.
                        DataState.Error, DataState.Loading -> current
                    }
                    state.copy(cameraTarget = cameraTarget, dataState = dataState)
                }
                Unit
            }

            2 -> {
                val filter = arg as OrderFilter
                val viewModel = receiver as OrderHistoryViewModel
                // Only the filter inside content changes; the other content fields and the rest of
                // the state are kept.
                viewModel.state.update {
                    it.copy(content = it.content.copy(filter = filter))
                }
                Unit
            }

            // trySend does not suspend and its result is not checked, so the event is dropped if
            // the channel cannot take it.
            3 -> {
                (receiver as OrderHistoryViewModel).events.trySend(OpenOrderEvent(arg as OrderId))
                Unit
            }

            4 -> {
                val query = arg as String
                val viewModel = receiver as SearchViewModel
                viewModel.state.update {
                    // Queries shorter than the minimum are answered locally without a search.
                    val results = if (query.length < viewModel.minQueryLength) {
                        DataState.Data(SearchResults(query))
                    } else {
                        // At or above the minimum the earlier results are kept, and this branch
                        // starts no search. For example, with a minimum of 3, "ab" gets results
                        // built from the query alone, while "abc" keeps the previous ones.
                        it.results
                    }
                    it.copy(query = query, results = results)
                }
                Unit
            }

            5 -> {
                (receiver as AddressRepository).selectEmoji(arg as Emoji)
                Unit
            }

            6 -> {
                val emoji = arg as Emoji
                val viewModel = receiver as CustomListFormViewModel
                CustomListFormViewModel.update(viewModel.state, EmojiStateUpdate(emoji, 7))
                Unit
            }

            // Kinds 7 and 8 apply the same index to the form state and differ only in the second
            // IndexUpdate argument.
            7 -> {
                val index = (arg as Number).toInt()
                CustomListFormViewModel.update((receiver as CustomListFormViewModel).state, IndexUpdate(index, 6))
                Unit
            }

            8 -> {
                val index = (arg as Number).toInt()
                CustomListFormViewModel.update((receiver as CustomListFormViewModel).state, IndexUpdate(index, 7))
                Unit
            }

            9 -> {
                (receiver as OrderDetailViewModel).events.trySend(OrderEvent(arg as OrderId))
                Unit
            }

            10 -> {
                val packageItemId = arg as PackageItemId
                val viewModel = receiver as OrderDetailViewModel
                // Reads the current state value once. If the detail is not loaded, or no package
                // item has the id, nothing is sent. With duplicate ids the first match wins.
                val detail = viewModel.state.value.detail.dataOrNull ?: return Unit
                val packageItem = detail.packageItems.firstOrNull { it.id == packageItemId } ?: return Unit
                viewModel.events.trySend(LegalInformationEvent(packageItem.name, packageItem.legalInformation))
                Unit
            }

            11 -> {
                val packageItemId = arg as PackageItemId
                val viewModel = receiver as OrderDetailViewModel
                // The order id comes from the view model, so only the package item id varies per
                // call; kind 12 follows the same pattern.
                viewModel.events.trySend(PackageItemOpenEvent(viewModel.orderId, packageItemId))
                Unit
            }

            12 -> {
                val packageItemId = arg as PackageItemId
                val viewModel = receiver as OrderDetailViewModel
                viewModel.events.trySend(PackageItemActionEvent(viewModel.orderId, packageItemId))
                Unit
            }

            13 -> {
                val product = arg as ProductItem
                val viewModel = receiver as OrderDetailViewModel
                // The analytics event is logged before the event is sent, so it is recorded even
                // when trySend fails.
                viewModel.eventLogger.log(AnalyticsEvent.SelectItem, ItemParamsBuilder(product, 29))
                viewModel.events.trySend(ProductEvent(product.productId))
                Unit
            }

            14 -> (receiver as DeserializedClassDescriptor).getValueClassPropertyType(arg as Name)

            15 -> {
                val filter = arg as CatalogFilter
                val viewModel = receiver as ProductListViewModel
                viewModel.state.update {
                    // As in kind 0, a null returns from invoke inside update, so the products stay
                    // as they were and no filter job is launched.
                    val products = it.products.withRefreshingOrNull() ?: return Unit
                    it.copy(products = products)
                }
                viewModel.viewModelScope.launch(block = FilterCoroutine(viewModel, filter))
                Unit
            }

            16 -> {
                val action = arg as ProductAction
                val viewModel = receiver as ProductListViewModel
                // The state is not touched here; the launched coroutine handles the whole action.
                viewModel.viewModelScope.launch(block = ProductActionCoroutine(viewModel, action))
                Unit
            }

            17 -> {
                val item = arg as CategoryImageItem
                val navigator = receiver as AppNavigator
                // The category arguments are built from the tapped item's id and name.
                navigator.navigate(CategoryScreenDestination(CategoryArgs(item.id, item.name), true, false), null)
                Unit
            }

            // Kinds 18 and 19 are identical and return whatever openProduct returns.
            18 -> (receiver as ProductActions).openProduct(arg as ProductId)

            19 -> (receiver as ProductActions).openProduct(arg as ProductId)

            // Kind 20 and every kind not matched above run the same call, so an unknown kind still
            // expects an Offset argument.
            20 -> (receiver as zj.G_2).e((arg as Offset).a)

            else -> (receiver as zj.G_2).e((arg as Offset).a)
        }
    }
}
