/*
 * Renders one of three Compose bodies, picked by `variant`, from a three-argument call: a padding
 * or step scope, the Composer, and a changed-flags number. Each branch first folds into the flags
 * whether the first argument changed, then skips the group when the flags and the composer allow
 * it. Variant 0 builds a scrolling column node with card fields, a nested row of two fields and an
 * action section. Variant 1 remembers a list-content lambda and passes it to `Wf.k_2.p`. Every
 * other variant remembers two handlers and calls the step scope's `a` method. The seven-value
 * constructor takes the variant last, while the six-value one fixes it to 2.
 */
package app.paymentcard.form

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.fillMaxWidth
import app.outline.ComposerSequences
import com.evvolio.android.data.model.ProductReview
import com.evvolio.android.data.model.UserReview

/**
 * Composable content lambdas that take three arguments, merged into one class.
 * [variant] selects the body: 0 is the payment card form, 1 the review list,
 * 2 the skin routine step content.
 */
class ReviewScreenLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * 0 and 1 have their own branches. Any other value, such as the 2 set by the step constructor,
     * runs the else branch.
     */
    @JvmField val variant: Int
    @JvmField val subject: Any?
    @JvmField val payload: Any?
    @JvmField val flag: Boolean
    /**
     * Holds `Ke.a_2` in variant 0, `UserReview` in variant 1, and the `onSelect` `Function2` in
     * the step branch. Each is cast only when its branch runs.
     */
    @JvmField val state: Any?
    @JvmField val callback: Function<*>?
    @JvmField val extra: Any?

    constructor(
        subject: Any?,
        payload: Any?,
        flag: Boolean,
        state: Any?,
        callback: Function0<*>?,
        extra: Any?,
        variant: Int
    ) {
        this.variant = variant
        this.subject = subject
        this.payload = payload
        this.flag = flag
        this.state = state
        this.callback = callback
        this.extra = extra
    }

    /**
     * `p1` is `PaddingValues` in variants 0 and 1 and `of.t_2` otherwise, `p2` is the Composer and
     * `p3` the flags. Each branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (variant) {
            0 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // If the bits in mask 6 are zero, the caller gave no change state for `p1`, so it
                // is compared here: 4 means changed, 2 means the same. For example, `p3 = 0` with
                // equal padding yields 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as Composer).changed(paddingValues)) 4 else 2)
                }
                // Mask 0x13 keeps bits 0, 1 and 4, and the body is skipped only when they equal
                // 18. For example, `2 or 16 = 18` skips on a skipping composer, while `4 or 16`
                // gives 16 and runs.
                if ((changed and 0x13) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val fillMaxSize = androidx.compose.foundation.layout.e_2.c
                    val scrollState = subject as ScrollState
                    // `fillMaxSize` is combined with `verticalScroll` on the `ScrollState` from
                    // `subject`, then `d_2.g` is applied with the padding values.
                    val contentModifier = androidx.compose.foundation.layout.d_2.g(
                        fillMaxSize.verticalScroll(scrollState), paddingValues
                    )
                    // Column node holding the whole form
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, contentModifier)
                    val constructor = ComposeUiNode.Constructor
                    // Starts the outer column node. It is closed by the last `endNode` in this
                    // branch, after the nested row has been closed.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    G0.r_2.Z(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    G0.r_2.Z(composer, localMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is rewritten only when impl.inserting is set or the value from H()
                    // differs from keyHash, so an unchanged hash is not written again.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    G0.r_2.Z(composer, materialized, setModifier)
                    val formState = payload as Sc.k_2?
                    val cardNumberField = xh.a_2.L(formState, Ke.b_2.a, composer, 48)
                    // Placeholder of four groups of four digits
                    val cardNumberMask = ("0".repeat(4) + " ").repeat(4)
                    // While loading, `fieldsEnabled` is false, so every field is disabled. Saving
                    // additionally requires `uiState.e`.
                    val loading = flag
                    val fieldsEnabled = !loading
                    val cardNumberTransformation = C4.H_2(4, " ")
                    val fullWidth = modifier.fillMaxWidth()
                    val horizontalPadding = 20f
                    val cardNumberModifier = androidx.compose.foundation.layout.d_2.j(fullWidth, horizontalPadding, 0.0f, 2)
                    // The UI state drives the remembered trailing content of the first field and
                    // the choice of action section further down.
                    val uiState = state as Ke.a_2
                    // The first field receives the state from `xh.a_2.L` for key `Ke.b_2.a`, the
                    // mask as its third argument, and the grouping transformation.
                    kotlin.jvm.internal.l.f(
                        cardNumberField, 2131951811, cardNumberMask, cardNumberModifier,
                        rememberComposableLambda(1138645100, true, Bb.u_2(uiState, 4), composer, 54), fieldsEnabled, 3,
                        false, cardNumberTransformation, composer, 102263808, 128
                    )
                    // 12 dp separates the first field, the second field and the row.
                    val sectionSpacing = 12f
                    Spacer(androidx.compose.foundation.layout.e_2.d(modifier, sectionSpacing), composer, 0)
                    kotlin.jvm.internal.l.f(
                        xh.a_2.L(formState, Ke.b_2.b, composer, 48), 2131951817, stringResource(2131951817, composer, 0),
                        androidx.compose.foundation.layout.d_2.j(
                            modifier.fillMaxWidth(), horizontalPadding, 0.0f, 2
                        ),
                        null, fieldsEnabled, 0, false, null, composer, 3072, 464
                    )
                    Spacer(androidx.compose.foundation.layout.e_2.d(modifier, sectionSpacing), composer, 0)
                    // Row node with the two short fields side by side
                    val rowModifier = androidx.compose.foundation.layout.d_2.j(modifier, horizontalPadding, 0.0f, 2)
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                    val rowKeyHash = impl.compoundKeyHash
                    val rowLocalMap = impl.currentCompositionLocalMap
                    val rowMaterialized = materializeModifier(composer, rowModifier)
                    // Starts the row node inside the open column. It must be closed by its own
                    // `endNode` before the next spacer is added to the column.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    G0.r_2.Z(composer, rowPolicy, setMeasurePolicy)
                    G0.r_2.Z(composer, rowLocalMap, setLocalMap)
                    if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                        ComposerSequences.storeAndApplyCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    G0.r_2.Z(composer, rowMaterialized, setModifier)
                    val rowScope = RowScopeInstance
                    val expiryField = xh.a_2.L(formState, Ke.b_2.c, composer, 48)
                    val expiryPlaceholder = stringResource(2131951815, composer, 0)
                    val expiryTransformation = C4.H_2(2, "/")
                    // Both short fields get the same `rowScope.k(modifier, 1.0f, true)` modifier,
                    // with a 24 dp spacer between them.
                    kotlin.jvm.internal.l.f(
                        expiryField, 2131951816, expiryPlaceholder, rowScope.k(modifier, 1.0f, true), null,
                        fieldsEnabled, 3, false, expiryTransformation, composer, 102236160, 144
                    )
                    val fieldGap = 24f
                    Spacer(androidx.compose.foundation.layout.e_2.o(modifier, fieldGap), composer, 0)
                    kotlin.jvm.internal.l.f(
                        xh.a_2.L(formState, Ke.b_2.d, composer, 48), 2131951813, stringResource(2131951812, composer, 0),
                        rowScope.k(modifier, 1.0f, true), null, fieldsEnabled, 3, true, null, composer, 14155776, 272
                    )
                    impl.endNode()
                    // The same 24 dp value is reused as the vertical gap below the row.
                    Spacer(androidx.compose.foundation.layout.e_2.d(modifier, fieldGap), composer, 0)
                    // `uiState.c` picks one of two `l.i` calls, each in a group with its own key.
                    // The first uses `callback` and `!uiState.f`. The second uses `extra` and is
                    // enabled only when `uiState.e` is true and not loading; for example, `e =
                    // true` and `flag = true` disable it.
                    if (uiState.c) {
                        impl.startReplaceGroup(221491605)
                        kotlin.jvm.internal.l.i(2131951821, 2131951820, !uiState.f, callback as Function0<*>?, fieldsEnabled, composer, 0)
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(221927093)
                        val saveEnabled = uiState.e && !loading
                        kotlin.jvm.internal.l.i(2131951819, 2131951818, uiState.d, extra as Function0<*>?, saveEnabled, composer, 0)
                        impl.endReplaceGroup()
                    }
                    // This group is opened even when `H4.s_2.h` is not called, so the slot layout
                    // stays the same in both cases.
                    impl.startReplaceGroup(-1516846746)
                    // `H4.s_2.h` is emitted only when `rg.n_2.g` returns false for the scroll
                    // state.
                    if (!rg.n_2.g(scrollState)) {
                        H4.s_2.h(null, 0L, false, composer, 0, 7)
                    }
                    impl.endReplaceGroup()
                    // The closing spacer reuses the 20 dp `horizontalPadding` value as its size.
                    Spacer(androidx.compose.foundation.layout.e_2.d(modifier, horizontalPadding), composer, 0)
                    impl.endNode()
                }
                Unit
            }
            1 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as Composer).changed(paddingValues)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillMaxSize = androidx.compose.foundation.layout.e_2.c
                    val impl = composer as Composer
                    impl.startReplaceGroup(-1224400529)
                    // The content is keyed on the product review, the list and the user review by
                    // instance, and on `flag` and `callback` by equality.
                    val changedInputs = impl.changedInstance(subject as ProductReview?) or impl.changedInstance(payload as List<*>?) or impl.changed(flag) or
                        impl.changedInstance(state as UserReview?) or impl.changed(callback as Function0<*>?)
                    var remembered = impl.rememberedValue()
                    // The list content is rebuilt only when a checked input changed or the stored
                    // value is Composer.Empty; otherwise the stored one is reused.
                    if (changedInputs || remembered === Composer.Empty) {
                        val productReview = subject as ProductReview?
                        val uiHandle = extra as SnapshotStateMap?
                        val reviews = payload as List<*>?
                        val flagValue = flag
                        val userReview = state as UserReview?
                        val onAction = callback as Function0<*>?
                        val content = Od.a_2(reviews, flagValue, productReview, uiHandle, userReview, onAction)
                        impl.updateRememberedValue(content)
                        remembered = content
                    }
                    val listContent = remembered as Function1<*, *>?
                    impl.endReplaceGroup()
                    // `(changed shl 6) and 0x380` moves flag bits 1 to 3 up to bits 7 to 9, then 6
                    // is added. For example, `changed = 4` gives `256 or 6 = 262`.
                    Wf.k_2.p(
                        fillMaxSize, null, paddingValues, null, null, null, false, listContent, impl,
                        ((changed shl 6) and 0x380) or 6, 250
                    )
                }
                Unit
            }
            else -> {
                val stepScope = p1 as of.t_2
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    // Same change check as above, applied to the step scope instead of the padding
                    // values.
                    changed = changed or (if ((composer as Composer).changed(stepScope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val step = subject as pf.d_2
                    // `step.e` decides whether an open handler exists. Without it, `onOpen` stays
                    // null.
                    val link = step.e
                    val impl = composer as Composer
                    impl.startReplaceGroup(1500918636)
                    val empty = Composer.Empty
                    val onOpen: Function0<*>?
                    if (link == null) {
                        onOpen = null
                    } else {
                        impl.startReplaceGroup(-1224400529)
                        val onOpenLink = callback as Function2<*, *, *>?
                        val changedCallback = impl.changed(onOpenLink)
                        val context = extra as Context?
                        val changedInputs = changedCallback or impl.changedInstance(context) or impl.changedInstance(step) or impl.changed(link)
                        var remembered = impl.rememberedValue()
                        // The open handler is rebuilt when the callback, context, step or link
                        // changes, or when the slot is still `Composer.Empty`.
                        if (changedInputs || remembered === empty) {
                            val created = e8.i0_2(onOpenLink, context, step, link, 1)
                            impl.updateRememberedValue(created)
                            remembered = created
                        }
                        onOpen = remembered as Function0<*>?
                        impl.endReplaceGroup()
                    }
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(-1633490746)
                    val onSelect = state as Function2<*, *, *>?
                    val changedSelect = impl.changed(onSelect) or impl.changedInstance(step)
                    var rememberedSelect = impl.rememberedValue()
                    // The select handler is rebuilt only when `onSelect` or the step instance
                    // changes.
                    if (changedSelect || rememberedSelect === empty) {
                        rememberedSelect = Md.e_2(6, onSelect, step)
                        impl.updateRememberedValue(rememberedSelect)
                    }
                    val selectHandler = rememberedSelect as Function1<*, *>?
                    impl.endReplaceGroup()
                    val flagValue = flag
                    // `(changed shl 18) and 0x380000` moves flag bits 1 to 3 up to bits 19 to 21.
                    // For example, `changed = 4` gives 0x100000.
                    stepScope.a(step, onOpen, payload as Function1<*, *>?, selectHandler, null, flagValue, impl, (changed shl 18) and 0x380000)
                }
                Unit
            }
        }
    }

    /**
     * Fixes `variant` to 2 and maps the step to `subject`, `onStepAction` to `payload`, `onSelect`
     * to `state`, `onOpenLink` to `callback` and `context` to `extra`.
     */
    constructor(
        step: pf.d_2?,
        onStepAction: Function1<*, *>?,
        onSelect: Function2<*, *, *>?,
        flag: Boolean,
        onOpenLink: Function2<*, *, *>?,
        context: Context?
    ) {
        this.variant = 2
        this.subject = step
        this.payload = onStepAction
        this.state = onSelect
        this.flag = flag
        this.callback = onOpenLink
        this.extra = context
    }
}
