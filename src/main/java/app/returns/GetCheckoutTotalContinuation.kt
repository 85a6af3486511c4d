/*
 * Renders one row of a lazy list for one of nine row kinds: product cards, choice items, payment
 * cards, config parameters, dial-code countries, reviews, ingredients, expandable pairs and pickup
 * points. Each constructor stores a list, a click callback and two kind-specific values. The list
 * passes the row's index to invoke, which chooses a branch by kind. Each branch casts the element
 * at that index, remembers the click lambdas it needs, draws the row and then decides whether a
 * divider or spacer follows it. The casts in each branch only succeed when the constructor got the
 * types that branch expects.
 */
package app.returns

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.actions.ItemClickAction
import app.choiceactions.ChoiceClickAction
import app.choiceicons.ChoiceIconContent
import app.galvanix.DevConfigComposables
import app.galvanix.ParamChangeAction
import app.dividers.Dividers
import app.expandable.ExpandableRows
import app.groups.GroupEnds
import app.ingredientactions.IngredientAction
import app.ingredients2.Ingredient
import app.ingredient2.IngredientRiskListScreenState
import app.itemcontent.ItemContent
import app.lambdas.ComposableLambdas
import app.listitems.ListItems
import app.listscroll.ListScrollState
import app.nav.ChoiceItem
import app.outline.ComposerSequences
import payment.cards.CardItem
import app.payment.cards.CardListState
import app.phonecode.CountryDialItem
import app.phonecode.PhoneCodeSelectorData
import app.pickupactions.PickupPointAction
import app.pickuppoint.PickupPoint as PickupPoint2
import app.pickuppoint.PickupPoints as PickupPointList
import app.productlist.ProductListState
import app.orderdetail.ProductItem as ProductItem2
import app.scrollchecks.ScrollChecks
import app.spacers.SpacerComposable
import app.theme4.EvvolioColors as AppColors
import app.theme4.ThemeLocals
import app.toggles.ToggleAtIndex
import app.imageconvert.UiHelpers
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.Review
import devconfig.BooleanParam
import devconfig.ConfigParam
import devconfig.RemoteConfigDevelopmentOverridesData
import devconfig.StringParam
import kotlin.jvm.internal.Lambda

/**
 * Content of one lazy-list row; [kind] selects which of the lists is rendered.
 */
class GetCheckoutTotalContinuation : Lambda<Unit>, Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Branch selector for invoke; 0 to 7 pick a specific branch, and 8 or any other value falls
     * through to the pickup-point branch.
     */
    @JvmField val kind: Int
    /**
     * Row source indexed directly by invoke's index, so the index must be below its size or the
     * lookup throws.
     */
    @JvmField val items: List<*>
    /**
     * Kind-specific value, such as the list or state whose last index decides the divider, a
     * scroll state, or a second callback for string parameters.
     */
    @JvmField val additional: Any?
    @JvmField val onSelect: Function1<Any?, Unit>
    /**
     * Second kind-specific value, such as a product change callback, a selected id, a screen state
     * or a pickup point's secondary callback.
     */
    @JvmField val extra: Any?

    constructor(
        list: List<*>,
        state: DataState,
        function: Function1<Any?, Unit>,
        function1: Function1<Any?, Unit>,
    ) : super(4) {
        // This constructor always builds a pickup-point row: kind 8 reaches the else branch, which
        // reads the state as DataState.Data and calls the second function on the secondary click.
        this.kind = 8
        this.items = list
        this.additional = state
        this.onSelect = function
        this.extra = function1
    }

    /**
     * Differs from the third constructor only in parameter order; here the fourth argument becomes
     * additional and may be null, which the kinds that cast it to a List cannot accept.
     */
    constructor(
        list: List<*>,
        extra: Any?,
        function: Function1<Any?, Unit>,
        list1: List<*>?,
        kind: Int,
    ) : super(4) {
        this.kind = kind
        this.items = list
        this.extra = extra
        this.onSelect = function
        this.additional = list1
    }

    /**
     * Generic form where the caller places each kind-specific value directly.
     */
    constructor(
        list: List<*>,
        function: Function1<Any?, Unit>,
        extra: Any?,
        additional: Any?,
        kind: Int,
    ) : super(4) {
        this.kind = kind
        this.items = list
        this.onSelect = function
        this.extra = extra
        this.additional = additional
    }

    /**
     * The casts below can only be checked at runtime, so a wrong constructor argument surfaces as
     * a ClassCastException when the row is composed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Bits 1 to 2 track itemScope and bits 4 to 5 track index; 2 and 16 mean unchanged, 4 and
        // 32 mean changed.
        var dirty = changed
        // Compose sets no bits for itemScope when its stability is unknown, so the composer is
        // asked directly and the answer is recorded.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Skips only when the scope and index both read as unchanged, bit 128 is set and bit 0 is
        // clear. Example: changed 0 with both unchanged gives dirty 18, and 18 and 0x93 is 18, not
        // 146, so the row recomposes.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (this.kind) {
            0 -> {
                val item = items[index] as ProductItem2
                composer.startReplaceGroup(1236996030)
                // Builds a fresh state from the item's quantity id on each recomposition of this
                // branch.
                val state = ProductItemState(item.quantityId)
                val onChange = extra as Function1<Any?, Unit>
                android.support.v4.media.session.b_2.v(state, item, onSelect, onChange, null, composer, 0)
                composer.startReplaceGroup(-652822806)
                // The spacer is checked against the product list in the state, not against items,
                // and a 16 dp gap is placed after every product except the last.
                if (index != (additional as ProductListState).products.lastIndex) {
                    SpacerComposable.spacer(composer, Modifier.size(16.dp))
                }
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            }
            1 -> {
                val item = items[index] as ChoiceItem
                composer.startReplaceGroup(1520183093)
                val name = item.name
                composer.startReplaceGroup(1988703524)
                val iconResource = item.iconResource
                // A row with no icon resource gets no icon slot at all instead of an empty lambda.
                val icon = if (iconResource == null) {
                    null
                } else {
                    ComposableLambdas.rememberLambda(368132714, ChoiceIconContent(iconResource.toInt(), 1), composer)
                }
                composer.endReplaceGroup()
                // A row is selected when its id equals the id held in extra; a null extra matches
                // only an item whose id is null.
                val selected = (extra as String?) == item.id
                val hasResults = item.hasResults
                val color: Long
                // Rows with results use the active colour and other rows use the inactive one,
                // each taken from the dark or light palette that matches the current theme.
                if (hasResults) {
                    composer.startReplaceGroup(1520589688)
                    color = (if (ThemeLocals.isDarkTheme(composer)) AppColors.dark else AppColors.light).activeColor
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1520664274)
                    color = (if (ThemeLocals.isDarkTheme(composer)) AppColors.dark else AppColors.light).inactiveColor
                    composer.endReplaceGroup()
                }
                composer.startReplaceGroup(-1633490746)
                // The click lambda is remembered and rebuilt only when the callback or item
                // changes or the slot is still empty, so the child receives a stable instance and
                // can skip recomposition. The same pattern recurs in the branches below.
                val invalid = composer.changed(onSelect) or composer.changed(item)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = ChoiceClickAction(onSelect, item, 0)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                UiHelpers.ShowDismissibleDialog(
                    name,
                    onClick as () -> Unit,
                    null,
                    null,
                    icon,
                    true,
                    selected,
                    hasResults,
                    null,
                    color,
                    0L,
                    composer,
                    1572864,
                    2604,
                )
                composer.startReplaceGroup(1988722514)
                // A divider follows every choice except the one whose index is the last index of
                // the list held in additional.
                if (index != (additional as List<*>).lastIndex) {
                    Dividers.ListDivider(null, 0L, false, composer, 0, 7)
                }
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            }
            2 -> {
                val card = items[index] as CardItem
                composer.startReplaceGroup(-2072015404)
                composer.startReplaceGroup(-1633490746)
                val invalid = composer.changed(onSelect) or composer.changedInstance(card)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = ItemClickAction(9, onSelect, card)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                UiHelpers.ImagePickerRoute(card, onClick as () -> Unit, null, composer, 0)
                composer.startReplaceGroup(1734280389)
                // A divider follows every card but the last. The last card also gets one while
                // isAtEnd reports false for the scroll state, so the divider stays visible until
                // the list reaches its end.
                if (index < (extra as CardListState).cards.lastIndex ||
                    !ScrollChecks.isAtEnd(additional as ListScrollState)
                ) {
                    Dividers.ListDivider(null, 0L, false, composer, 0, 7)
                }
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            }
            3 -> {
                val param = items[index] as ConfigParam
                composer.startReplaceGroup(-2113131704)
                val overrides = extra as RemoteConfigDevelopmentOverridesData
                // Only boolean and string parameters are drawn; any other ConfigParam subtype
                // throws here.
                if (param is BooleanParam) {
                    composer.startReplaceGroup(2010046769)
                    composer.startReplaceGroup(-1633490746)
                    val invalid = composer.changed(onSelect) or composer.changedInstance(param)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = ItemClickAction(10, onSelect, param)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    DevConfigComposables.BooleanParamItem(param, onClick as () -> Unit, overrides.overrides, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    if (param !is StringParam) {
                        throw ComposerSequences.noWhenBranchMatchedInEmptyGroup(2010044443, composer, false)
                    }
                    composer.startReplaceGroup(2010055217)
                    composer.startReplaceGroup(-1633490746)
                    val invalid = composer.changed(onSelect) or composer.changedInstance(param)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = ItemClickAction(11, onSelect, param)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1633490746)
                    // String parameters also need a value-change lambda, which wraps the
                    // two-argument callback held in additional and is remembered separately so
                    // each lambda is keyed on its own inputs.
                    val onParamChange = additional as Function2<Any?, Any?, Unit>
                    val invalidChange = composer.changed(onParamChange) or composer.changedInstance(param)
                    var onValueChange = composer.rememberedValue()
                    if (invalidChange || onValueChange === Composer.Empty) {
                        onValueChange = ParamChangeAction(0, onParamChange, param)
                        composer.updateRememberedValue(onValueChange)
                    }
                    composer.endReplaceGroup()
                    DevConfigComposables.StringParamItem(
                        param,
                        onClick as () -> Unit,
                        onValueChange as Function1<Any?, Unit>,
                        overrides.overrides,
                        composer,
                        0,
                    )
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            }
            4 -> {
                val entry = items[index] as Pair<*, *>
                composer.startReplaceGroup(-817166130)
                val country = entry.first as CountryDialItem
                // The label is the pair's second value followed by the dial code in brackets; for
                // example, Spain with +34 gives "Spain (+34)". A null name is printed as the text
                // null.
                val label = "${entry.second as String?} (${country.dialCode})"
                // Selection compares with equals against the selected country in the selector
                // data, so an equal copy of the country also counts as selected.
                val selected = country == (extra as PhoneCodeSelectorData).selectedCountry
                composer.startReplaceGroup(-1633490746)
                val invalid = composer.changed(onSelect) or composer.changed(country)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = ItemClickAction(20, onSelect, country)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                UiHelpers.ShowDismissibleDialog(
                    label,
                    onClick as () -> Unit,
                    null,
                    null,
                    ComposableLambdas.rememberLambda(1427520601, ItemContent(country, 6), composer),
                    true,
                    selected,
                    false,
                    null,
                    0L,
                    0L,
                    composer,
                    1597440,
                    3884,
                )
                composer.startReplaceGroup(-1273270346)
                // Here the last-row check is a strict less-than against the list in additional, so
                // no divider is drawn for the last index or any index beyond it.
                if (index < (additional as List<*>).lastIndex) {
                    Dividers.ListDivider(null, 0L, false, composer, 0, 7)
                }
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            }
            5 -> {
                val review = items[index] as Review
                composer.startReplaceGroup(163408796)
                // The item-scope modifier applied here is what the column node below is built
                // with.
                val itemModifier = LazyItemScope.a(itemScope, Modifier)
                // Column layout node holding the review and its divider
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val modifier = composer.materializeModifier(itemModifier)
                val factory = ComposeUiNode.Constructor
                // A new layout node is created only while inserting. On recomposition, the
                // existing node is reused and only its measure policy, locals, key hash and
                // modifier are updated.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insert or when it differs from the remembered
                // one, which avoids setting the same value again on each recomposition.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
                composer.startReplaceGroup(-1633490746)
                val invalid = composer.changed(onSelect) or composer.changedInstance(review)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = ItemClickAction(29, onSelect, review)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                app.cart.renderItem(review, onClick as () -> Unit, null, composer, 0)
                composer.startReplaceGroup(-1753344161)
                // The review count is read from the data held in extra, which must be a
                // DataState.Data wrapping a list. The divider rule matches the card branch: the
                // last row keeps its divider until isAtEnd reports true.
                if (index < ((extra as DataState.Data<*>).data as List<*>).lastIndex ||
                    !ScrollChecks.isAtEnd(additional as ListScrollState)
                ) {
                    Dividers.ListDivider(null, 0L, false, composer, 0, 7)
                }
                // This branch ends with this call instead of separate endNode and endReplaceGroup
                // calls, so any group or node opened above must stay matched by it.
                GroupEnds.endGroups(composer, false, true, false)
            }
            6 -> {
                val ingredient = items[index] as Ingredient
                composer.startReplaceGroup(1301235137)
                val name = ingredient.name
                composer.startReplaceGroup(-1633490746)
                val invalid = composer.changed(onSelect) or composer.changedInstance(ingredient)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    // The ingredient is passed before the callback here, unlike the
                    // ItemClickAction calls in other branches.
                    onClick = IngredientAction(0, ingredient, onSelect)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                ListItems.TextListItem(
                    name,
                    onClick as () -> Unit,
                    null,
                    0L,
                    null,
                    0L,
                    null,
                    false,
                    0L,
                    null,
                    ComposableLambdas.rememberLambda(1431508105, ItemContent(ingredient, 14), composer),
                    false,
                    composer,
                    0,
                    6,
                    3068,
                )
                composer.startReplaceGroup(-927821805)
                // Same divider rule as cards and reviews, with the count taken from the
                // ingredients held in the screen state.
                if (index < (extra as IngredientRiskListScreenState).ingredients.lastIndex ||
                    !ScrollChecks.isAtEnd(additional as ListScrollState)
                ) {
                    Dividers.ListDivider(null, 0L, false, composer, 0, 7)
                }
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            }
            7 -> {
                val entry = items[index] as Pair<*, *>
                composer.startReplaceGroup(-1138308737)
                // The expanded flags are read by position, so this list must hold at least one
                // entry per row or the lookup throws.
                val expandedStates = extra as SnapshotStateList<Boolean>
                val expanded: Boolean = expandedStates[index]
                composer.startReplaceGroup(-1633490746)
                // The toggle depends only on the index. Index bits equal to 32 force a rebuild,
                // bits of 0 or with 0x40 set ask the composer, and 16 keeps the remembered toggle.
                // Example: bits 16 give 16 xor 48, which is 32, and 32 is not above 32, so the
                // toggle is reused.
                val invalid = ((dirty and 0x70) xor 0x30) > 32 && composer.changed(index) || (dirty and 0x30) == 32
                var onToggle = composer.rememberedValue()
                if (invalid || onToggle === Composer.Empty) {
                    // The toggle captures the shared state list and this index, so flipping it
                    // changes only this row's flag.
                    onToggle = ToggleAtIndex(expandedStates, index)
                    composer.updateRememberedValue(onToggle)
                }
                composer.endReplaceGroup()
                ExpandableRows.ExpandableRow(
                    entry,
                    expanded,
                    onSelect,
                    onToggle as Function1<Any?, Unit>,
                    null,
                    composer,
                    0,
                )
                composer.startReplaceGroup(794574400)
                // A divider follows every row except the one at the last index of the list held in
                // additional.
                if (index != (additional as List<*>).lastIndex) {
                    Dividers.ListDivider(null, 0L, false, composer, 0, 7)
                }
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            }
            else -> {
                val point = items[index] as PickupPoint2
                composer.startReplaceGroup(1454540840)
                // The divider flag is computed from the pickup points inside the loaded state.
                // additional must be a DataState.Data; any other state makes this cast throw.
                val showDivider =
                    index != ((additional as DataState.Data<*>).data as PickupPointList).pickupPoints.lastIndex
                val itemModifier = LazyItemScope.a(itemScope, Modifier)
                composer.startReplaceGroup(-1633490746)
                val invalid = composer.changed(onSelect) or composer.changed(point)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    // Mode 0 wraps the main selection callback, and mode 1 below wraps the
                    // secondary callback from extra. Each is remembered under its own key so
                    // changing one does not rebuild the other.
                    onClick = PickupPointAction(onSelect, point, 0)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1633490746)
                val onSecondary = extra as Function1<Any?, Unit>
                val invalidSecondary = composer.changed(onSecondary) or composer.changed(point)
                var onSecondaryClick = composer.rememberedValue()
                if (invalidSecondary || onSecondaryClick === Composer.Empty) {
                    onSecondaryClick = PickupPointAction(onSecondary, point, 1)
                    composer.updateRememberedValue(onSecondaryClick)
                }
                composer.endReplaceGroup()
                // Unlike the other branches, the divider decision is passed into the row itself
                // rather than drawn after it.
                app.pickupui.renderItem(
                    point,
                    onClick as () -> Unit,
                    onSecondaryClick as () -> Unit,
                    itemModifier,
                    showDivider,
                    composer,
                    0,
                    0,
                )
                composer.endReplaceGroup()
            }
        }
    }
}
