/*
 * Emits one of two Compose layouts through a single Function3, chosen by which constructor was
 * used. Mode 0 stacks a search header above a weighted, scrollable column. Mode 1 shows a paged
 * product grid with a loading indicator. invoke receives the slot value, the Composer and the
 * changed flags, and emits layout nodes by hand with startReusableNode, Updater setters and
 * endNode, which must stay balanced. Callbacks given to child composables are wrapped in adapters
 * kept with rememberedValue and rebuilt only when their keys change.
 */
package app.norbevo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.actions.ClickAction
import app.banner.Banners
import app.components.GridComponents
import app.components.SearchComponents
import app.config.GridConfig
import app.dispatch.ActionDispatcher2
import app.dispatch.CallbackDispatcher
import app.dispatch.StateSetter
import app.divider.Dividers
import app.jaltevia.JalteViaState
import app.grid.GridLayout
import app.ingredients.IngredientLists
import app.layout.Spacers
import app.listinggrid.ListingGridContent
import app.loading.LoadingIndicators
import app.navigation2.AppNavigator
import app.outline.ComposerSequences
import app.padding.PaddingUtils
import app.resources.ComposeResources
import app.rows.ListRows
import app.theme4.EvvolioColors as AppColors
import app.theme4.ThemeLocals
import app.ui.widget.PlussedPaddingValues
import com.evvolio.android.data.model.CompletionState
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

/**
 * Composable content of the excluded ingredients screen.
 *
 * Mode 0 renders the screen body inside the scaffold padding, mode 1 renders
 * the product grid inside a BoxWithConstraints scope.
 */
class ComposableContent : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Set only by the constructors, to 0 for the screen body or 1 for the grid. invoke treats any
     * value other than 0 as the grid.
     */
    val mode: Int
    /**
     * In mode 0 this holds a JalteViaState, read for the query, search results, banner flag,
     * excluded count, suggestions and norbeVo. In mode 1 it holds the outer PaddingValues that the
     * grid padding is added to.
     */
    val data: Any?
    val onItemSelect: Function1<Any?, Any?>
    /**
     * In mode 0 this is a MutableState<Boolean> holding the search field's focus. In mode 1 it is
     * a nullable CompletionState handed to the grid content.
     */
    val state: Any?
    val onSelect: Function1<Any?, Any?>
    /**
     * Field names follow their mode 0 roles. In mode 1, onRetry holds the LazyGridState, onChange
     * the LazyPagingItems and onDismiss the GridConfig, so every cast in invoke must match the
     * mode.
     */
    val onRetry: Any?
    val onAction: Function0<Any?>
    /**
     * An AppNavigator in mode 0, given to the count row and suggestion handlers; a Function0 in
     * mode 1, forwarded to ListingGridContent.
     */
    val onClick: Any?
    val onChange: Any?
    val onDismiss: Any?

    constructor(
        data: JalteViaState, onItemSelect: Function1<Any?, Any?>, state: MutableState<Boolean>,
        onSelect: Function1<Any?, Any?>, onRetry: Function1<Any?, Any?>,
        onAction: Function0<Any?>, onClick: AppNavigator,
        onChange: Function1<Any?, Any?>, onDismiss: Function1<Any?, Any?>
    ) {
        mode = 0
        this.data = data; this.onItemSelect = onItemSelect; this.state = state; this.onSelect = onSelect; this.onRetry = onRetry
        this.onAction = onAction; this.onClick = onClick; this.onChange = onChange; this.onDismiss = onDismiss
    }

    /**
     * Parameter order differs from the first constructor and from the field order, so positional
     * calls must follow this list.
     */
    constructor(
        data: PaddingValues, onRetry: LazyGridState, onChange: LazyPagingItems<*>, onDismiss: GridConfig,
        onItemSelect: Function1<Any?, Any?>, onSelect: Function1<Any?, Any?>,
        state: CompletionState?,
        onAction: Function0<Any?>, onClick: Function0<Any?>
    ) {
        mode = 1
        this.data = data; this.onRetry = onRetry; this.onChange = onChange; this.onDismiss = onDismiss
        this.onItemSelect = onItemSelect; this.onSelect = onSelect; this.state = state
        this.onAction = onAction; this.onClick = onClick
    }

    /**
     * p1 is the content-lambda parameter, p2 the Composer and p3 the changed flags as a Number.
     * Each branch must close every group and node it opens before returning.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val emptySlot = Composer.Empty
        when (mode) {
            0 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                // Worked case: with changed 0 and the padding unchanged, 2 is added, and 2 and
                // 0x13 is 2, so the body runs. Only a caller that also sets bit 16 reaches 18 and
                // allows skipping. A changed padding adds 4 instead, giving at most 20 after
                // masking, which never matches.
                val changed = (p3 as Number).toInt()
                // Skips when the padding is unchanged and the composer allows skipping
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed) and 0x13) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val modifier = Modifier
                val verticalArrangement = Arrangement.Top
                val horizontalAlignment = Alignment.Start

                // Outer column
                val outerPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
                // Hash, locals and materialized modifier are captured before the node starts and
                // written into it by the setters below.
                val outerKeyHash = composer.compoundKeyHash
                val outerLocals = composer.currentCompositionLocalMap
                val outerModifier = composer.materialize(modifier)
                val nodeFactory = ComposeUiNode.Constructor
                // When inserting, a new layout node is created from ComposeUiNode.Constructor. On
                // recomposition the node already in this slot is reused, and each Updater.set
                // writes only a value that differs from the remembered one.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(outerPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(outerLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(outerModifier, setModifier)

                // Search header column
                val headerModifier = Modifier.fillMaxWidth(1.0f)
                    .background((if (ThemeLocals.isDarkTheme(composer)) AppColors.dark else AppColors.light).bgPrimary, RectangleShape)
                    .height(64.dp)
                val headerPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
                val headerKeyHash = composer.compoundKeyHash
                val headerLocals = composer.currentCompositionLocalMap
                val materializedHeader = composer.materialize(headerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(headerPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(headerLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materializedHeader, setModifier)
                // The same 20 dp serves as the search field's horizontal inset and the list's
                // bottom padding.
                val edgePadding = 20.dp
                val searchModifier = Modifier.padding(horizontal = edgePadding)
                val screenState = data as JalteViaState
                val query = screenState.query
                val focusState = state as MutableState<Boolean>
                val focused: Boolean = focusState.value
                val label = ComposeResources.string(composer, 2131951968)
                composer.startReplaceGroup(5004770)
                // The StateSetter wrapping focusState is created on first composition with no key,
                // then reused for the life of this group.
                var focusSetter = composer.rememberedValue()
                if (focusSetter === emptySlot) {
                    focusSetter = StateSetter(3, focusState)
                    composer.updateRememberedValue(focusSetter)
                }
                val onFocusChange = focusSetter as Function1<Any?, Any?>
                composer.endReplaceGroup()
                // The field gets the label, the current query and focus, the remembered focus
                // setter and onItemSelect. 199680 and 192 are passed through as the call's flag
                // arguments.
                SearchComponents.SearchField(label, query, focused, onFocusChange, onItemSelect, searchModifier, null, composer, 199680, 192)
                // Closes the header column only; the outer column stays open until the end of this
                // branch.
                composer.endNode()

                // Scrollable list column filling the remaining height
                val weight = 1.0f
                if (!(weight > 0.0f)) {
                    throw IllegalArgumentException("invalid weight $weight; must be greater than zero")
                }
                // A weight of 1.0 passes the check and is left as is by the clamp, so the list
                // column takes all the height left below the 64 dp header.
                val clampedWeight = if (!(weight > Float.MAX_VALUE)) weight else Float.MAX_VALUE
                // fill = true makes the column occupy its whole weighted share. Because the scroll
                // modifier comes before both paddings, the bottom inset and the scaffold padding
                // lie inside the scrolled content.
                val listModifier = LayoutWeightElement(clampedWeight, true)
                    .verticalScroll(rememberScrollState(0, composer, 1))
                    .padding(bottom = edgePadding)
                    .padding(paddingValues)
                val listPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
                val listKeyHash = composer.compoundKeyHash
                val listLocals = composer.currentCompositionLocalMap
                val materializedList = composer.materialize(listModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(listPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(listLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != listKeyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(listKeyHash, composer, listKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materializedList, setModifier)
                val searchResults = screenState.searchResults
                // Three exclusive cases are handled: non-empty search results, an empty query, or
                // a query with no results, which emits only an empty group.
                if (!searchResults.isEmpty()) {
                    // Each case opens a distinct replace group key, so switching between cases
                    // discards the previous case's slots, including its remembered adapters.
                    composer.startReplaceGroup(-1896395235)
                    composer.startReplaceGroup(5004770)
                    val selectChanged = composer.changed(onSelect)
                    var selectAdapter = composer.rememberedValue()
                    if (selectChanged || selectAdapter === emptySlot) {
                        // Kind 0 of CallbackAdapter forwards the selected result to onSelect
                        // unchanged. It is rebuilt only when onSelect changes.
                        selectAdapter = CallbackAdapter(onSelect, 0)
                        composer.updateRememberedValue(selectAdapter)
                    }
                    val onResultSelect = selectAdapter as Function1<Any?, Any?>
                    composer.endReplaceGroup()
                    IngredientLists.SearchResults(searchResults, onResultSelect, composer, 0)
                    composer.endReplaceGroup()
                } else if (screenState.query.text.length == 0) {
                    // Empty query: banner, excluded count row, suggestions and excluded ingredients
                    composer.startReplaceGroup(-1895941922)
                    Spacers.Spacer(composer, Modifier.height(8.dp))
                    composer.startReplaceGroup(908672699)
                    // The banner appears only when the state asks for it. Its click handler wraps
                    // onRetry, cast here to a Function1, in a ClickAction keyed on that function.
                    if (screenState.showBanner) {
                        val bannerModifier = Modifier.padding(bottom = 16.dp)
                        composer.startReplaceGroup(5004770)
                        val onBannerClick = onRetry as Function1<Any?, Any?>
                        val bannerChanged = composer.changed(onBannerClick)
                        var bannerAction = composer.rememberedValue()
                        if (bannerChanged || bannerAction === emptySlot) {
                            bannerAction = ClickAction(onBannerClick, 2)
                            composer.updateRememberedValue(bannerAction)
                        }
                        val onBannerAction = bannerAction as Function0<Any?>
                        composer.endReplaceGroup()
                        Banners.Banner(onBannerAction, bannerModifier, composer, 48, 0)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(908685530)
                    val navigator = onClick as AppNavigator
                    val excludedCount = screenState.excludedCount
                    // The count row and its divider appear only when at least one ingredient is
                    // excluded. The count serves as both plural quantity and format argument, so 3
                    // picks the plural form for 3 and fills it with 3.
                    if (excludedCount != 0) {
                        val title = ComposeResources.string(composer, 2131951974)
                        val iconTint = (if (ThemeLocals.isDarkTheme(composer)) AppColors.dark else AppColors.light).iconColors.tint
                        val subtitle = ComposeResources.plural(2131820547, excludedCount, arrayOf<Any?>(excludedCount), composer)
                        composer.startReplaceGroup(-1633490746)
                        // changedInstance compares the navigator by identity, so the dispatcher is
                        // rebuilt when onAction changes or a different navigator instance arrives.
                        val rowChanged = composer.changed(onAction) or composer.changedInstance(navigator)
                        var rowAction = composer.rememberedValue()
                        if (rowChanged || rowAction === emptySlot) {
                            rowAction = ActionDispatcher2(13, onAction, navigator)
                            composer.updateRememberedValue(rowAction)
                        }
                        val onRowClick = rowAction as Function0<Any?>
                        composer.endReplaceGroup()
                        ListRows.ListRow(title, onRowClick, null, 0L, 2131231217, iconTint, subtitle, false, 0L, null, null, false, composer, 0, 0, 3980)
                        Dividers.Divider(null, 0L, false, composer, 0, 7)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(908719579)
                    val suggestions = screenState.suggestions
                    // Suggestions render only when the list is non-empty. Like the count row's
                    // action, their handler is keyed on onChange and the navigator.
                    if (!suggestions.isEmpty()) {
                        composer.startReplaceGroup(-1633490746)
                        val onSuggestion = onChange as Function1<Any?, Any?>
                        val suggestionChanged = composer.changed(onSuggestion) or composer.changedInstance(navigator)
                        var suggestionHandler = composer.rememberedValue()
                        if (suggestionChanged || suggestionHandler === emptySlot) {
                            suggestionHandler = CallbackDispatcher(14, onSuggestion, navigator)
                            composer.updateRememberedValue(suggestionHandler)
                        }
                        val onSuggestionSelect = suggestionHandler as Function1<Any?, Any?>
                        composer.endReplaceGroup()
                        android.support.v4.media.session.b_2.r(suggestions, onSuggestionSelect, composer, 0)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val onExclude = onDismiss as Function1<Any?, Any?>
                    val excludeChanged = composer.changed(onExclude)
                    var excludeAdapter = composer.rememberedValue()
                    if (excludeChanged || excludeAdapter === emptySlot) {
                        // Kind 1 makes onDismiss receive an ingredient only while online;
                        // otherwise the no-connection dialog is shown.
                        excludeAdapter = CallbackAdapter(onExclude, 1)
                        composer.updateRememberedValue(excludeAdapter)
                    }
                    val onIngredientExclude = excludeAdapter as Function1<Any?, Any?>
                    composer.endReplaceGroup()
                    // norbeVo is passed with the adapter whatever excludedCount is, so this call
                    // runs even when the count row is hidden.
                    kotlin.jvm.internal.l.c(screenState.norbeVo, onIngredientExclude, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    // A non-empty query with no results leaves the scrollable column with nothing
                    // but this empty group.
                    composer.startReplaceGroup(-1893545591)
                    composer.endReplaceGroup()
                }
                // Closes the list column first, then the outer column opened at the start of the
                // branch.
                composer.endNode()
                composer.endNode()
                return
            }
            else -> {
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips when the scope is unchanged and the composer allows skipping
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 0x13) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val minItemWidth = GridLayout.minItemWidth
                // The column count comes from the scope's maximum width. doubleColumnCount is
                // twice that value, for example 4 for 2 columns, and is used only as a remember
                // key and as an argument to ListingGridContent.
                val columnCount = GridLayout.columnCount(scope.maxWidth)
                val doubleColumnCount = columnCount * 2
                val gridCells = GridCells.Fixed(columnCount)
                val gap = 12.dp
                val contentPadding = PaddingValues(top = 10.dp, bottom = gap)
                // The grid padding is the outer padding plus 10 dp at the top and 12 dp at the
                // bottom.
                val gridPadding: PlussedPaddingValues = PaddingUtils.plus(data as PaddingValues, contentPadding)
                val narrowArrangement = Arrangement.spacedBy(8.dp)
                val wideArrangement = Arrangement.spacedBy(gap)
                val gridModifier = Modifier.fillMaxSize()
                composer.startReplaceGroup(-1224400529)
                val pagingItems = onChange as LazyPagingItems<*>
                // Every input of ListingGridContent is a remember key. The paging items are
                // compared by identity, the completion state by ordinal with null as -1, and the
                // rest by equality, so any change builds a new content lambda.
                val inputsChanged = composer.changedInstance(pagingItems) or composer.changed(onDismiss as GridConfig) or
                    composer.changed(doubleColumnCount) or composer.changed(onItemSelect) or composer.changed(onSelect)
                val completionState = state as CompletionState?
                val allChanged = inputsChanged or composer.changed(if (completionState == null) -1 else completionState.ordinal) or
                    composer.changed(onAction) or composer.changed(onClick as Function0<*>)
                var gridContent = composer.rememberedValue()
                if (allChanged || gridContent === emptySlot) {
                    gridContent = ListingGridContent(
                        pagingItems, onDismiss as GridConfig, doubleColumnCount, onItemSelect, onSelect,
                        state as CompletionState?, onAction, onClick as Function0<Any?>
                    )
                    composer.updateRememberedValue(gridContent)
                }
                val itemsContent = gridContent as Function1<Any?, Any?>
                composer.endReplaceGroup()
                // wideArrangement (12 dp) and narrowArrangement (8 dp) follow the padding in that
                // order. The indicator below reads loadState after the grid: during a first
                // refresh with 0 items all three checks are false, so it stays hidden.
                GridComponents.VerticalGrid(
                    gridCells, gridModifier, onRetry as LazyGridState, gridPadding, wideArrangement, narrowArrangement,
                    null, false, itemsContent, composer, 1769520, 400
                )
                // Shows the loading indicator while pages load, or on refresh once items exist
                LoadingIndicators.PagingLoadingIndicator(
                    pagingItems.loadState.prepend is LoadState.Loading || pagingItems.loadState.append is LoadState.Loading ||
                        pagingItems.loadState.refresh is LoadState.Loading && pagingItems.itemCount > 0,
                    null, composer, 0
                )
                return
            }
        }
    }
}
