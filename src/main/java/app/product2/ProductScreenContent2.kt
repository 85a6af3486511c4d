/*
 * Renders one of five screen parts as a Compose content lambda, chosen by kind: product content
 * with a mode dialog or loading indicator, product details, an information page, a search page and
 * the custom-lists screen. Each secondary constructor fixes kind and stores its typed arguments in
 * the shared untyped fields, so one field holds different things per kind and invoke casts it
 * back. Every branch first honors the caller's skip signal. It then builds its callbacks in
 * remembered slots that are rebuilt only when the values they capture change. Group starts and
 * ends must stay paired and in the same order on every composition.
 */
package app.product2

import androidx.compose.runtime.Composer
import callbacks.CompletionCallback
import callbacks.ListSelectionCallback
import callbacks.SelectionCallback
import cartactions.CartCallback
import com.evvolio.android.R
import com.evvolio.android.data.model.CompletionState
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.ProductItem
import com.evvolio.android.data.model.dataOrNull
import com.evvolio.android.ui.productssearch.data.ListingState
import confirmactions.ConfirmCallback
import customlists.CustomListsScreen
import ui.customlist.CustomListsViewModel
import customlists.OpenListAction
import detailscontent.ProductDetailsContent
import dialogs.ConfirmationDialog
import dismissactions.DismissCallback
import informationcontent.InformationContent
import listselection.SelectionState
import listtabs.ListTabsState
import navcallbacks.NavigateCallback
import app.navigation2.AppNavigator
import productactions.NavigatorCallback
import productcallbacks.ProductActionCallback
import app.product3.ProductMode
import productdetails.ProductUiState
import productinfo.ProductDetails
import app.flow3.BaseScreenState as ScreenState
import searchcontent.SearchBodyContent
import searchfilters.FilterState
import session.SessionContext
import theme.AppColorSchemes
import theme.isDarkTheme
import toolbar.ToolbarContent
import app.analytics.EventLogger
import app.ui.util2.UiUtils
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1

/** Composable content lambda; [kind] selects which screen part is rendered. */
class ProductScreenContent2(
    @JvmField val state: Any?,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val action: Any?,
    @JvmField val handler: Any?,
    @JvmField val extra: Function1<*, *>?,
    @JvmField val listing: Any?,
    @JvmField val filter: Any?,
    @JvmField val stateFlow: Any?,
    @JvmField val kind: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Builds the product-details part (kind 1). Each parameter fills the field of the same name,
     * so extra and action reach their own fields even though they are listed in a different order.
     */
    constructor(
        state: DataState<*>,
        primary: Function0<*>,
        secondary: Function2<*, *, *>,
        extra: Function1<*, *>,
        action: Function1<*, *>,
        handler: Function2<*, *, *>,
        listing: Function0<*>,
        filter: Function0<*>,
        stateFlow: Function0<*>
    ) : this(state, primary, secondary, action, handler, extra, listing, filter, stateFlow, 1)

    /**
     * Builds the custom-lists part (kind 4): primary is the AppNavigator, handler the
     * SessionContext, listing the CustomListsViewModel and stateFlow the holder whose value is a
     * ListTabsState; any kind outside 0–3 also reaches that branch.
     */
    constructor(
        primary: AppNavigator,
        handler: SessionContext,
        extra: Function1<*, *>,
        state: Function1<*, *>,
        secondary: Function1<*, *>,
        action: SelectionState,
        listing: CustomListsViewModel,
        filter: Function1<*, *>,
        stateFlow: G0.f0_2
    ) : this(state, primary, secondary, action, handler, extra, listing, filter, stateFlow, 4)

    /**
     * Builds the search part (kind 3); secondary carries the FilterState, which invoke reads for
     * both the toolbar and the search body.
     */
    constructor(
        state: Function0<*>,
        primary: Function0<*>,
        secondary: FilterState,
        action: Function2<*, *, *>,
        extra: Function1<*, *>,
        handler: Function1<*, *>,
        listing: Function0<*>,
        filter: Function0<*>,
        stateFlow: Function0<*>
    ) : this(state, primary, secondary, action, handler, extra, listing, filter, stateFlow, 3)

    /**
     * Each branch casts the fields to the types its constructor supplied, so a field of the wrong
     * type for the current kind fails with ClassCastException here, during composition, rather
     * than at construction.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Kind 0 has no secondary constructor, so it is reached only through the primary one;
            // it expects state as a nullable ProductItem, secondary a ProductViewModel, primary an
            // AppNavigator, handler a SessionContext, listing an EventLogger, action a
            // CompletionState and filter a ProductMode.
            0 -> {
                // The low two bits of changed equal 2 when the caller saw no parameter changes; if
                // the composer also allows skipping, the previous output is kept and nothing below
                // runs.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This group wraps the product block whether or not product is null, so the
                    // dialog groups that follow sit at the same position on both paths.
                    composer.startReplaceGroup(-336891620)
                    val empty = Composer.Empty
                    val viewModel = secondary as ProductViewModel
                    val product = state as ProductItem?
                    if (product != null) {
                        val uiState = stateFlow as G0.f0_2
                        // Both flags come from the same current value: value cast to ScreenState,
                        // then its data cast to ProductUiState.
                        val isFavoriteButtonEnabled =
                            ((uiState.value as ScreenState<*>).data as ProductUiState).isFavoriteButtonEnabled
                        val showReportIssueItem =
                            ((uiState.value as ScreenState<*>).data as ProductUiState).showReportIssueItem
                        composer.startReplaceGroup(5004770)
                        val navigator = primary as AppNavigator
                        val navigatorChanged = composer.changedInstance(navigator)
                        var onProductClick = composer.rememberedValue()
                        // rememberedValue returns Composer.Empty on the first composition, so the
                        // callback is created then and again only when a different navigator
                        // instance arrives.
                        if (navigatorChanged || onProductClick === empty) {
                            onProductClick = NavigatorCallback(navigator, 1)
                            composer.updateRememberedValue(onProductClick)
                        }
                        val productClick = onProductClick as Function1<*, *>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1224400529)
                        val session = handler as SessionContext
                        // Non-short-circuit or makes every changed call run on each composition.
                        // Each call reads and stores a slot, so skipping one would shift the slots
                        // read after it. Session and onResult are compared by equality, viewModel
                        // and navigator by identity.
                        val sessionInvalid = composer.changed(session) or
                                composer.changedInstance(viewModel) or
                                composer.changedInstance(navigator)
                        val onResult = extra
                        val actionInvalid = sessionInvalid or composer.changed(onResult)
                        var onAction = composer.rememberedValue()
                        if (actionInvalid || onAction === empty) {
                            val callback = ProductActionCallback(session, viewModel, navigator, onResult, 1)
                            composer.updateRememberedValue(callback)
                            onAction = callback
                        }
                        val productAction = onAction as Function1<*, *>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1746271574)
                        val logger = listing as EventLogger
                        val loggerChanged = composer.changedInstance(logger)
                        val completionState = action as CompletionState
                        // The completion state is compared through its ordinal, so a new
                        // CompletionCallback capturing logger, state and product is made whenever
                        // the enum constant changes.
                        val completionInvalid = loggerChanged or
                                composer.changed(completionState.ordinal) or
                                composer.changedInstance(product)
                        var onCompletion = composer.rememberedValue()
                        if (completionInvalid || onCompletion === empty) {
                            onCompletion = CompletionCallback(logger, completionState, product, 4)
                            composer.updateRememberedValue(onCompletion)
                        }
                        val completion = onCompletion as () -> Unit
                        composer.endReplaceGroup()
                        // The collected values and the three remembered callbacks are handed to
                        // l.k together with the composer.
                        kotlin.jvm.internal.l.k(
                            navigator,
                            viewModel,
                            product,
                            action as CompletionState,
                            isFavoriteButtonEnabled,
                            showReportIssueItem,
                            handler as SessionContext,
                            productClick,
                            productAction,
                            completion,
                            composer,
                            0
                        )
                    }
                    // Closes the group opened before the null check, keeping starts and ends
                    // paired whether or not a product exists.
                    composer.endReplaceGroup()
                    val dialogState = filter as ProductMode
                    // showProductModeDialog takes precedence: when both flags are set, the dialog
                    // is shown and the loading indicator is not.
                    if (dialogState.showProductModeDialog) {
                        composer.startReplaceGroup(-1852121650)
                        // The title and the two texts come from fixed ids and are passed to
                        // ConfirmationDialog with secondaryText ahead of primaryText.
                        val title = P4.g_2.Z(composer, 2131953373)
                        val primaryText = P4.g_2.Z(composer, 2131952048)
                        val secondaryText = P4.g_2.Z(composer, 2131952040)
                        // The accent colour follows isDarkTheme on each composition, taking the
                        // dialog accent of the dark or the light scheme.
                        val accentColor =
                            (if (isDarkTheme(composer)) AppColorSchemes.dark else AppColorSchemes.light).dialog.accent
                        composer.startReplaceGroup(5004770)
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onDismiss = composer.rememberedValue()
                        // The dismiss callback depends only on the view model instance.
                        if (viewModelChanged || onDismiss === empty) {
                            onDismiss = DismissCallback(viewModel, 10)
                            composer.updateRememberedValue(onDismiss)
                        }
                        val dismiss = onDismiss as () -> Unit
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1633490746)
                        // The confirm callback captures product, which can be null here because
                        // the dialog branch does not require a product.
                        val confirmInvalid = composer.changedInstance(product) or composer.changedInstance(viewModel)
                        var onConfirm = composer.rememberedValue()
                        if (confirmInvalid || onConfirm === empty) {
                            onConfirm = ConfirmCallback(15, product, viewModel)
                            composer.updateRememberedValue(onConfirm)
                        }
                        val confirm = onConfirm as () -> Unit
                        composer.endReplaceGroup()
                        ConfirmationDialog(title, null, secondaryText, primaryText, accentColor, dismiss, confirm, composer, 0, 2)
                        composer.endReplaceGroup()
                    } else if (dialogState.isLoading) {
                        composer.startReplaceGroup(-1851545639)
                        UiUtils.LoadingIndicator(androidx.compose.foundation.layout.e_2.c, true, 0.0f, 0L, composer, 54, 12)
                        composer.endReplaceGroup()
                    } else {
                        // An empty group keeps the group sequence consistent when neither the
                        // dialog nor the loading indicator is shown.
                        composer.startReplaceGroup(-1851393801)
                        composer.endReplaceGroup()
                    }
                }
            }

            // Kind 1: the title is null unless dataOrNull yields ProductDetails that has a header.
            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val details = (state as DataState<*>).dataOrNull as ProductDetails?
                    val title = details?.header?.title
                    val fill = androidx.compose.foundation.layout.e_2.c
                    val icon: Int? = R.drawable.ic_back
                    val onFirst = filter as Function0<*>
                    val onSecond = stateFlow as Function0<*>
                    val dataState = state as DataState<*>
                    val content = secondary as Function2<*, *, *>
                    val onSelect = extra
                    val onAction = action as Function1<*, *>
                    val onHandle = handler as Function2<*, *, *>
                    val onListing = listing as Function0<*>
                    // The body lambda wraps ProductDetailsContent, which captures the DataState
                    // and seven callbacks, with filter and stateFlow as its last two.
                    val body = O0.c_2.b(
                        518784617,
                        ProductDetailsContent(dataState, content, onSelect, onAction, onHandle, onListing, onFirst, onSecond),
                        composer
                    )
                    // The fill modifier, title, back icon, primary and the body are handed to
                    // H4.s_2.c.
                    H4.s_2.c(
                        fill, null, title, icon, null, 0L, 0L, primary as Function0<*>, null, null, 0.0f, null, null,
                        false, null, body, composer, 6, 196608, 32626
                    )
                }
            }

            // Kind 2 reverses field roles compared with kind 1: primary holds the DataState and
            // state the Function0 passed next to the title. The title here is a fixed string
            // resource.
            2 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title = P4.g_2.Z(composer, R.string.show_this_information)
                    val icon: Int? = R.drawable.ic_back
                    val onFilter = filter as Function1<*, *>
                    val onSecond = stateFlow as Function0<*>
                    val dataState = primary as DataState<*>
                    val onFirst = secondary as Function0<*>
                    val onAction = action as Function0<*>
                    val onHandle = handler as Function0<*>
                    val onSelect = extra
                    val onListing = listing as Function1<*, *>
                    val body = O0.c_2.b(
                        513387571,
                        InformationContent(dataState, onFirst, onAction, onHandle, onSelect, onListing, onFilter, onSecond),
                        composer
                    )
                    // Unlike kind 1, the first argument here is null rather than the fill
                    // modifier.
                    H4.s_2.c(
                        null, null, title, icon, null, 0L, 0L, state as Function0<*>, null, null, 0.0f, null, null,
                        false, null, body, composer, 0, 196608, 32627
                    )
                }
            }

            // Kind 3: state and primary become the toolbar's two callbacks, and secondary's
            // FilterState feeds both the toolbar and the search body.
            3 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val onBack = state as Function0<*>
                    val onPrimary = primary as Function0<*>
                    val filterState = secondary as FilterState
                    val topBar = O0.c_2.b(598935819, ToolbarContent(onBack, onPrimary, filterState, 17), composer)
                    val transparent = Z0.z_2.j
                    val onFilter = filter as Function0<*>
                    val onSecond = stateFlow as Function0<*>
                    val searchFilter = secondary as FilterState
                    val onAction = action as Function2<*, *, *>
                    val onSelect = extra
                    val onHandle = handler as Function1<*, *>
                    val onListing = listing as Function0<*>
                    // The toolbar and the search body are passed as separate lambdas to D0.P3_2.a,
                    // together with Z0.z_2.j.
                    D0.P3_2.a(
                        null, topBar, null, null, null, 0, transparent, 0L, null,
                        O0.c_2.b(
                            -1262077994,
                            SearchBodyContent(searchFilter, onAction, onSelect, onHandle, onListing, onFilter, onSecond),
                            composer
                        ),
                        composer, 806879280, 445
                    )
                }
            }

            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The screen is drawn from whatever ListTabsState stateFlow holds at this
                    // composition.
                    val listsState = (stateFlow as G0.f0_2).value as ListTabsState
                    composer.startReplaceGroup(5004770)
                    val navigator = primary as AppNavigator
                    val navigatorChanged = composer.changedInstance(navigator)
                    var onBack = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (navigatorChanged || onBack === empty) {
                        // The bound navigateUp reference is remembered so that the same instance
                        // is passed for as long as the navigator stays the same.
                        val navigateUp: () -> Unit = navigator::navigateUp
                        onBack = navigateUp
                        composer.updateRememberedValue(onBack)
                    }
                    val navigateUp = onBack as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1224400529)
                    // All five inputs are checked on every composition with non-short-circuit or:
                    // handler, extra, state and secondary by equality, navigator by identity.
                    val selectionInvalid = composer.changed(handler as SessionContext) or
                            composer.changedInstance(navigator) or
                            composer.changed(extra) or
                            composer.changed(state as Function1<*, *>) or
                            composer.changed(secondary as Function1<*, *>)
                    var onListSelected = composer.rememberedValue()
                    if (selectionInvalid || onListSelected === empty) {
                        val onState = state as Function1<*, *>
                        val session = handler as SessionContext
                        val onSecondary = secondary as Function1<*, *>
                        val onSelect = extra
                        // ListSelectionCallback captures the session, the navigator and the three
                        // functions taken from state, secondary and extra.
                        val callback = ListSelectionCallback(session, navigator, onState, onSecondary, onSelect, 2)
                        composer.updateRememberedValue(callback)
                        onListSelected = callback
                    }
                    val listSelected = onListSelected as Function1<*, *>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val selectionState = action as SelectionState
                    // selectionState is compared by equality, so an equal but distinct
                    // SelectionState reuses the old callback.
                    val selectionChanged = composer.changed(selectionState)
                    var onSelectionChange = composer.rememberedValue()
                    if (selectionChanged || onSelectionChange === empty) {
                        onSelectionChange = SelectionCallback(selectionState, 2)
                        composer.updateRememberedValue(onSelectionChange)
                    }
                    val selectionChange = onSelectionChange as Function1<*, *>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    // addToCart, reloadFavorites and reloadCustomLists each sit in their own
                    // remembered slot as bound references, invalidated only by a new view model
                    // instance.
                    val viewModel = listing as CustomListsViewModel
                    val addToCartInvalid = composer.changedInstance(viewModel)
                    var addToCartRef = composer.rememberedValue()
                    if (addToCartInvalid || addToCartRef === empty) {
                        val reference = viewModel::addToCart
                        composer.updateRememberedValue(reference)
                        addToCartRef = reference
                    }
                    val addToCart = addToCartRef as KFunction1<ListingState, Unit>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val favoritesInvalid = composer.changedInstance(viewModel)
                    var reloadFavoritesRef = composer.rememberedValue()
                    if (favoritesInvalid || reloadFavoritesRef === empty) {
                        val reference = viewModel::reloadFavorites
                        composer.updateRememberedValue(reference)
                        reloadFavoritesRef = reference
                    }
                    val reloadFavorites = reloadFavoritesRef as KFunction0<Unit>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1633490746)
                    // CartCallback captures navigator and viewModel and is rebuilt when either
                    // instance changes.
                    val cartInvalid = composer.changedInstance(navigator) or composer.changedInstance(viewModel)
                    var onCartClick = composer.rememberedValue()
                    if (cartInvalid || onCartClick === empty) {
                        onCartClick = CartCallback(5, navigator, viewModel)
                        composer.updateRememberedValue(onCartClick)
                    }
                    val cartClick = onCartClick as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1746271574)
                    val openInvalid = composer.changedInstance(viewModel) or composer.changedInstance(navigator)
                    val onFilter = filter as Function1<*, *>
                    // onFilter joins the two identity checks by equality; OpenListAction captures
                    // viewModel, navigator and onFilter.
                    val openListInvalid = openInvalid or composer.changed(onFilter)
                    var onOpenList = composer.rememberedValue()
                    if (openListInvalid || onOpenList === empty) {
                        onOpenList = OpenListAction(viewModel, navigator, onFilter, 0)
                        composer.updateRememberedValue(onOpenList)
                    }
                    val openList = onOpenList as Function1<*, *>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val customListsInvalid = composer.changedInstance(viewModel)
                    var reloadCustomListsRef = composer.rememberedValue()
                    if (customListsInvalid || reloadCustomListsRef === empty) {
                        reloadCustomListsRef = viewModel::reloadCustomLists
                        composer.updateRememberedValue(reloadCustomListsRef)
                    }
                    val reloadCustomLists = reloadCustomListsRef as KFunction0<Unit>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val navigateInvalid = composer.changedInstance(navigator)
                    var onNavigate = composer.rememberedValue()
                    // NavigateCallback depends only on the navigator instance.
                    if (navigateInvalid || onNavigate === empty) {
                        onNavigate = NavigateCallback(navigator, 7)
                        composer.updateRememberedValue(onNavigate)
                    }
                    val navigate = onNavigate as () -> Unit
                    composer.endReplaceGroup()
                    // Callbacks are passed by position, so their order must match
                    // CustomListsScreen's parameters; the null fills the parameter just before the
                    // composer.
                    CustomListsScreen(
                        listsState,
                        navigateUp,
                        listSelected,
                        selectionChange,
                        addToCart,
                        reloadFavorites,
                        cartClick,
                        openList,
                        reloadCustomLists,
                        navigate,
                        null,
                        composer,
                        0
                    )
                }
            }
        }
    }
}
