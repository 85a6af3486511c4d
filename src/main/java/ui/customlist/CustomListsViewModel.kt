/*
 * Holds one screen state with the user's custom lists and favorite products, each kept as a
 * DataState. Construction starts both loads, and each load runs in viewModelScope and writes only
 * its own field through mutableState.update. onFormResult patches the cached lists after a form
 * closes. refresh marks the lists as refreshing before fetching them again, and refreshFlow links
 * upstream flows to these reloads.
 */
package ui.customlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.MonitorBuilder
import app.belromex.ProductsPersonalizationLoader
import app.cart.AddProductToCustomListsUseCase
import app.cart.AddToCartUseCase
import app.cart.CustomListRepository
import app.cart.ProductInCustomListChecker
import app.customlist2.CustomListFormCreated
import app.customlist2.CustomListFormDeleted
import app.customlist2.CustomListFormEdited
import app.customlist2.CustomListFormResult
import app.customlists.CustomListsEvent
import app.customlists.CustomListsState
import app.data.customlist.CustomListApi
import app.home2.GlobalErrorPresenter
import app.listing.ListingStateMapper
import app.listing.withMatches
import cart.CartMutator
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.withRefreshingOrNull
import com.evvolio.android.data.model.wrapAsData
import app.ui.util.toComposeState
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CustomListsViewModel(
    internal val api: CustomListApi,
    private val customListRepository: CustomListRepository,
    internal val addListProductToCartUseCase: AddToCartUseCase,
    changeCartProductQuantityRepository: CartMutator,
    internal val customListProductRepository: AddProductToCustomListsUseCase,
    private val deleteCustomListRepository: ProductInCustomListChecker,
    internal val mapListingToPresentableUseCase: ListingStateMapper,
    internal val getProductsPersonalizationUseCase: ProductsPersonalizationLoader,
    internal val globalErrorPresenter: GlobalErrorPresenter,
    monitorBuilder: MonitorBuilder,
) : ViewModel() {

    /**
     * Internal and mutable so that package-level code such as drabeNix can patch the state, while
     * outside readers get the read-only uiState.
     */
    @JvmField internal val mutableState = MutableStateFlow(CustomListsState())
    val uiState: StateFlow<CustomListsState> = mutableState

    /**
     * Made of two toComposeState flows. One is given refresh() for cart and custom list changes,
     * and the other fetchLists() for custom list and membership changes, so customListsFlow feeds
     * both.
     */
    val refreshFlow = merge(
        merge(
            changeCartProductQuantityRepository.cartState,
            customListProductRepository.customListsFlow,
        ).toComposeState(viewModelScope) { refresh() },
        merge(
            customListProductRepository.customListsFlow,
            deleteCustomListRepository.membershipFlow
        ).toComposeState(viewModelScope) { fetchLists() },
    )

    /**
     * drabeNix opens operations on this tracker, and onCleared closes it.
     */
    internal val monitor = monitorBuilder.createTracker("custom_lists")

    init {
        loadProducts()
        fetchLists()
    }

    fun fetchLists() {
        viewModelScope.launch {
            // Cancellation is rethrown so the coroutine stops when viewModelScope is cancelled;
            // any other exception becomes DataState.Error.
            val customLists = try {
                customListRepository.get().wrapAsData()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                DataState.Error
            }
            mutableState.update { it.copy(customLists = customLists) }
        }
    }

    fun loadProducts() {
        viewModelScope.launch {
            val favoriteProducts = try {
                // A null data field throws here and ends as DataState.Error in the catch below.
                // Each item is mapped to a listing state, and personalization loaded for the
                // mapped list is attached with withMatches.
                api.getFavoriteProducts().data!!
                    .map(mapListingToPresentableUseCase::toListingStateFromRemoteConfig)
                    .let { it.withMatches(getProductsPersonalizationUseCase.loadPersonalizationForLoadingItems(it)) }
                    .wrapAsData()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                DataState.Error
            }
            mutableState.update { it.copy(favoriteProducts = favoriteProducts) }
        }
    }

    /**
     * Created reloads everything. Edited and Deleted patch only lists already loaded as Data, and
     * leave Error and Loading untouched.
     */
    internal fun onFormResult(result: CustomListFormResult) {
        when (val action = result.action) {
            CustomListFormCreated -> {
                refresh()
                // By this point refresh() has already marked the lists refreshing and launched the
                // fetch.
                mutableState.update { it.copy(message = CustomListsEvent.ListAdded) }
            }
            is CustomListFormEdited -> mutableState.update { value ->
                val customLists = when (val state = value.customLists) {
                    is DataState.Data -> state.copy(
                        data = state.data.map { list ->
                            if (list.listId == action.listId) {
                                // Only title, color and emoji change. listId and the other
                                // fields are kept.
                                list.copy(
                                    title = action.title,
                                    color = action.color,
                                    emoji = action.emoji,
                                )
                            } else {
                                list
                            }
                        }
                    )
                    DataState.Error, DataState.Loading -> state
                }
                value.copy(customLists = customLists)
            }
            is CustomListFormDeleted -> mutableState.update { value ->
                val customLists = when (val state = value.customLists) {
                    is DataState.Data -> state.copy(
                        data = state.data.filter { it.listId != action.id }
                    )
                    DataState.Error, DataState.Loading -> state
                }
                // For example, lists with ids 1, 2 and 3 and action.id 2 leave 1 and 3.
                // ListDeleted is set even when the lists are Error or Loading and nothing was
                // removed.
                value.copy(customLists = customLists, message = CustomListsEvent.ListDeleted)
            }
            null -> Unit
        }
    }

    fun refresh() {
        mutableState.update { value ->
            // Lists that cannot be marked as refreshing are kept as they are
            val customLists = value.customLists.withRefreshingOrNull() ?: return@update value
            value.copy(customLists = customLists)
        }
        fetchLists()
    }

    /**
     * The tracker is closed before the base class clears the ViewModel.
     */
    override fun onCleared() {
        monitor.close()
        super.onCleared()
    }
}
