/*
 * Emits one of several Compose screen bodies, or in one case builds a modifier, from a single
 * two-argument function object whose five untyped fields are reinterpreted by kind. Each secondary
 * constructor fixes a kind and routes its named arguments into those fields in its own order, so
 * the same field holds a navigator in one branch and a logger or view model in another. invoke
 * takes the composer as its first argument and an int of flags as its second. Most branches then
 * test the flags, read state from an f0_2 holder, build callbacks through cached and pass them
 * positionally to a screen function. A callback object is kept across passes until a composer
 * check on the object it wraps returns true, so the screen keeps receiving the same instance while
 * those objects stay put.
 */
package app.catalog

import D0.X4_2
import G0.d1_2
import G0.f0_2
import G0.q_2
import actions.ActionDispatcher
import address.AddressesScreenState
import addresses.AddressesActionRef
import app.address.AddressesViewModel
import addresslist.AddressListItemHandler
import app.outline.ComposerSequences
import elritix.ProductActionRef
import app.analytics.EventLogger
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.ui.composed
import b0.A0_2
import app.tallelia.ProductListContent
import cart.CartActions
import cart.CartViewModel
import cart.FunctionRefAdapter
import app.checkout2.ActionLambda
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.isLoadingOrRefreshing
import app.ui.common.CommonUtils
import app.compose.SwitchFunction0
import core.SharedElementClip
import app.core.SharedElementKey
import core.SharedElementTransform
import app.dispatch.ActionInvoker
import dispatch.ActionRunner
import app.feedback.SnackbarCopyHandler
import app.filter.ViewModelActionRef
import app.flow3.BaseScreenState
import app.home3.HomeActionLambda
import app.home3.ReferenceAdapter
import i0.A_2
import i0.C0_2
import listing.ListContentConfig
import app.navigation2.AppNavigator
import products.ProductListBody
import products.ProductListController
import app.evvolio.refs.ActionReference
import returns.ScreenRenderers
import scaffold.Scaffolds
import home.state.ScreenState
import search.SearchViewModel
import app.home.SkinScreens
import searchbar.SearchBarAction
import section.LeadingScope
import section.SubtitleScope
import section.TitleScope
import section.TrailingScope

/** Composable content shared by several screens; [kind] selects which one is emitted. */
@Suppress("UNCHECKED_CAST")
class ComposableScreenLambda(
    @JvmField val owner: Any?,
    @JvmField val callbacks: Any?,
    @JvmField val stateHolder: Any?,
    @JvmField val viewModel: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Addresses screen, kind 2: snackbarHostState goes into owner, onBackClick into callbacks,
     * state into stateHolder, the view model into viewModel and onExtraClick into extra. Branch 2
     * casts the fields back in exactly this mapping, so changing one side without the other breaks
     * those casts.
     */
    constructor(
        snackbarHostState: X4_2?,
        onBackClick: (() -> Unit)?,
        addressesViewModel: AddressesViewModel?,
        onExtraClick: (() -> Unit)?,
        state: f0_2?,
    ) : this(snackbarHostState, onBackClick, state, addressesViewModel, onExtraClick, 2)

    /**
     * Product list, kind 3: controller goes into owner, navigator into callbacks, state into
     * stateHolder, snackbarCopyHandler into viewModel and config into extra. The parameter order
     * differs from the field order, so the mapping cannot be read off the argument positions.
     */
    constructor(
        state: f0_2?,
        config: ListContentConfig?,
        controller: ProductListController?,
        snackbarCopyHandler: SnackbarCopyHandler?,
        navigator: AppNavigator?,
    ) : this(controller, navigator, state, snackbarCopyHandler, config, 3)

    /**
     * Search, kind 1: searchViewModel goes into owner, navigator into callbacks, queryState into
     * stateHolder (read later as a String), screenState into viewModel (read as a ScreenState) and
     * modifier into extra.
     */
    constructor(
        searchViewModel: SearchViewModel?,
        navigator: AppNavigator?,
        modifier: X0.u_2?,
        queryState: f0_2?,
        screenState: f0_2?,
    ) : this(searchViewModel, navigator, queryState, screenState, modifier, 1)

    /**
     * Sets kind 6, which has no branch of its own and so runs the else branch of invoke. logger
     * goes into owner, navigator into callbacks, state into stateHolder, uiController into
     * viewModel and cartViewModel into extra. Kinds 0, 4 and 5 can only be built through the
     * primary constructor.
     */
    constructor(
        uiController: X0.i_2?,
        navigator: AppNavigator?,
        cartViewModel: CartViewModel?,
        logger: EventLogger?,
        state: f0_2?,
    ) : this(logger, navigator, state, uiController, cartViewModel, 6)

    /** Returns the value remembered in the current slot, storing a new one when [invalid] is set or the slot is empty. */
    private inline fun cached(composer: q_2, invalid: Boolean, calculation: () -> Any?): Any? {
        // H() supplies the candidate. It is compared by identity with G0.l.a, so only that exact
        // object triggers the calculation. A null from H() is returned unchanged when invalid is
        // false.
        var value = composer.H()
        // Example: invalid is false and H() yields a callback built on an earlier pass, so that
        // same object is returned and calculation never runs. If invalid is true, a new object is
        // built even though one exists.
        if (invalid || value === G0.l.a) {
            value = calculation()
            // The new value goes to b0 before it is returned, so the caller gets the object that
            // was just handed to the composer.
            composer.b0(value)
        }
        return value
    }

    /**
     * p1 is cast to the composer type and p2 to Number in every branch, so arguments of other
     * types throw ClassCastException before anything is emitted. Every branch returns Unit except
     * kind 5, which returns a modifier.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kinds 0 to 5 have their own branches. Any other value, including the 6 set by the cart
        // constructor, runs the else branch.
        return when (kind) {
            0 -> {
                val composer = p1 as G0.m
                // The body is skipped only when the low two bits of p2 equal 2 and y() returns
                // true; L() is then called instead. Example: p2 = 6 gives 6 and 3 = 2, so y()
                // decides; p2 = 1 gives 1, so y() is never called and the body runs. Branches 1 to
                // 4 and the else branch use the same test.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).y()) {
                    (composer as q_2).L()
                } else {
                    // stateHolder must be a non-null f0_2 or the cast throws. Its value may be
                    // null, since it is cast to a nullable BaseScreenState.
                    val state: d1_2 = stateHolder as f0_2
                    val value = state.value as BaseScreenState?
                    val composerImpl = composer as q_2
                    // Each cached entry sits between an R call with a constant and a q(false)
                    // call. A new entry needs both calls, placed the same way.
                    composerImpl.R(-1633490746)
                    // logger is checked with g and navigator with i. The checks are joined with
                    // the non-short-circuit or, so both calls reach the composer on every pass,
                    // and the callback is rebuilt when either returns true.
                    val logger = owner as EventLogger?
                    val navigator = callbacks as AppNavigator?
                    val loggedNavigation = cached(composerImpl, composerImpl.g(logger) or composerImpl.i(navigator)) {
                        HomeModal(logger, navigator, 0)
                    } as (Any?) -> Unit
                    composerImpl.q(false)
                    composerImpl.R(-1746271574)
                    // state is added as a third key because the state holder itself is captured by
                    // StatefulHomeModal. When the check on state returns true, this callback is
                    // rebuilt even if logger and navigator are unchanged.
                    val statefulNavigation = cached(
                        composerImpl,
                        composerImpl.g(logger) or composerImpl.i(navigator) or composerImpl.g(state)
                    ) {
                        StatefulHomeModal(logger, navigator, state, 0)
                    } as (Any?) -> Unit
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    // All three search callbacks below are keyed only on this object, which comes
                    // from the viewModel field.
                    val searchBarViewModel = viewModel as SearchBarViewModel?
                    val queryChange = cached(composerImpl, composerImpl.i(searchBarViewModel)) {
                        // The first argument of each reference object matches the arity of the
                        // type it is cast to: 1 here for a one-argument callback, 0 for the
                        // no-argument ones. The two strings give the target method's name and its
                        // JVM descriptor; this one takes a TextFieldValue and returns void.
                        ActionInvoker(1, searchBarViewModel, SearchBarViewModel::class.java, "onQueryChange", "onQueryChange(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 21)
                    } as (Any?) -> Unit
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    val searchInit = cached(composerImpl, composerImpl.i(searchBarViewModel)) {
                        ActionRunner(0, searchBarViewModel, SearchBarViewModel::class.java, "onInitiateSearch", "onInitiateSearch()V", 0, 14)
                    } as () -> Unit
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    val searchClick = cached(composerImpl, composerImpl.i(searchBarViewModel)) {
                        // SearchBarAction is not a method reference object, but it is keyed and
                        // cached the same way as its neighbours.
                        SearchBarAction(searchBarViewModel, 6)
                    } as () -> Unit
                    composerImpl.q(false)
                    // The six callbacks and extra, cast to a modifier, are passed only by
                    // position. Reordering them would silently hand a callback to the wrong
                    // parameter.
                    kotlin.jvm.internal.l.p(
                        value, loggedNavigation, statefulNavigation, queryChange, searchInit, searchClick,
                        extra as X0.u_2?, composerImpl, 1572864
                    )
                }
                Unit
            }
            1 -> {
                val composer = p1 as G0.m
                if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).y()) {
                    (composer as q_2).L()
                } else {
                    // stateHolder's value is read as a nullable String and viewModel's as a
                    // nullable ScreenState. Both holders must be non-null f0_2 instances or the
                    // casts throw.
                    val searchMode = (stateHolder as f0_2).value as String?
                    val homeState = (viewModel as f0_2).value as ScreenState?
                    val composerImpl = composer as q_2
                    composerImpl.R(5004770)
                    // Thirteen of the sixteen callbacks below are keyed only on vm and three only
                    // on navigator. Replacing the view model therefore rebuilds just the first
                    // group.
                    val vm = owner as SearchViewModel?
                    val exitSearch = cached(composerImpl, composerImpl.i(vm)) {
                        ActionDispatcher(0, vm, SearchViewModel::class.java, "onExitSearch", "onExitSearch()V", 0, 10)
                    } as () -> Unit
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    val queryChange = cached(composerImpl, composerImpl.i(vm)) {
                        ViewModelActionRef(1, vm, SearchViewModel::class.java, "onQueryChange", "onQueryChange(Ljava/lang/String;)V", 0, 21)
                    } as (Any?) -> Unit
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    val focusChange = cached(composerImpl, composerImpl.i(vm)) {
                        // The descriptor (Z)V means the target takes a boolean, so this
                        // one-argument callback must be called with a Boolean.
                        ViewModelActionRef(1, vm, SearchViewModel::class.java, "onFocusChange", "onFocusChange(Z)V", 0, 22)
                    } as (Any?) -> Unit
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    val clearQuery = cached(composerImpl, composerImpl.i(vm)) {
                        ActionDispatcher(0, vm, SearchViewModel::class.java, "onClearQuery", "onClearQuery()V", 0, 15)
                    } as () -> Unit
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    val fenmeLiaClick = cached(composerImpl, composerImpl.i(vm)) {
                        ViewModelActionRef(1, vm, SearchViewModel::class.java, "onFenmeLiaClick", "onFenmeLiaClick(Lcom/evvolio/android/ui/routines/network/model/FenmeLia;)V", 0, 23)
                    } as (Any?) -> Unit
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    val navigator = callbacks as AppNavigator?
                    val navigate = cached(composerImpl, composerImpl.i(navigator)) {
                        // ActionLambda captures only navigator, so this entry is checked against
                        // navigator rather than vm. The same class is used below with 13 and 14 as
                        // its second argument for two more navigator callbacks.
                        ActionLambda(navigator, 12)
                    } as () -> Unit
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    val overviewCategory = cached(composerImpl, composerImpl.i(vm)) {
                        // The -ksKmiK8 suffix is Kotlin name mangling for a function that takes an
                        // inline value class parameter. The descriptor (I)V shows that the value
                        // is an int at the JVM level.
                        ViewModelActionRef(1, vm, SearchViewModel::class.java, "onOverviewCategoryClick", "onOverviewCategoryClick-ksKmiK8(I)V", 0, 24)
                    } as (Any?) -> Unit
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    val popularCategory = cached(composerImpl, composerImpl.i(vm)) {
                        ViewModelActionRef(1, vm, SearchViewModel::class.java, "onPopularCategorySelect", "onPopularCategorySelect(Lcom/evvolio/android/data/model/PopularCategory;)V", 0, 25)
                    } as (Any?) -> Unit
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    val searchResult = cached(composerImpl, composerImpl.i(vm)) {
                        // This name is mangled the same way, and the descriptor shows that the
                        // underlying parameter is a String.
                        ViewModelActionRef(1, vm, SearchViewModel::class.java, "onSearchResultSelect", "onSearchResultSelect-c64tOGs(Ljava/lang/String;)V", 0, 26)
                    } as (Any?) -> Unit
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    val queryClick = cached(composerImpl, composerImpl.i(vm)) {
                        ActionDispatcher(0, vm, SearchViewModel::class.java, "onQueryClick", "onQueryClick()V", 0, 11)
                    } as () -> Unit
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    val whisperClick = cached(composerImpl, composerImpl.i(vm)) {
                        // The arity 2 matches the two-argument cast. The descriptor lists a
                        // Whisper followed by a NewSearchWhisperSection, so the callee must pass
                        // them in that order.
                        ActionReference(2, vm, SearchViewModel::class.java, "onWhisperClick", "onWhisperClick(Lcom/evvolio/android/data/model/Whisper;Lcom/evvolio/android/ui/search2/data/NewSearchWhisperSection;)V", 0, 7)
                    } as (Any?, Any?) -> Unit
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    val whisperNav = cached(composerImpl, composerImpl.i(navigator)) {
                        ActionLambda(navigator, 13)
                    } as () -> Unit
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    val popularNav = cached(composerImpl, composerImpl.i(navigator)) {
                        ActionLambda(navigator, 14)
                    } as () -> Unit
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    // The three retry callbacks target different methods, and each gets its own
                    // cached slot and object.
                    val overviewRetry = cached(composerImpl, composerImpl.i(vm)) {
                        ActionDispatcher(0, vm, SearchViewModel::class.java, "onOverviewRetryClick", "onOverviewRetryClick()V", 0, 12)
                    } as () -> Unit
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    val popularRetry = cached(composerImpl, composerImpl.i(vm)) {
                        ActionDispatcher(0, vm, SearchViewModel::class.java, "onPopularSearchesRetryClick", "onPopularSearchesRetryClick()V", 0, 13)
                    } as () -> Unit
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    val searchRetry = cached(composerImpl, composerImpl.i(vm)) {
                        ActionDispatcher(0, vm, SearchViewModel::class.java, "onSearchRetryClick", "onSearchRetryClick()V", 0, 14)
                    } as () -> Unit
                    composerImpl.q(false)
                    // Eighteen positional arguments come first, then an explicit null, then extra
                    // cast to a modifier. The composer and 0 close the list.
                    SkinScreens.DataStateContent(
                        searchMode, homeState, exitSearch, queryChange, focusChange, clearQuery, fenmeLiaClick,
                        navigate, overviewCategory, popularCategory, searchResult, queryClick, whisperClick,
                        whisperNav, popularNav, overviewRetry, popularRetry, searchRetry, null,
                        extra as X0.u_2?, composerImpl, 0
                    )
                }
                Unit
            }
            2 -> {
                val composer = p1 as G0.m
                if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).y()) {
                    (composer as q_2).L()
                } else {
                    // stateHolder must be an f0_2. Its value may be null and is passed on as a
                    // nullable AddressesScreenState.
                    val addressesState = (stateHolder as f0_2).value as AddressesScreenState?
                    val composerImpl = composer as q_2
                    composerImpl.R(5004770)
                    // Every one of the six callbacks in this branch is keyed only on vm, so they
                    // are all rebuilt together when the check on vm returns true.
                    val vm = viewModel as AddressesViewModel?
                    val addAddress = cached(composerImpl, composerImpl.i(vm)) {
                        ActionDispatcher(0, vm, AddressesViewModel::class.java, "onAddAddressClick", "onAddAddressClick()V", 0, 29)
                    } as () -> Unit
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    val addressClick = cached(composerImpl, composerImpl.i(vm)) {
                        // The arity 1 matches the one-argument cast, and the descriptor shows that
                        // the argument is an AddressState.
                        AddressListItemHandler(1, vm, AddressesViewModel::class.java, "onAddressClick", "onAddressClick(Lcom/evvolio/android/ui/addresses/data/AddressState;)V", 0, 15)
                    } as (Any?) -> Unit
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    val addressEdit = cached(composerImpl, composerImpl.i(vm)) {
                        AddressListItemHandler(1, vm, AddressesViewModel::class.java, "onAddressEditClick", "onAddressEditClick(Lcom/evvolio/android/ui/addresses/data/AddressState;)V", 0, 16)
                    } as (Any?) -> Unit
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    val addressRemove = cached(composerImpl, composerImpl.i(vm)) {
                        AddressListItemHandler(1, vm, AddressesViewModel::class.java, "onAddressRemoveClick", "onAddressRemoveClick(Lcom/evvolio/android/ui/addresses/data/AddressState;)V", 0, 17)
                    } as (Any?) -> Unit
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    val retryClick = cached(composerImpl, composerImpl.i(vm)) {
                        // Retry and save share AddressesActionRef and differ only in the method
                        // strings and the final argument.
                        AddressesActionRef(0, vm, AddressesViewModel::class.java, "onRetryClick", "onRetryClick()V", 0, 0)
                    } as () -> Unit
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    val saveClick = cached(composerImpl, composerImpl.i(vm)) {
                        AddressesActionRef(0, vm, AddressesViewModel::class.java, "onSaveClick", "onSaveClick()V", 0, 1)
                    } as () -> Unit
                    composerImpl.q(false)
                    // owner, callbacks and extra are neither wrapped nor cached. They are cast
                    // straight from the fields the addresses constructor filled with the snackbar
                    // host state, the back click and the extra click, so the screen gets the
                    // caller's own instances.
                    CommonUtils.ManageAddressesScreen(
                        addressesState, owner as X4_2?, callbacks as (() -> Unit)?, addAddress, addressClick,
                        addressEdit, addressRemove, retryClick, extra as (() -> Unit)?, saveClick, composerImpl, 48
                    )
                }
                Unit
            }
            3 -> {
                val composer = p1 as G0.m
                if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).y()) {
                    (composer as q_2).L()
                } else {
                    // stateHolder must be a non-null f0_2. The holder itself, not its value, is
                    // what both content objects below receive.
                    val listState = stateHolder as f0_2
                    // The value is cast to a non-null DataState, so a null value throws
                    // NullPointerException here. Only the refreshing flag is derived in this
                    // branch.
                    val isRefreshing = isLoadingOrRefreshing(listState.value as DataState<*>)
                    val navigator = callbacks as AppNavigator?
                    val controller = owner as ProductListController?
                    val productContent = O0.c_2.b(86577911, ProductListContent(listState, controller, navigator), composer)
                    // Per the kind 3 constructor, viewModel holds the SnackbarCopyHandler and
                    // extra holds the ListContentConfig.
                    val copyHandler = viewModel as SnackbarCopyHandler?
                    val config = extra as ListContentConfig?
                    Scaffolds.ScaffoldContainer(
                        null, false, productContent, isRefreshing, false,
                        O0.c_2.b(1739899284, ProductListBody(listState, config, controller, copyHandler, navigator), composer),
                        composer, 196992, 19
                    )
                }
                Unit
            }
            4 -> {
                val composer = p1 as G0.m
                if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).y()) {
                    (composer as q_2).L()
                } else {
                    // S0.p_2.a is the starting point for the row and also for every spacer
                    // modifier below, so the spacers do not inherit the row's padding.
                    val modifier = S0.p_2.a
                    // Example: 20.dp on the left and right and 16.dp on top and bottom, after
                    // which the row fills the available width.
                    val padded = modifier.padding(horizontal = 20.dp, vertical = 16.dp)
                    // The weight is fixed at 1.0f, so the require and the clamp further down
                    // always pass it through unchanged.
                    val weightValue = 1.0f
                    val rowModifier = padded.fillMaxWidth()
                    val rowPolicy = C0_2.b(i0.o_2.a, S0.b_2.j, composer, 0)
                    val composerImpl = composer as q_2
                    // P is captured before the node is started and compared later with H() to
                    // decide whether the key hash is stored again.
                    val rowKeyHash = composerImpl.P
                    val rowLocals = composerImpl.n()
                    val rowMaterialized = S0.t_2.c(composer, rowModifier)
                    // The node factory and the four setters read from r1.k_2 are reused for the
                    // column node, so both nodes are set up the same way.
                    val nodeFactory = r1.k_2.b
                    composerImpl.V()
                    // When O is true the node is created through m with the factory; otherwise e0
                    // is called. The column repeats the same choice.
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.e0()
                    }
                    val setMeasurePolicy = r1.k_2.g
                    // Measure policy, locals, key hash and modifier are applied in this order for
                    // both nodes, each through G0.r_2.Z with its own setter.
                    G0.r_2.Z(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = r1.k_2.f
                    G0.r_2.Z(composer, rowLocals, setLocals)
                    val setKeyHash = r1.k_2.j
                    // The key hash is stored only when O is true or H() no longer equals the value
                    // captured from P before the node was started.
                    if (composerImpl.O || composerImpl.H() != rowKeyHash) {
                        ComposerSequences.storeAndApplyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = r1.k_2.d
                    G0.r_2.Z(composer, rowMaterialized, setModifier)
                    // The optional leading slot sits between this R call and the q(false) that
                    // follows it.
                    composerImpl.R(182437832)
                    // When owner is null, neither the slot nor the 12.dp width modifier is
                    // emitted.
                    val leading = owner as O0.b_2?
                    if (leading != null) {
                        leading.invoke(LeadingScope(), composer, 0)
                        g7.v0_2.c(composer, modifier.width(12.dp))
                    }
                    composerImpl.q(false)
                    // With weightValue at 1.0f the require never fails and the clamp leaves the
                    // value as is; a zero or negative weight would throw IllegalArgumentException
                    // with this message.
                    require(weightValue > 0.0) { "invalid weight $weightValue; must be greater than zero" }
                    val clampedWeight = if (weightValue > Float.MAX_VALUE) Float.MAX_VALUE else weightValue
                    // With fill set to true, the column takes the row width left over after the
                    // leading slot, the trailing slot and their spacers.
                    val weighted: S0.s_2 = LayoutWeightElement(clampedWeight, true)
                    val verticalAlignment = S0.b_2.k
                    // The vertical alignment is chained after the weight, so the column carries
                    // both.
                    val labeledModifier = weighted.then(VerticalAlignElement(verticalAlignment))
                    val columnPolicy = A_2.a(i0.o_2.c, S0.b_2.x, composer, 0)
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.n()
                    val columnMaterialized = S0.t_2.c(composer, labeledModifier)
                    composerImpl.V()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.e0()
                    }
                    G0.r_2.Z(composer, columnPolicy, setMeasurePolicy)
                    G0.r_2.Z(composer, columnLocals, setLocals)
                    if (composerImpl.O || composerImpl.H() != columnKeyHash) {
                        ComposerSequences.storeAndApplyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    G0.r_2.Z(composer, columnMaterialized, setModifier)
                    (stateHolder as O0.b_2).invoke(TitleScope, composer, 6)
                    composerImpl.R(1505869785)
                    // The subtitle is optional. When present, it is preceded by a 4.dp height
                    // modifier passed to g7.v0_2.c.
                    val subtitle = viewModel as O0.b_2?
                    if (subtitle != null) {
                        g7.v0_2.c(composer, modifier.height(4.dp))
                        subtitle.invoke(SubtitleScope, composer, 6)
                    }
                    composerImpl.q(false)
                    composerImpl.R(1505875556)
                    // Unlike the other slots, extra is invoked with only the composer and 0 and
                    // gets no scope object.
                    val below = extra as O0.b_2?
                    if (below != null) {
                        below.invoke(composer, 0)
                    }
                    composerImpl.q(false)
                    // This q(true) follows the column's slots, and the final q(true) follows the
                    // trailing slot, giving one q(true) for each of the two V() calls in this
                    // branch.
                    composerImpl.q(true)
                    composerImpl.R(182457733)
                    // The trailing slot comes from callbacks and is preceded by a 32.dp width
                    // modifier only when it is present.
                    val trailing = callbacks as O0.b_2?
                    if (trailing != null) {
                        g7.v0_2.c(composer, modifier.width(32.dp))
                        trailing.invoke(TrailingScope(), composer, 0)
                    }
                    composerImpl.q(false)
                    composerImpl.q(true)
                }
                Unit
            }
            5 -> {
                // This branch has no flag test, so the flags in p2 never change its path. It
                // always builds and returns a modifier, the only result of invoke that is not
                // Unit.
                val composer = p1 as G0.m
                (p2 as Number).toInt()
                val composerImpl = composer as q_2
                // This R call pairs with the single q(false) just before the return.
                composerImpl.R(-389794507)
                // owner, callbacks and stateHolder are required here: the !! turns a null in any
                // of them into a NullPointerException before the modifier is built.
                val transitionScope = (owner as b0.C0_2?)!!
                val elementLabel = (callbacks as String?)!!
                // The label from callbacks is wrapped in SharedElementKey and passed with the
                // composer to transitionScope.c, which yields the content state captured below.
                val contentState = transitionScope.c(SharedElementKey(elementLabel), composerImpl)
                val visibilityScope = (stateHolder as b0.A_2?)!!
                val transition = visibilityScope.y0()
                val boundsDefault = b0.c_2.H1
                val modifier = S0.p_2.a
                // transform and clip are optional and are passed through to A0_2 as null when
                // absent.
                val transform = extra as SharedElementTransform?
                val clip = viewModel as SharedElementClip?
                val elementModifier = modifier.composed(factory = A0_2(contentState, transition, boundsDefault, transitionScope, true, transform, clip))
                composerImpl.q(false)
                elementModifier
            }
            else -> {
                val composer = p1 as G0.m
                if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).y()) {
                    (composer as q_2).L()
                } else {
                    // Unlike kind 3, the value here is cast to a nullable DataState, so a null
                    // value is passed on instead of throwing.
                    val cartState = (stateHolder as f0_2).value as DataState<*>?
                    val composerImpl = composer as q_2
                    composerImpl.R(-1633490746)
                    val uiController = viewModel as X0.i_2?
                    val navigator = callbacks as AppNavigator?
                    val backClick = cached(composerImpl, composerImpl.i(uiController) or composerImpl.i(navigator)) {
                        SwitchFunction0(8, uiController, navigator)
                    } as () -> Unit
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    // Per the cart constructor, extra holds the CartViewModel. Most callbacks
                    // below are keyed only on it.
                    val vm = extra as CartViewModel?
                    val refreshPull = cached(composerImpl, composerImpl.i(vm)) {
                        // refreshPull and retry both wrap CartViewModel.refresh with the same
                        // descriptor and differ only in the last argument, 22 versus 23. Each has
                        // its own cached slot and object.
                        ProductActionRef(0, vm, CartViewModel::class.java, "refresh", "refresh()V", 0, 22)
                    } as () -> Unit
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    val retry = cached(composerImpl, composerImpl.i(vm)) {
                        ProductActionRef(0, vm, CartViewModel::class.java, "refresh", "refresh()V", 0, 23)
                    } as () -> Unit
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    // This entry is keyed only on navigator, the one object HomeActionLambda
                    // captures.
                    val navigate = cached(composerImpl, composerImpl.i(navigator)) {
                        HomeActionLambda(navigator, 14)
                    } as () -> Unit
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    val favoritesSnack = cached(composerImpl, composerImpl.i(vm)) {
                        ProductActionRef(0, vm, CartViewModel::class.java, "onAddedToFavoritesSnackbarResult", "onAddedToFavoritesSnackbarResult()V", 0, 24)
                    } as () -> Unit
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    val dialogClose = cached(composerImpl, composerImpl.i(vm)) {
                        ProductActionRef(0, vm, CartViewModel::class.java, "onCloseProductsUpdatedDialog", "onCloseProductsUpdatedDialog()V", 0, 25)
                    } as () -> Unit
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    val infoClose = cached(composerImpl, composerImpl.i(vm)) {
                        ProductActionRef(0, vm, CartViewModel::class.java, "onCloseMultipleShipmentsInfo", "onCloseMultipleShipmentsInfo()V", 0, 26)
                    } as () -> Unit
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    val partnerClick = cached(composerImpl, composerImpl.i(vm)) {
                        // The -emcVXnI suffix marks a mangled name for an inline value class
                        // parameter, which the descriptor (I)V shows is an int at the JVM level.
                        FunctionRefAdapter(1, vm, CartViewModel::class.java, "onPartnerClick", "onPartnerClick-emcVXnI(I)V", 0, 2)
                    } as (Any?) -> Unit
                    composerImpl.q(false)
                    composerImpl.R(-1633490746)
                    // As in kind 0, logger is checked with g and navigator with i, but HomeModal
                    // is built here with 3 as its last argument instead of 0.
                    val logger = owner as EventLogger?
                    val loggedNavigation = cached(composerImpl, composerImpl.g(logger) or composerImpl.i(navigator)) {
                        HomeModal(logger, navigator, 3)
                    } as (Any?) -> Unit
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    val productOptions = cached(composerImpl, composerImpl.i(vm)) {
                        // Both product callbacks take a value class whose JVM form is a String, as
                        // the mangled names and descriptors show.
                        ReferenceAdapter(1, vm, CartViewModel::class.java, "onProductOptionsClick", "onProductOptionsClick-c64tOGs(Ljava/lang/String;)V", 0, 28)
                    } as (Any?) -> Unit
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    val productQty = cached(composerImpl, composerImpl.i(vm)) {
                        ReferenceAdapter(1, vm, CartViewModel::class.java, "onProductQuantityClick", "onProductQuantityClick-c64tOGs(Ljava/lang/String;)V", 0, 29)
                    } as (Any?) -> Unit
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    val partnerMore = cached(composerImpl, composerImpl.i(vm)) {
                        FunctionRefAdapter(1, vm, CartViewModel::class.java, "onPartnerViewMoreClick", "onPartnerViewMoreClick-emcVXnI(I)V", 0, 0)
                    } as (Any?) -> Unit
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    val promoCodeChange = cached(composerImpl, composerImpl.i(vm)) {
                        // Unlike the mangled product callbacks, this one takes a plain String
                        // parameter.
                        FunctionRefAdapter(1, vm, CartViewModel::class.java, "onPromoCodeChange", "onPromoCodeChange(Ljava/lang/String;)V", 0, 1)
                    } as (Any?) -> Unit
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    val promoCodeApply = cached(composerImpl, composerImpl.i(vm)) {
                        ProductActionRef(0, vm, CartViewModel::class.java, "onPromoCodeApply", "onPromoCodeApply()V", 0, 20)
                    } as () -> Unit
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    val promoCodeRemove = cached(composerImpl, composerImpl.i(vm)) {
                        ProductActionRef(0, vm, CartViewModel::class.java, "onPromoCodeRemove", "onPromoCodeRemove()V", 0, 21)
                    } as () -> Unit
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    // CartActions captures vm directly and is a separate object from retry, which
                    // calls refresh.
                    val retryClick = cached(composerImpl, composerImpl.i(vm)) {
                        CartActions(vm, 0)
                    } as () -> Unit
                    composerImpl.q(false)
                    // The call takes cartState and sixteen callbacks in fixed positions, then the
                    // composer and two zeros. loggedNavigation sits between partnerClick and
                    // productOptions, so the positions must be kept exactly.
                    ScreenRenderers.ScreenRenderer(
                        cartState, backClick, refreshPull, retry, navigate, favoritesSnack, dialogClose, infoClose,
                        partnerClick, loggedNavigation, productOptions, productQty, partnerMore, promoCodeChange,
                        promoCodeApply, promoCodeRemove, retryClick, composerImpl, 0, 0
                    )
                }
                Unit
            }
        }
    }
}
