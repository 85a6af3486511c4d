/*
 * Renders one of six Compose bodies, picked by `variant` and run when the lambda is invoked with a
 * Composer and a changed-flags number. Most bodies skip their group when the flags and the
 * composer allow it; otherwise they emit UI. Variants 1, 4 and the else branch build layout nodes
 * directly through the composer. Each node follows the same order: start a reusable node, create
 * or reuse it, set the measure policy, set the composition locals, set the key hash, set the
 * modifier, emit the children, then `endNode`. Variants 1 and 2 cache their click handlers in the
 * composer's remembered slots and rebuild them only when an input changes. Variant 2 returns a
 * Modifier instead of Unit.
 */
package app.paymentcard.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import app.outline.ComposerSequences
import com.evvolio.android.data.model.BodyPart
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Composable content lambdas that take a composer and change flags, merged into
 * one class. [variant] selects which body runs.
 */
class ComposeContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Picks the body in `invoke`. Values 0 to 4 have their own branches. Any other value runs the
     * else branch, including the 5 set by the `onRemove` constructor.
     */
    @JvmField val variant: Int
    /**
     * The cast differs per variant: `Ke.a_2` in 0, `Function1` in 1, `DestinationsNavigator` in 2,
     * `Int?` in 3, `rc.a_2` in 4 and `uc.g_2` otherwise. A value of the wrong type throws
     * ClassCastException only when `invoke` runs, not at construction.
     */
    @JvmField val subject: Any?
    @JvmField val payload: Any?
    @JvmField val flag: Boolean

    /**
     * Stores the four values as given, with no checks. The meaning of `subject`, `payload` and
     * `flag` depends entirely on `variant`.
     */
    constructor(variant: Int, subject: Any?, payload: Any?, flag: Boolean) {
        this.variant = variant
        this.subject = subject
        this.payload = payload
        this.flag = flag
    }

    /**
     * `p1` must be the Composer and `p2` a Number with the changed flags. Each branch returns
     * Unit, except variant 2, which returns the clickable Modifier it builds.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> {
                val composer = p1 as Composer
                // Only the low two bits of the flags are tested. For example, `p2 = 2` gives `2
                // and 3 = 2`, so a skipping composer jumps to the group end. `p2 = 0` or `p2 = 3`
                // always runs the body.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val uiState = subject as Ke.a_2
                    // `uiState.f` chooses between two string resources for the button label.
                    val label = stringResource(if (uiState.f) 2131951809 else 2131951810, composer, 0)
                    // Loading wins over the enabled check. With `flag = true` the button shows
                    // Loading even when `uiState.b.b` is true. With `flag = false` and
                    // `uiState.b.b` false, it is Disabled.
                    val buttonState = if (flag) Mc.k_2.Loading else if (uiState.b.b) Mc.k_2.Enabled else Mc.k_2.Disabled
                    val buttonModifier = Modifier.padding(20.dp)
                    // `payload` is cast to `Function0` and becomes the button action. A null
                    // payload is passed on unchanged.
                    H4.s_2.j(label, payload as Function0<*>?, buttonModifier, null, null, buttonState, null, null, false, composer, 384, 472)
                }
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val impl = composer as Composer
                    // The replace group gives the remembered click handler a stable slot. It must
                    // be closed before the row node starts.
                    impl.startReplaceGroup(-1633490746)
                    val onClick = subject as Function1<*, *>?
                    val changedCallback = impl.changed(onClick)
                    val text = payload as String?
                    val changedInputs = changedCallback or impl.changed(text)
                    var remembered = impl.rememberedValue()
                    // The handler is rebuilt only when `onClick` or `text` changed, or on first
                    // composition when the slot holds `Composer.Empty`. If both inputs are
                    // unchanged, the stored `Ub.k_2` instance is reused.
                    if (changedInputs || remembered === Composer.Empty) {
                        remembered = Ub.k_2(0, text, onClick)
                        impl.updateRememberedValue(remembered)
                    }
                    val onRowClick = remembered as Function0<*>?
                    impl.endReplaceGroup()
                    // The row modifier combines `flag` with the remembered row handler, so clicks
                    // on the whole row go through `onRowClick`.
                    val rowModifier = Ig.a_2.Q(modifier, flag, onRowClick, impl, 6, 0)
                    // Row node: text, icon and trailing spacer
                    val rowPolicy = rowMeasurePolicy(Arrangement.spacedBy(8.dp), Alignment.CenterVertically, impl, 54)
                    // The key hash and the local map are read before `startReusableNode`, so they
                    // describe the position where the row node is placed.
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = materializeModifier(impl, rowModifier)
                    val constructor = ComposeUiNode.Constructor
                    // When the composer is inserting, a new node is built with
                    // `ComposeUiNode.Constructor`; otherwise the existing node is reused. This
                    // start must be matched by the `endNode` after the spacer.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    G0.r_2.Z(impl, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    G0.r_2.Z(impl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // As in the other node blocks, the key hash is written only when impl.inserting is set
                    // or H() differs from keyHash.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    G0.r_2.Z(impl, materialized, ComposeUiNode.SetModifier)
                    // The same theme local is consumed twice, once for the text style and once for
                    // sizing the trailing spacer.
                    val localTheme = qg.p_2.a
                    val textStyle = (impl.consume(localTheme) as qg.o_2).c.b
                    Text(
                        payload as String?, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                        impl, 0, 0, 65534
                    )
                    // The icon colour comes from one of two palettes, `qg.l.t` or `qg.l.s`,
                    // depending on what `qg.b_2.a` returns for this composer.
                    Icon(
                        painterResource(2131231126, impl, 0), null, null, (if (qg.b_2.a(impl)) qg.l.t else qg.l.s).a, impl, 48,
                        4
                    )
                    // The trailing element's height is derived from the same text style through
                    // `rg.n_2.h`, so it follows the text's size.
                    hm.k_2.C(
                        androidx.compose.foundation.layout.e_2.d(modifier, rg.n_2.h((impl.consume(localTheme) as qg.o_2).c.b, impl, 0)),
                        impl, 0, 0
                    )
                    impl.endNode()
                }
                Unit
            }
            // This branch reads no flags and never skips. It returns the Modifier built inside
            // instead of Unit.
            2 -> {
                val composer = p1 as Composer
                val impl = composer as Composer
                // Two nested replace groups are opened here and must close in reverse order: the
                // inner one right after the remember step, the outer one just before returning.
                impl.startReplaceGroup(-1072124623)
                val modifier = Modifier
                impl.startReplaceGroup(-1746271574)
                val target = subject as DestinationsNavigator?
                val changedTarget = impl.changedInstance(target)
                val bodyPart = payload as BodyPart?
                val changedPart = changedTarget or impl.changedInstance(bodyPart)
                val flagValue = flag
                val changedInputs = changedPart or impl.changed(flagValue)
                var remembered = impl.rememberedValue()
                // The handler is rebuilt when the navigator or the body part changes by instance,
                // or when `flag` changes. Otherwise the stored `Ic.b_2` result is reused.
                if (changedInputs || remembered === Composer.Empty) {
                    remembered = Ic.b_2(target, bodyPart, flagValue)
                    impl.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>?
                impl.endReplaceGroup()
                // The clickable modifier wraps the remembered handler, so a click runs `Ic.b_2`'s
                // action for this navigator, body part and flag.
                val clickable = androidx.compose.foundation.a_2.e(modifier, false, null, null, onClick, 7)
                impl.endReplaceGroup()
                clickable
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = payload as ub.h_2?
                    val flagValue = flag
                    // `subject` is read as a nullable Int, and null selects the other path. For
                    // example, a count of 0 still takes the first path, because only null
                    // switches.
                    val count = subject as Int?
                    if (count != null) {
                        val impl = composer as Composer
                        // The two paths open replace groups with different keys. Switching between
                        // a present and an absent count therefore replaces the slots instead of
                        // reusing them.
                        impl.startReplaceGroup(-734243696)
                        // When a count is present, `D0.G_2.b` receives two remembered composable
                        // lambdas: one built from the count and one from the item and the flag.
                        D0.G_2.b(
                            390, 2, impl, rememberComposableLambda(-958171567, true, fc.a_2(count, 1), impl, 54),
                            rememberComposableLambda(-2146964141, true, Ub.j_2(2, item, flagValue), impl, 54), null
                        )
                        impl.endReplaceGroup()
                    } else {
                        val impl = composer as Composer
                        impl.startReplaceGroup(-734083891)
                        // Without a count, the item is rendered directly by `X2.b_2.g` with the
                        // same flag.
                        X2.b_2.g(item, flagValue, impl, 0)
                        impl.endReplaceGroup()
                    }
                }
                Unit
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // Opens a top-aligned column node, closed by the final `endNode` of this
                    // branch.
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    G0.r_2.Z(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    G0.r_2.Z(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    G0.r_2.Z(composer, materialized, ComposeUiNode.SetModifier)
                    val section = subject as rc.a_2
                    // The section header receives the label string of `section.c` and three
                    // remembered content lambdas, each built from the same section.
                    D.e_2.q(
                        stringResource(section.c.label, composer, 0), null, null,
                        rememberComposableLambda(-1402398872, true, qc.a_2(section, 0), composer, 54),
                        rememberComposableLambda(-1006273067, true, qc.a_2(section, 3), composer, 54), false, false,
                        rememberComposableLambda(-1923456760, true, Bb.u_2(section, 20), composer, 54), 0L, 0L, composer, 12610560, 870
                    )
                    // This group is always opened and always closed before `endNode`, whether or
                    // not `section.i` is set, so the slot layout stays the same.
                    impl.startReplaceGroup(-831806220)
                    // The note and the pickup button are emitted only when `section.i` is true.
                    // Otherwise the column holds only the header.
                    if (section.i) {
                        impl.startReplaceGroup(-831805565)
                        val note = section.e
                        // A null note emits neither the text nor the 16 dp spacer, but the inner
                        // group is still closed right after.
                        if (note != null) {
                            val localTheme = qg.p_2.a
                            val noteStyle = ((composer as Composer).consume(localTheme) as qg.o_2).b.c
                            val noteColor = (if (qg.b_2.a(composer)) qg.l.t else qg.l.s).b
                            Text(
                                note,
                                xh.a_2.V(1, composer, modifier.padding(horizontal = 20.dp), false),
                                noteColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 0,
                                0, 65528
                            )
                            Spacer(modifier.height(16.dp), composer, 0)
                        }
                        impl.endReplaceGroup()
                        val pickupPoint = rc.b_2.PickupPoint
                        // The extra button appears only for the `PickupPoint` section. `flag`
                        // feeds its state through `G4.D_2.m0`.
                        if (section.c == pickupPoint) {
                            val buttonLabel = stringResource(2131951777, composer, 0)
                            val buttonState = G4.D_2.m0(flag)
                            val buttonColors = G4.D_2.Y(composer, 1)
                            val buttonSizing = G4.D_2.X(composer)
                            val horizontalPadding = 20f
                            val buttonModifier = androidx.compose.foundation.layout.d_2.l(
                                modifier, horizontalPadding, 0.0f, horizontalPadding, 16f, 2
                            )
                            // As in variant 0, `payload` is cast to `Function0` and used as the
                            // button action.
                            H4.s_2.j(
                                buttonLabel, payload as Function0<*>?, buttonModifier, null, null, buttonState, buttonSizing,
                                buttonColors, false, composer, 0, 280
                            )
                        }
                    }
                    impl.endReplaceGroup()
                    impl.endNode()
                }
                Unit
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // The outer column is padded 20 dp horizontally and 16 dp vertically. The
                    // nested row inherits this inset.
                    val paddedModifier = modifier.padding(horizontal = 20.dp, vertical = 16.dp)
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, paddedModifier)
                    val constructor = ComposeUiNode.Constructor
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
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    G0.r_2.Z(composer, materialized, setModifier)
                    // Row node inside the padded column
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                    val rowKeyHash = impl.compoundKeyHash
                    val rowLocalMap = impl.currentCompositionLocalMap
                    val rowMaterialized = materializeModifier(composer, modifier)
                    // The row node is started while the column node is still open. The first
                    // `endNode` closes the row and the second closes the column.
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
                    val item = subject as uc.g_2
                    m1.e_2.f(item.b, null, composer, 0)
                    Spacer(modifier.width(8.dp), composer, 0)
                    val weight = 1.0f
                    // Rejects a weight that is not positive with IllegalArgumentException. The
                    // constant 1.0f passes, so nothing is thrown here.
                    if (!(1.0f > 0.0)) {
                        val message = "invalid weight ${1.0f}; must be greater than zero"
                        throw IllegalArgumentException(message.toString())
                    }
                    // `LayoutWeightElement` with fill set to true gives the item the row width
                    // left over after the leading element, the two fixed spacers and the trailing
                    // indicator.
                    m1.e_2.g(
                        item, LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true), composer,
                        0
                    )
                    Spacer(modifier.width(14.dp), composer, 0)
                    // The trailing indicator is driven by `flag`.
                    hm.k_2.v(flag, null, false, 0L, 0L, composer, 0, 30)
                    impl.endNode()
                    // `Ig.a_2.e` is told whether `onRemove` is non-null. Its content lambda is
                    // remembered and wraps the same `onRemove`.
                    val onRemove = payload as Function0<*>?
                    Ig.a_2.e(
                        onRemove != null, null, null, null, null, rememberComposableLambda(-1039190616, true, Af.S_2(onRemove, 21), composer, 54),
                        composer, 1572870, 30
                    )
                    // Closes the padded column that was opened before the row.
                    impl.endNode()
                }
                Unit
            }
        }
    }

    /**
     * Same argument order as the primary constructor, with the third value typed as a click
     * handler and stored in `payload`.
     */
    constructor(variant: Int, subject: Any?, onClick: Function0<*>?, flag: Boolean) {
        this.variant = variant
        this.subject = subject
        this.flag = flag
        this.payload = onClick
    }

    /**
     * Fixes `variant` to 5, so `invoke` runs the else branch. The item goes to `subject` and
     * `onRemove` to `payload`.
     */
    constructor(onRemove: Function0<*>?, item: uc.g_2?, flag: Boolean) {
        this.variant = 5
        this.payload = onRemove
        this.subject = item
        this.flag = flag
    }

    /**
     * Fixes `variant` to 1. The row click goes to `subject`, the text to `payload`, and `flag`
     * feeds the row modifier.
     */
    constructor(flag: Boolean, onClick: Function1<*, *>?, text: String?) {
        this.variant = 1
        this.flag = flag
        this.subject = onClick
        this.payload = text
    }
}
