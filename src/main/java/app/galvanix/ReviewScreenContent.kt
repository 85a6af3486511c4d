/*
 * Renders one of four Compose fragments, chosen by the variant code that each constructor fixes:
 * an override text field beside a switch (0), a scrolling ingredient analysis column (1), a
 * product review screen wired to navigation (2), and a column holding a text input above an
 * animated section (3). The constructors store their arguments in six untyped fields, and invoke
 * casts them back to the types the matching constructor accepted, so each variant only works with
 * the values its own constructor stored. Each branch first applies the Compose skip check, then
 * emits layout nodes directly through the composer. Callback objects are cached as remembered
 * values and rebuilt only when the values they capture change. Every startReusableNode in a branch
 * is paired with an endNode before the branch returns.
 */
package app.galvanix

import androidx.compose.foundation.ScrollState
import app.dispatch.MutableStateAction
import app.dispatch.ScreenContent
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.focus.FocusRequester
import animation.AnimationSpec
import animation.AnimationSpecs
import animation.SnapSpec
import app.outline.ComposerSequences
import buttons.ButtonStyles
import app.ui.items.ClickCallbackFunction
import com.evvolio.android.data.model.AnimationDuration
import com.evvolio.android.data.model.ProductReview
import controls.AppButtons
import app.catalog.EmptyCallback
import ingredientlist.SuitabilityRow
import ingredients.IngredientWidgets
import ingredientstate.IngredientFilter
import app.ingredients.IngredientsScreenState
import inputs.InputFields
import labels.LabelContent
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnPolicies
import layout.InsetsCache
import layout.InsetsHolder
import layout.InsetsPadding
import layout.RowPolicies
import material.Switches
import material.Texts
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import node.NodeSetters
import overrides.OverrideField
import resources.Strings
import reviews.ReviewScreens
import routes.RouteAction
import routing.Router
import runtime.ComposerDefaults
import runtime.MutableValue
import scrolling.ScrollModifiers
import scrollutils.ScrollChecks
import app.compose.SwitchFunction0
import spacing.Spacers
import id.OutlinedTextFieldKt
import app.theme4.EvvolioColors as AppColors
import app.theme4.ThemeLocals
import theme.ThemeValues
import ui.Alignments
import ui.ModifierCompanion
import ui.ModifierMaterializer
import visibility.Visibility

/**
 * Composable content shared by four screens; [variant] selects which one is emitted.
 */
class ReviewScreenContent : (Composer, Int) -> Unit {
    /**
     * Set to 0 to 3 by the constructors; invoke treats any value other than 0, 1 or 2 as variant 3
     * through its else branch.
     */
    @JvmField val variant: Int
    /**
     * Holds an OverrideField (0), a nullable IngredientsScreenState (1), a ProductReview (2) or a
     * String (3), and is cast back in invoke.
     */
    @JvmField val content: Any?
    @JvmField val flag: Boolean
    /**
     * Holds a FocusRequester (0), ScrollState (1), DestinationsNavigator (2) or
     * MutableValue<Boolean> (3); onSelect and onAction likewise change type per variant, and in
     * variant 2 they are a Router and a route String rather than callbacks.
     */
    @JvmField val stateHolder: Any?
    @JvmField val onSelect: Any?
    @JvmField val onAction: Any?

    constructor(content: IngredientsScreenState?, stateHolder: ScrollState, onAction: () -> Unit, flag: Boolean, onSelect: (IngredientFilter) -> Unit) {
        // Variant 1: flag decides whether the score value is shown for every animation duration or
        // only for AnimationDuration.Short.
        variant = 1
        this.content = content
        this.stateHolder = stateHolder
        this.onAction = onAction
        this.flag = flag
        this.onSelect = onSelect
    }

    /**
     * Variant 0: flag gates whether the field's override is applied to the text, and it is also
     * passed to the switch.
     */
    constructor(flag: Boolean, content: OverrideField, stateHolder: FocusRequester, onSelect: (String) -> Unit, onAction: () -> Unit) {
        variant = 0
        this.flag = flag
        this.content = content
        this.stateHolder = stateHolder
        this.onSelect = onSelect
        this.onAction = onAction
    }

    /**
     * Variant 2: the Router and route String are combined into the write-review action rather than
     * called directly.
     */
    constructor(content: ProductReview, flag: Boolean, stateHolder: DestinationsNavigator, onSelect: Router, onAction: String) {
        variant = 2
        this.content = content
        this.flag = flag
        this.stateHolder = stateHolder
        this.onSelect = onSelect
        this.onAction = onAction
    }

    /**
     * Variant 3: flag keeps the animated section visible whatever value stateHolder holds.
     */
    constructor(content: String, onAction: () -> Unit, flag: Boolean, stateHolder: MutableValue<Boolean>, onSelect: () -> Unit) {
        variant = 3
        this.content = content
        this.onAction = onAction
        this.flag = flag
        this.stateHolder = stateHolder
        this.onSelect = onSelect
    }

    /**
     * The casts below rely on the constructor-to-variant pairing; reading a field with another
     * variant's type would throw ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val modifier = ModifierCompanion.instance
        val empty = ComposerDefaults.empty
        when (variant) {
            0 -> {
                // When the low two bits of changed equal 2 and the composer reports that it is
                // skipping, the previous output is kept and nothing is re-emitted.
                if ((changed and 3) == 2) {
                    val skipping = composer as ComposerImpl
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                // The 20 spacing is placed between the text field and the switch by the spacedBy
                // arrangement.
                val gap = 20f
                val arrangement = Arrangements.spacedBy(gap)
                val alignment = Alignments.verticalCenter
                val rowModifier = androidx.compose.foundation.layout.d_2.i(gap, 16f, modifier)
                val measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, 54)
                val impl = composer as ComposerImpl
                // The key hash, local map and materialized modifier are read before the node
                // starts so they can be written into it right after it is created or reused.
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                val factory = NodeSetters.factory
                // Row layout node
                impl.startReusableNode()
                // On first composition a new node is built from the factory; on recomposition the
                // existing node in the slot is reused.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                Updater.set(composer, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is only written on insertion or when the stored value differs,
                // which avoids redundant node updates.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                Updater.set(composer, materialized, NodeSetters.setModifier)
                val field = content as OverrideField
                // The override value is shown only when flag is true and the field is overridden.
                // With flag=true, isOverridden=true and overrideValue "abc", text is "abc",
                // overridden is true and the indicator is set. With flag=false, the default value
                // is shown and overridden is false even if the field is overridden.
                val text = if (flag && field.isOverridden) field.overrideValue else field.defaultValue
                val overridden = flag && field.isOverridden
                // The indicator also needs a non-empty override value, so an overridden but blank
                // field gets no indicator.
                val indicator = if (flag && field.isOverridden && field.overrideValue.length > 0) OverrideSingletons.indicator else null
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight " + 1.0f + "; must be greater than zero")
                }
                // Weight 1 with fill true gives the text field the row width left after the switch
                // and the 20 gap; the FocusRequester is passed in alongside it.
                val fieldModifier = androidx.compose.ui.focus.a_2.a(
                    LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
                    stateHolder as FocusRequester,
                )
                // Both slot lambdas are remembered under fixed keys so the same instances are
                // reused across recompositions.
                val label = ComposableLambdas.rememberLambda(-185618144, LabelContent(field, 5), composer)
                val trailing = ComposableLambdas.rememberLambda(-1037446621, TrailingContent(flag, field), composer)
                // The EmptyCallback wrapper is rebuilt only when the onValueChange instance
                // changes or when nothing has been stored yet.
                impl.startReplaceGroup(5004770)
                val onValueChange = onSelect as (String) -> Unit
                val valueChanged = impl.changed(onValueChange)
                var fieldAction = impl.rememberedValue()
                if (valueChanged || fieldAction === empty) {
                    fieldAction = EmptyCallback(onValueChange, 1)
                    impl.updateRememberedValue(fieldAction)
                }
                impl.endReplaceGroup()
                OutlinedTextFieldKt.outlinedTextField(
                    text, onValueChange, fieldModifier, overridden, false, null, label, null, trailing, null, null,
                    indicator, fieldAction as () -> Unit, false, false, null, null, false, 0, 0, null, null, null,
                    composer, 806879232, 0, 0, 33529264,
                )
                // The switch reads isOverridden directly, without the flag gate that is applied to
                // the displayed text.
                val checked = field.isOverridden
                val switchColors = OverrideStyles.switchColors(composer)
                impl.startReplaceGroup(5004770)
                val onToggle = onAction as () -> Unit
                val toggleChanged = impl.changed(onToggle)
                var onCheckedChange = impl.rememberedValue()
                // The ClickCallbackFunction wrapping onToggle is cached the same way and rebuilt
                // only when onToggle changes.
                if (toggleChanged || onCheckedChange === empty) {
                    onCheckedChange = ClickCallbackFunction(onToggle, 6)
                    impl.updateRememberedValue(onCheckedChange)
                }
                impl.endReplaceGroup()
                Switches.toggle(checked, onCheckedChange as (Boolean) -> Unit, null, flag, switchColors, composer, 0)
                // Closes the Row started above; the text field and the switch are its only
                // children.
                impl.endNode()
            }

            1 -> {
                if ((changed and 3) == 2) {
                    val skipping = composer as ComposerImpl
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                // A null state emits nothing at all; no node is started, so there is no endNode to
                // balance.
                val state = content as IngredientsScreenState?
                if (state != null) {
                    val filled = modifier.fillMaxWidth()
                    val scrollState = stateHolder as ScrollState
                    // The same scroll state is used later to decide whether a divider follows the
                    // last filter row.
                    val scrolled = ScrollModifiers.verticalScroll(filled, scrollState, 14)
                    val views = InsetsCache.views
                    // Navigation bar insets are padded after the scroll modifier, so the padding
                    // scrolls together with the content.
                    val padded = InsetsPadding.windowInsetsPadding(scrolled, InsetsHolder.current(composer).navigationBars)
                    val gap = 20f
                    val columnModifier = androidx.compose.foundation.layout.d_2.l(padded, 0.0f, 0.0f, 0.0f, gap, 7)
                    // Children are stacked from the top and aligned to the start edge.
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.columnTop, Alignments.horizontalStart, composer, 0)
                    val impl = composer as ComposerImpl
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val factory = NodeSetters.factory
                    // Column layout node
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    Updater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    Updater.set(composer, localMap, setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    Updater.set(composer, materialized, setModifier)
                    val gaugeBase = modifier.fillMaxWidth()
                    val smallGap = 16f
                    val gaugeModifier = androidx.compose.foundation.layout.d_2.l(gaugeBase, 0.0f, smallGap, 0.0f, 12f, 5)
                    val score = state.score
                    var scoreValue: Int? = score.value
                    val duration = state.animationDuration
                    // The score only animates from its value when allowed or for short animations
                    if (!flag && duration != AnimationDuration.Short) {
                        // For example, flag=false with a duration other than Short drops the
                        // value, so the gauge receives 0; with Short, or with flag=true, the real
                        // value passes through.
                        scoreValue = null
                    }
                    // A score whose value is itself null also reaches the gauge as 0.
                    val intValue = scoreValue ?: 0
                    // The spec is chosen by ordinal: 0 uses a SnapSpec, while 1 and 2 use springs
                    // built with 100 and 10 as their first argument. Any other ordinal throws.
                    val spec: AnimationSpec<Float> = when (duration.ordinal) {
                        0 -> SnapSpec(0)
                        1 -> AnimationSpecs.spring(100.0f, 5, null)
                        2 -> AnimationSpecs.spring(10.0f, 5, null)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    IngredientWidgets.scoreGauge(intValue, score.label, gaugeModifier, 0.0f, 0.0f, spec, composer, 384)
                    val buttonModifier = androidx.compose.foundation.layout.d_2.j(modifier, gap, 0.0f, 2)
                    val buttonText = Strings.stringResource(composer, 2131952898)
                    val buttonColors = ButtonStyles.colors(composer, 1)
                    val buttonTextStyle = ButtonStyles.textStyle(composer)
                    val buttonIcon: Int? = 2131231162
                    // The action button runs onAction directly, with no remembered wrapper.
                    AppButtons.button(buttonText, onAction as () -> Unit, buttonModifier, buttonIcon, null, null, buttonTextStyle, buttonColors, false, composer, 384, 304)
                    val rowModifier = androidx.compose.foundation.layout.d_2.l(
                        androidx.compose.foundation.layout.d_2.j(modifier.fillMaxWidth(), gap, 0.0f, 2),
                        0.0f,
                        6f,
                        0.0f,
                        smallGap,
                        5,
                    )
                    // The status row holds three cards of weight 1 with a 20 spacer between each
                    // pair, so each card gets a third of the width left after the two gaps.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.rowStart, Alignments.verticalTop, composer, 6)
                    val rowKeyHash = impl.compoundKeyHash
                    val rowLocalMap = impl.currentLocalMap()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    // Row layout node for the status cards
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater.set(composer, rowPolicy, setMeasurePolicy)
                    Updater.set(composer, rowLocalMap, setLocalMap)
                    if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                        ComposerSequences.storeAndApplyCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    Updater.set(composer, rowMaterialized, setModifier)
                    val rowScope = RowScopeInstance.INSTANCE
                    val positiveModifier = rowScope.weight(modifier, 1.0f, true)
                    val status = state.status
                    // The theme is checked for each card so every colour follows the current dark
                    // or light palette: positive uses primary.main, neutral uses neutral.color and
                    // negative uses error.main.
                    val positiveColor = (if (ThemeLocals.isDarkTheme(composer)) AppColors.dark else AppColors.light).primary.main
                    IngredientWidgets.statusCard(status.positiveCount, 2131231193, positiveColor, 2131952926, positiveModifier, composer, 0)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.e_2.k(modifier, gap))
                    val neutralModifier = rowScope.weight(modifier, 1.0f, true)
                    val neutralColor = (if (ThemeLocals.isDarkTheme(composer)) AppColors.dark else AppColors.light).neutral.color
                    IngredientWidgets.statusCard(status.neutralCount, 2131231208, neutralColor, 2131952927, neutralModifier, composer, 0)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.e_2.k(modifier, gap))
                    val negativeModifier = rowScope.weight(modifier, 1.0f, true)
                    val negativeColor = (if (ThemeLocals.isDarkTheme(composer)) AppColors.dark else AppColors.light).error.main
                    IngredientWidgets.statusCard(status.negativeCount, 2131231209, negativeColor, 2131953001, negativeModifier, composer, 0)
                    // Closes the status row; the nodes emitted after this become children of the
                    // outer column again.
                    impl.endNode()
                    // The replace group around the loop lets the number of suitability rows change
                    // between recompositions.
                    impl.startReplaceGroup(-283541023)
                    val suitabilities = state.suitabilities
                    suitabilities.forEachIndexed { index, suitability ->
                        val itemModifier = androidx.compose.foundation.layout.d_2.j(modifier, gap, 0.0f, 2)
                        SuitabilityRow.show(suitability.type, suitability.title, suitability.description, suitability.ingredients, itemModifier, composer, 24576)
                        // A 16 gap follows each row and 24 follows the last one, so three rows
                        // give gaps of 16, 16 and 24. An empty list emits no rows and no spacers.
                        Spacers.spacer(composer, androidx.compose.foundation.layout.e_2.d(modifier, if (index < suitabilities.lastIndex) smallGap else 24f))
                    }
                    impl.endReplaceGroup()
                    val filtersModifier = androidx.compose.foundation.layout.d_2.l(modifier, gap, 0.0f, gap, smallGap, 2)
                    val filtersTitle = Strings.stringResource(composer, 2131952836)
                    val themeLocal = ThemeLocals.current
                    Texts.text(
                        filtersTitle, filtersModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (impl.consume(themeLocal) as ThemeValues).typography.caption, composer, 48, 0, 65532,
                    )
                    impl.startReplaceGroup(-283511729)
                    val filterCounts = state.filterCounts
                    filterCounts.forEachIndexed { index, entry ->
                        val (filter, count) = entry
                        // Each filter gets its own remembered click callback, rebuilt when the
                        // selection callback changes or when the filter's ordinal at that position
                        // differs.
                        impl.startReplaceGroup(-1633490746)
                        val onFilterSelected = onSelect as (IngredientFilter) -> Unit
                        val selectChanged = impl.changed(onFilterSelected) or impl.changed(filter.ordinal)
                        var onFilterClick = impl.rememberedValue()
                        if (selectChanged || onFilterClick === empty) {
                            onFilterClick = SwitchFunction0(1, onFilterSelected, filter)
                            impl.updateRememberedValue(onFilterClick)
                        }
                        impl.endReplaceGroup()
                        IngredientWidgets.filterRow(filter, count, onFilterClick as () -> Unit, composer, 0)
                        impl.startReplaceGroup(-283502385)
                        // A divider follows every row except the last. The last row gets one only
                        // while ScrollChecks.reachedEnd is false for the scroll state, so with
                        // three filters the first two always get a divider and the third depends
                        // on the scroll position.
                        if (index < filterCounts.lastIndex || !ScrollChecks.reachedEnd(scrollState)) {
                            AppButtons.divider(null, 0L, false, composer, 0, 7)
                        }
                        impl.endReplaceGroup()
                    }
                    impl.endReplaceGroup()
                    // Closes the outer column that the scroll and inset modifiers belong to.
                    impl.endNode()
                }
            }

            2 -> {
                if ((changed and 3) == 2) {
                    val skipping = composer as ComposerImpl
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(5004770)
                // The back action is a bound reference to navigateBack on the current navigator,
                // rebuilt when a different navigator is passed.
                val navigator = stateHolder as DestinationsNavigator
                val navigatorChanged = impl.changed(navigator)
                var onBack = impl.rememberedValue()
                if (navigatorChanged || onBack === empty) {
                    onBack = navigator::navigateBack
                    impl.updateRememberedValue(onBack)
                }
                impl.endReplaceGroup()
                impl.startReplaceGroup(-1633490746)
                val router = onSelect as Router
                // The router is compared with changedInstance and the route with changed; a change
                // in either one rebuilds the RouteAction.
                val routerChanged = impl.changedInstance(router)
                val route = onAction as String
                val reviewChanged = routerChanged or impl.changed(route)
                var onWriteReview = impl.rememberedValue()
                if (reviewChanged || onWriteReview === empty) {
                    onWriteReview = RouteAction(router, route, 1)
                    impl.updateRememberedValue(onWriteReview)
                }
                impl.endReplaceGroup()
                // The composer is passed on as impl; the content cast assumes the variant 2
                // constructor stored a ProductReview.
                ReviewScreens.productReviewScreen(content as ProductReview, flag, onBack as () -> Unit, onWriteReview as () -> Unit, impl, 0)
            }

            else -> {
                if ((changed and 3) == 2) {
                    val skipping = composer as ComposerImpl
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                // This column uses the bare modifier, with no fill, scroll or padding of its own.
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.columnTop, Alignments.horizontalStart, composer, 0)
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = NodeSetters.factory
                // Column layout node
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater.set(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                Updater.set(composer, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                Updater.set(composer, materialized, NodeSetters.setModifier)
                val filled = modifier.fillMaxWidth()
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight " + 1.0f + "; must be greater than zero")
                }
                // The input fills the width and has weight 1 with fill true inside the column.
                val fieldModifier = filled.then(LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true))
                impl.startReplaceGroup(5004770)
                // The MutableStateAction around visibleState is stored on first composition and
                // then read back from the slot.
                var visibilityAction = impl.rememberedValue()
                val visibleState = stateHolder as MutableValue<Boolean>
                if (visibilityAction === empty) {
                    visibilityAction = MutableStateAction(9, visibleState)
                    impl.updateRememberedValue(visibilityAction)
                }
                impl.endReplaceGroup()
                // The text input receives the String content, onAction and the remembered
                // visibility action.
                InputFields.textInput(content as String, onAction as () -> Unit, fieldModifier, false, visibilityAction as () -> Unit, composer, 24576, 8)
                // The section is visible when the stored Boolean is true or when flag is true, so
                // flag=true keeps it shown whatever the state holds. Its content lambda wraps
                // onSelect.
                Visibility.animatedVisibility(
                    visibleState.value || flag,
                    null,
                    androidx.compose.animation.b_2.e(null, 13),
                    androidx.compose.animation.b_2.l(null, 13),
                    null,
                    ComposableLambdas.rememberLambda(-573029996, ScreenContent(onSelect as () -> Unit, 15), composer),
                    composer,
                    1600518,
                    18,
                )
                // Closes the column that holds the input and the animated section.
                impl.endNode()
            }
        }
    }
}
