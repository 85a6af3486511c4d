/*
 * Renders one of twenty-three Compose UI fragments, chosen by the fixed caseId, and wires each one
 * to the same optional action callback. Each call casts its three arguments to a scope, a Composer
 * and an Int of change flags. Most branches test those flags and skip the group when the composer
 * allows it; otherwise they emit text, images, spacers and buttons. Four branches build a column
 * layout node by hand, between startReusableNode and endNode, and emit their children inside it.
 * Branch 21 goes through a private helper that substitutes a remembered fallback when action is
 * null.
 */
package app.dispatch

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.FlowRowScopeInstance
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import app.outline.ComposerSequences

/**
 * Both values are fixed at construction and exposed as JVM fields. caseId selects the branch on
 * every call: 0 through 21 match explicitly, and any other value, negative or 22 and up, falls to
 * the else branch. action may be null. Every branch except 21 passes it on unchanged, either
 * directly or inside Bc.q_2 in branch 15.
 */
class ScreenContent(
    @JvmField val action: Function0<Unit>?,
    @JvmField val caseId: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * p1, p2 and p3 are cast without checks, so a wrong type throws before anything is emitted; a
     * null p2 or p3 throws too, because the casts are to non-null types. Every branch returns the
     * same Unit, so the result never depends on caseId.
     */
    override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any = when (caseId) {
        // The AnimatedVisibilityScope cast only checks the type and is not used afterwards. The
        // flags in p3 are read and dropped. This branch makes no skip test of its own and hands
        // action, null, the composer and 0 straight to D.e_2.x.
        0 -> {
            p1 as AnimatedVisibilityScope
            val composer = p2 as Composer
            (p3 as Number).toInt()
            D.e_2.x(action, null, composer, 0)

            Unit
        }

        1 -> {
            p1 as ColumnScope
            val composer = p2 as Composer
            // The test below skips only when bit 0 of changed is clear and bit 4 is set. For
            // example, 16 and 0x11 gives 16, so the group ends early if the composer is skipping.
            // 17 gives 17, and 0 gives 0, so the body runs. The ColumnScope is not inspected, so a
            // different scope alone never forces the body to run.
            val changed = (p3 as Number).toInt()
            // Skip when nothing changed and the composer allows skipping
            if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                (composer as Composer).skipToGroupEnd()
            } else {
                val modifierBase = Modifier
                val horizontalPadding = 20f
                // Built inside out: j puts 20f in its first slot, the middle l puts 16f in its
                // second slot, and the outer l puts 20f in its fourth slot. In every such call in
                // this file, the clear bits of the trailing mask line up with the slots that carry
                // a value (2 = 0b10, 13 = 0b1101, 7 = 0b0111). Keeping that pattern means clearing
                // the matching bit when another slot gets a value.
                val columnModifier = androidx.compose.foundation.layout.d_2.l(
                    androidx.compose.foundation.layout.d_2.l(
                        androidx.compose.foundation.layout.d_2.j(modifierBase, horizontalPadding, 0.0f, 2),
                        0.0f,
                        16f,
                        0.0f,
                        0.0f,
                        13
                    ),
                    0.0f,
                    0.0f,
                    0.0f,
                    horizontalPadding,
                    7
                )
                val centerHorizontally = Alignment.CenterHorizontally
                // The policy stacks children from the top and centres them horizontally. The same
                // centerHorizontally object is reused below for the image's
                // HorizontalAlignElement, so both follow one alignment value.
                val columnMeasurePolicy = columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
                // composerImpl is the same object as composer. The cast adds no conversion, and
                // later calls use either name interchangeably.
                val composerImpl = composer as Composer

                // Emit the column layout node
                val compositeKeyHash = composerImpl.compoundKeyHash
                // The key hash and the local map are both read before startReusableNode. They are
                // written into the node only after it has been created or reused.
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = materializeModifier(composer, columnModifier)
                val nodeFactory = ComposeUiNode.Constructor
                // startReusableNode opens the node that endNode closes at the end of this branch.
                // Every Image, Spacer, Text and button emitted between the two becomes a child of
                // this column, so the pair has to stay balanced. While the composer is inserting,
                // a fresh node comes from ComposeUiNode.Constructor; on later passes useNode takes
                // the existing one.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                // The measure policy, the resolved locals, the key hash and then the modifier are
                // each handed to G0.r_2.Z with the matching ComposeUiNode setter. All four come
                // after the node exists and before any child is emitted.
                G0.r_2.Z(composer, columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                G0.r_2.Z(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // ComposerSequences.storeAndApplyCompositeKeyHash is called only when O is set or when H() no longer equals
                // compositeKeyHash. Otherwise the write is skipped.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                G0.r_2.Z(composer, materializedModifier, ComposeUiNode.SetModifier)

                // Unlike most modifiers here, this chain starts from
                // HorizontalAlignElement(centerHorizontally), not Modifier. e_2.p then gets 250f
                // in its second slot, and mask 1 leaves only bit 0 set, matching the 0.0f first
                // slot.
                val imageModifier = androidx.compose.foundation.layout.e_2.p(
                    HorizontalAlignElement(centerHorizontally),
                    0.0f,
                    250f,
                    1
                )
                // The painter id is field f of qg.e_2.z or qg.e_2.y, whichever the boolean from
                // qg.b_2.a(composer) selects. The content description is null.
                Image(
                    painterResource(
                        (if (qg.b_2.a(composer)) {
                            qg.e_2.z
                        } else {
                            qg.e_2.y
                        }).f,
                        composer,
                        0
                    ),
                    null,
                    imageModifier,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    48,
                    120
                )
                // Spacers of 8, 12 and 46 dp separate the image, title, body and button. All start
                // from modifierBase, which is plain Modifier.
                Spacer(modifierBase.size(8.dp), composer, 0)
                val title = stringResource(2131953230, composer, 0)
                val typographyLocal = qg.p_2.a
                // The typography local is consumed twice, here and for the body, and cast to
                // qg.o_2 each time. The title reads a.d and the body reads c.a. A value of another
                // type in that local throws at the cast.
                val titleStyle = (composerImpl.consume(typographyLocal) as qg.o_2).a.d
                // Only the text, TextAlign.Center and titleStyle are set. Every other position is
                // null, 0L, 0 or false.
                Text(
                    title,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    TextAlign.Center,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    titleStyle,
                    composer,
                    0,
                    0,
                    65022
                )
                Spacer(modifierBase.size(12.dp), composer, 0)
                val body = stringResource(2131953229, composer, 0)
                val bodyStyle = (composerImpl.consume(typographyLocal) as qg.o_2).c.a
                Text(
                    body,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    TextAlign.Center,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    bodyStyle,
                    composer,
                    0,
                    0,
                    65022
                )
                Spacer(modifierBase.size(46.dp), composer, 0)
                val buttonText = stringResource(2131952042, composer, 0)
                val buttonColors = G4.D_2.j0(composer)
                // action goes to the button unchanged, so a null action reaches H4.s_2.j as null.
                // Across this file, each H4.s_2.j mask has bits set for the argument slots passed
                // as null or false, counting from 0. Here 380 leaves only bits 0, 1 and 7 clear:
                // text, action and buttonColors.
                H4.s_2.j(
                    buttonText,
                    action,
                    null,
                    null,
                    null,
                    null,
                    null,
                    buttonColors,
                    false,
                    composer,
                    0,
                    380
                )

                // Closes the column node. On the skip path neither startReusableNode nor endNode
                // runs, so the pair stays matched.
                composerImpl.endNode()
            }

            Unit
        }

        // No skip test here. qg.b_2.a(composer) is read twice, once for each colour. Field f of
        // the chosen object becomes the container colour and field a the content colour.
        2 -> {
            p1 as AnimatedVisibilityScope
            val composer = p2 as Composer
            (p3 as Number).toInt()

            val containerColor = (if (qg.b_2.a(composer)) {
                qg.l.t
            } else {
                qg.l.s
            }).f
            val contentColor = (if (qg.b_2.a(composer)) {
                qg.l.t
            } else {
                qg.l.s
            }).a
            val shape = CircleShape
            // The content lambda is remembered under a fixed key with Ib.b_2() as its body and 54
            // as flags. The fixed key keeps it tied to this call site across recompositions.
            val content = rememberComposableLambda(-1384999918, true, Ib.b_2(), composer, 54)
            // action becomes the Surface's click handler, and CircleShape clips it. The remaining
            // slots are left at null, false or 0.0f.
            Surface(
                action,
                null,
                false,
                shape,
                containerColor,
                contentColor,
                0.0f,
                0.0f,
                null,
                null,
                content,
                composer,
                0,
                966
            )

            Unit
        }

        // The lazy scope is cast but not used, so the skip test depends only on bits 0 and 4 of
        // the flags.
        3 -> {
            p1 as androidx.compose.foundation.lazy.a_2
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                (composer as Composer).skipToGroupEnd()
            } else {
                val title = stringResource(2131951824, composer, 0)
                val buttonStyle = G4.D_2.X(composer)
                val buttonColors = G4.D_2.Y(composer, 1)
                // Unlike d_2.j and d_2.l elsewhere, d_2.i takes its two values first and the
                // Modifier last.
                val modifier = androidx.compose.foundation.layout.d_2.i(
                    20f,
                    16f,
                    Modifier
                )
                // The icon id is boxed as Int? because the callee's slot accepts null, as in
                // branches 1 and 14, where it is passed null.
                val iconRes: Int? = 2131231243
                // The flag 384 and the mask 304 differ from branch 1's 0 and 380 because this call
                // supplies more arguments. Bits 2, 3, 6 and 7 are clear for modifier, iconRes,
                // buttonStyle and buttonColors.
                H4.s_2.j(
                    title,
                    action,
                    modifier,
                    iconRes,
                    null,
                    null,
                    buttonStyle,
                    buttonColors,
                    false,
                    composer,
                    384,
                    304
                )
            }

            Unit
        }

        4 -> {
            val scope = p1 as androidx.compose.foundation.lazy.a_2
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // Mark whether the scope changed, then skip when nothing changed
            val dirty = if ((changed and 6) == 0) {
                changed or (if ((composer as Composer).changed(scope)) 4 else 2)
            } else {
                changed
            }
            if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
                (composer as Composer).skipToGroupEnd()
            } else {
                // The lazy scope wraps the base modifier before it is handed on, so the item
                // always gets a scope-derived modifier, never Modifier alone.
                val modifier = androidx.compose.foundation.lazy.a_2.a(scope, Modifier)
                // Mf.v_2.a gets action, the scope-wrapped modifier and 0 as flags.
                Mf.v_2.a(action, modifier, composer, 0)
            }

            Unit
        }

        5 -> {
            p1 as androidx.compose.foundation.lazy.a_2
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                (composer as Composer).skipToGroupEnd()
            } else {
                // Only the fourth slot carries a value (16f), so mask 7 leaves bit 3 clear.
                val modifier = androidx.compose.foundation.layout.d_2.l(
                    Modifier,
                    0.0f,
                    0.0f,
                    0.0f,
                    16f,
                    7
                )

                // hm.k_2.o gets action and this modifier with flags 48 and 0.
                hm.k_2.o(action, modifier, composer, 48, 0)
            }

            Unit
        }

        6 -> {
            val scope = p1 as LazyGridItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // This is the same dirty rule as case 4, applied to a LazyGridItemScope scope.
            val dirty = if ((changed and 6) == 0) {
                changed or (if ((composer as Composer).changed(scope)) 4 else 2)
            } else {
                changed
            }
            if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
                (composer as Composer).skipToGroupEnd()
            } else {
                // Both strings are loaded before the modifier is built, and all three go into a
                // single call below.
                val title = stringResource(2131953325, composer, 0)
                val body = stringResource(2131953324, composer, 0)
                // k0.k_2.a plays the same part for a LazyGridItemScope that lazy.a_2.a plays in
                // branches 4, 7 and 8: the scope wraps the base Modifier before it is passed on.
                val modifier = k0.k_2.a(scope, Modifier)
                // Besides the texts, action and modifier, the call gets two literal resource ids,
                // 2131231218 and 2131953323, and 0, 0 as its trailing arguments.
                kotlin.jvm.internal.l.d(title, body, action, modifier, 2131231218, 2131953323, composer, 0, 0)
            }

            Unit
        }

        7 -> {
            val scope = p1 as androidx.compose.foundation.lazy.a_2
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            val dirty = if ((changed and 6) == 0) {
                changed or (if ((composer as Composer).changed(scope)) 4 else 2)
            } else {
                changed
            }
            if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
                (composer as Composer).skipToGroupEnd()
            } else {
                // The label is loaded before the modifier chain, so its stringResource call runs
                // ahead of the qg.b_2.a(composer) read inside the chain.
                val label = stringResource(2131952670, composer, 0)
                // The inner l(..., 12f, 7) is applied first, then a_2.b with the colour and
                // RectangleShape, and the lazy scope wraps the result last. Reordering these changes the
                // order of the chain.
                val modifier = androidx.compose.foundation.lazy.a_2.a(
                    scope,
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.l(
                            Modifier,
                            0.0f,
                            0.0f,
                            0.0f,
                            12f,
                            7
                        ),
                        (if (qg.b_2.a(composer)) {
                            qg.l.t
                        } else {
                            qg.l.s
                        }).f,
                        RectangleShape
                    )
                )
                // The same colour selection as branch 2 supplies field f here, which a_2.b applies
                // with RectangleShape inside the chain.
                val iconRes: Int? = 2131231281
                // Label, action, modifier and icon are supplied, and mask 4072 leaves bits 0, 1, 2
                // and 4 clear to match those slots.
                H.i_2.A(
                    label,
                    action,
                    modifier,
                    0L,
                    iconRes,
                    0L,
                    null,
                    false,
                    0L,
                    null,
                    null,
                    false,
                    composer,
                    0,
                    0,
                    4072
                )
            }

            Unit
        }

        8 -> {
            val scope = p1 as androidx.compose.foundation.lazy.a_2
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            val dirty = if ((changed and 6) == 0) {
                changed or (if ((composer as Composer).changed(scope)) 4 else 2)
            } else {
                changed
            }
            if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
                (composer as Composer).skipToGroupEnd()
            } else {
                // Identical in shape to branch 4, but Yb.m.m receives the scope-wrapped modifier.
                val modifier = androidx.compose.foundation.lazy.a_2.a(scope, Modifier)
                Yb.m.m(action, modifier, composer, 0)
            }

            Unit
        }

        9 -> {
            p1 as ColumnScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                (composer as Composer).skipToGroupEnd()
            } else {
                // Unlike branch 18, whose chain starts from plain Modifier, this column chain
                // begins with fillMaxWidth and then adds j (20f first slot) and l (20f fourth
                // slot).
                val fillWidth = Modifier.fillMaxWidth()
                val horizontalPadding = 20f
                val columnModifier = androidx.compose.foundation.layout.d_2.l(
                    androidx.compose.foundation.layout.d_2.j(fillWidth, horizontalPadding, 0.0f, 2),
                    0.0f,
                    0.0f,
                    0.0f,
                    horizontalPadding,
                    7
                )
                // This body and case 18 build the same 24f / Alignment.Start policy; the two stay alike
                // only if both are edited.
                val columnMeasurePolicy = columnMeasurePolicy(
                    Arrangement.spacedBy(24f),
                    Alignment.Start,
                    composer,
                    6
                )
                // Node emission follows the same order as branch 1: start the node, create or
                // reuse it, set the policy, locals, key hash and modifier, then emit the children.
                val composerImpl = composer as Composer

                // Emit the column layout node
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = materializeModifier(composer, columnModifier)
                val nodeFactory = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                G0.r_2.Z(composer, columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                G0.r_2.Z(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                G0.r_2.Z(composer, materializedModifier, ComposeUiNode.SetModifier)

                val title = stringResource(2131951654, composer, 0)
                // Field a of the selected object colours the title, and the style comes from c.b
                // of the consumed typography. Mask 65530 differs from branch 1's 65022 because a
                // colour is passed and no TextAlign is.
                val titleColor = (if (qg.b_2.a(composer)) {
                    qg.l.t
                } else {
                    qg.l.s
                }).a
                val typographyLocal = qg.p_2.a
                Text(
                    title,
                    null,
                    titleColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (composerImpl.consume(typographyLocal) as qg.o_2).c.b,
                    composer,
                    0,
                    0,
                    65530
                )
                // This call gets a second string, action, null and 0. It is the last child before
                // endNode closes the column.
                android.support.v4.media.session.b_2.q(
                    stringResource(2131951655, composer, 0),
                    action,
                    null,
                    composer,
                    0
                )

                // Closes the column opened by startReusableNode. It runs only on the non-skip
                // path.
                composerImpl.endNode()
            }

            Unit
        }

        10 -> {
            // The cast to FlowRowScope happens first, so a non-FlowRowScope argument throws before
            // the dirty test.
            val scope = p1 as FlowRowScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            val dirty = if ((changed and 6) == 0) {
                changed or (if ((composer as Composer).changed(scope)) 4 else 2)
            } else {
                changed
            }
            if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
                (composer as Composer).skipToGroupEnd()
            } else {
                val label = stringResource(2131951685, composer, 0)
                val typographyLocal = qg.p_2.a
                // The style is a.c of the consumed typography. The colour is field e of the object
                // selected by qg.b_2.a(composer).
                val labelStyle = ((composer as Composer).consume(typographyLocal) as qg.o_2).a.c
                val labelColor = (if (qg.b_2.a(composer)) {
                    qg.l.t
                } else {
                    qg.l.s
                }).e
                val modifierBase = Modifier

                // scope was cast to FlowRowScope above and is cast again here to FlowRowScopeInstance, so a scope that is
                // a FlowRowScope but not a FlowRowScopeInstance throws at this line.
                val rowScope = scope as FlowRowScopeInstance
                // Only the label's modifier goes through k with 1.0f and true. The chip below
                // starts again from modifierBase, so k never applies to it.
                val weighted = rowScope.k(modifierBase, 1.0f, true)
                val centerVertically = Alignment.CenterVertically
                // The label's modifier is rowScope.a applied to the k result with
                // CenterVertically. The chip applies rowScope.a to plain Modifier.
                Text(
                    label,
                    rowScope.a(weighted, centerVertically),
                    labelColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    labelStyle,
                    composer,
                    0,
                    0,
                    65528
                )

                val chipText = stringResource(2131951680, composer, 0)
                // The chip colour is the fixed Lc.a_2.BLUE and does not depend on
                // qg.b_2.a(composer).
                val chipColor = Lc.a_2.BLUE
                val chipModifier = rowScope.a(modifierBase, centerVertically)
                val iconRes: Int? = 2131231167
                // action is the chip's handler, and 2131231167 is its icon. The same id is passed
                // to P4.g_2.f in branch 13.
                a.a_2.b(
                    chipText,
                    chipColor,
                    action,
                    chipModifier,
                    iconRes,
                    0L,
                    composer,
                    432
                )
            }

            Unit
        }

        11 -> {
            val scope = p1 as ColumnScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // Same dirty rule as branch 4. Here the scope matters, because scope.p0 below uses it.
            val dirty = if ((changed and 6) == 0) {
                changed or (if ((composer as Composer).changed(scope)) 4 else 2)
            } else {
                changed
            }
            if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
                (composer as Composer).skipToGroupEnd()
            } else {
                // Field c of the selected object is used here, where branches 1 and 14 read field
                // f.
                val illustration = painterResource(
                    (if (qg.b_2.a(composer)) {
                        qg.e_2.z
                    } else {
                        qg.e_2.y
                    }).c,
                    composer,
                    0
                )
                val modifierBase = Modifier
                // The image modifier goes outward in three steps: scope.p0 centres on Modifier, j
                // adds 20f in its first slot, and e_2.o adds 216f.
                val centered = scope.p0(modifierBase, Alignment.CenterHorizontally)
                val horizontalPadding = 20f
                Image(
                    illustration,
                    null,
                    androidx.compose.foundation.layout.e_2.o(
                        androidx.compose.foundation.layout.d_2.j(
                            centered,
                            horizontalPadding,
                            0.0f,
                            2
                        ),
                        216f
                    ),
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    48,
                    120
                )

                // B5.a_2.f receives the composer twice, with 26 and a resource id between. The
                // title is split into this part and titleEnd, loaded by stringResource.
                val titleStart = B5.a_2.f(modifierBase, 26, composer, 2131952680, composer)
                val titleEnd = stringResource(2131952681, composer, 0)
                val fontWeight = F1.u_2.i
                // H4.s_2.Q joins titleStart and titleEnd with a SpanStyle carrying weight F1.u_2.i
                // and FontStyle(1). Its last argument is 12.
                val title = H4.s_2.Q(
                    titleStart,
                    titleEnd,
                    SpanStyle(
                        0L,
                        0L,
                        fontWeight,
                        FontStyle(1),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        65523
                    ),
                    null,
                    12
                )
                val typographyLocal = qg.p_2.a
                val composerImpl = composer as Composer
                val titleStyle = (composerImpl.consume(typographyLocal) as qg.o_2).a.d
                // This Text call uses a different argument layout from the others in this file:
                // TextAlign.Center sits in the seventh position and the mask is 130556. Editing it
                // by analogy with the String calls would shift arguments.
                Text(
                    title,
                    androidx.compose.foundation.layout.d_2.j(modifierBase, horizontalPadding, 0.0f, 2),
                    0L,
                    0L,
                    null,
                    0L,
                    TextAlign.Center,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    titleStyle,
                    composer,
                    48,
                    0,
                    130556
                )

                // The body goes through B5.a_2.f with 12, and the button text through it with 8,
                // rather than through stringResource as in branch 1.
                val body = B5.a_2.f(modifierBase, 12, composer, 2131952679, composer)
                val bodyStyle = (composerImpl.consume(typographyLocal) as qg.o_2).c.a
                val bodyColor = (if (qg.b_2.a(composer)) {
                    qg.l.t
                } else {
                    qg.l.s
                }).a
                Text(
                    body,
                    androidx.compose.foundation.layout.d_2.j(modifierBase, horizontalPadding, 0.0f, 2),
                    bodyColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    TextAlign.Center,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    bodyStyle,
                    composer,
                    48,
                    0,
                    65016
                )

                // 2131952042 is also the button text id in branches 1 and 14, where it is loaded
                // with stringResource instead.
                val buttonText = B5.a_2.f(modifierBase, 8, composer, 2131952042, composer)
                val buttonColors = G4.D_2.j0(composer)
                // d_2.h takes the same 20f value used for the image and both texts.
                val buttonModifier = androidx.compose.foundation.layout.d_2.h(
                    modifierBase,
                    horizontalPadding
                )
                // Flag 384 with mask 376 leaves bits 2 and 7 clear, matching the modifier and the
                // colours passed in.
                H4.s_2.j(
                    buttonText,
                    action,
                    buttonModifier,
                    null,
                    null,
                    null,
                    null,
                    buttonColors,
                    false,
                    composer,
                    384,
                    376
                )
            }

            Unit
        }

        12 -> {
            p1 as ColumnScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                (composer as Composer).skipToGroupEnd()
            } else {
                val title = stringResource(2131951668, composer, 0)
                val typographyLocal = qg.p_2.a
                // Both texts here read from the b group of the consumed typography, b.b for the
                // title and b.c for the body.
                val titleStyle = ((composer as Composer).consume(typographyLocal) as qg.o_2).b.b
                val modifierBase = Modifier
                val horizontalPadding = 20f
                Text(
                    title,
                    androidx.compose.foundation.layout.d_2.j(
                        modifierBase,
                        horizontalPadding,
                        0.0f,
                        2
                    ),
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    titleStyle,
                    composer,
                    48,
                    0,
                    65532
                )

                val body = B5.a_2.f(modifierBase, 16, composer, 2131951669, composer)
                val bodyStyle = ((composer as Composer).consume(typographyLocal) as qg.o_2).b.c
                // FontStyle(1) is passed in the fifth position here, and mask 65516 reflects that
                // along with the modifier. The title call leaves that slot null.
                Text(
                    body,
                    androidx.compose.foundation.layout.d_2.j(
                        modifierBase,
                        horizontalPadding,
                        0.0f,
                        2
                    ),
                    0L,
                    0L,
                    FontStyle(1),
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    bodyStyle,
                    composer,
                    48,
                    0,
                    65516
                )
                val buttonText =
                    B5.a_2.f(modifierBase, 8, composer, 2131952042, composer)
                val buttonColors = G4.D_2.j0(composer)
                val buttonModifier = androidx.compose.foundation.layout.d_2.h(
                    modifierBase,
                    horizontalPadding
                )
                // Same arguments and masks as the button in branch 11, with text again from
                // B5.a_2.f with 8.
                H4.s_2.j(
                    buttonText,
                    action,
                    buttonModifier,
                    null,
                    null,
                    null,
                    null,
                    buttonColors,
                    false,
                    composer,
                    384,
                    376
                )
            }

            Unit
        }

        13 -> {
            // Uc.p_2 is the scope type here, and it is used below through its a method.
            val scope = p1 as Uc.p_2
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            val dirty = if ((changed and 6) == 0) {
                changed or (if ((composer as Composer).changed(scope)) 4 else 2)
            } else {
                changed
            }
            if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
                (composer as Composer).skipToGroupEnd()
            } else {
                val buttonColors = G4.D_2.j0(composer)
                // scope.a places plain Modifier at CenterVertically.
                val modifier = scope.a(Modifier, Alignment.CenterVertically)
                // The first argument, 2131231167, matches the chip icon in branch 10. Mask 56 is
                // passed after the flags.
                P4.g_2.f(2131231167, action, modifier, null, null, null, buttonColors, composer, 0, 56)
            }

            Unit
        }

        14 -> {
            p1 as ColumnScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                (composer as Composer).skipToGroupEnd()
            } else {
                val modifierBase = Modifier
                val padding = 20f
                // One value drives both the outer modifier and the gap passed to Arrangement.spacedBy, so
                // changing padding alters both.
                val columnModifier = androidx.compose.foundation.layout.d_2.h(modifierBase, padding)
                // Unlike branches 9 and 18, this column has no fillMaxWidth and no separate
                // vertical padding. All spacing comes from d_2.h and spacedBy.
                val columnMeasurePolicy = columnMeasurePolicy(
                    Arrangement.spacedBy(padding),
                    Alignment.Start,
                    composer,
                    6
                )
                val composerImpl = composer as Composer

                // Emit the column layout node
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = materializeModifier(composer, columnModifier)
                val nodeFactory = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                G0.r_2.Z(composer, columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                G0.r_2.Z(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                G0.r_2.Z(composer, materializedModifier, ComposeUiNode.SetModifier)

                val title = stringResource(2131953121, composer, 0)
                val typographyLocal = qg.p_2.a
                // The title uses b.b of the consumed typography, the same as branch 12's title.
                // Only style and text are set.
                Text(
                    title,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (composerImpl.consume(typographyLocal) as qg.o_2).b.b,
                    composer,
                    0,
                    0,
                    65534
                )

                val illustration = painterResource(
                    (if (qg.b_2.a(composer)) {
                        qg.e_2.z
                    } else {
                        qg.e_2.y
                    }).f,
                    composer,
                    0
                )
                // The size modifier comes first here (190f in the second slot, mask 1), and the
                // alignment element is appended after it with then. Branch 1 uses the opposite
                // order.
                val imageSize = androidx.compose.foundation.layout.e_2.f(
                    modifierBase,
                    0.0f,
                    190f,
                    1
                )
                val centerHorizontally = Alignment.CenterHorizontally
                Image(
                    illustration,
                    null,
                    imageSize.then(HorizontalAlignElement(centerHorizontally)),
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    48,
                    120
                )
                val buttonText = stringResource(2131952042, composer, 0)
                val buttonColors = G4.D_2.j0(composer)
                // The button uses null modifier and the 0/380 masks like branch 1.
                H4.s_2.j(
                    buttonText,
                    action,
                    null,
                    null,
                    null,
                    null,
                    null,
                    buttonColors,
                    false,
                    composer,
                    0,
                    380
                )

                composerImpl.endNode()
            }

            Unit
        }

        15 -> {
            p1 as AnimatedVisibilityScope
            val composer = p2 as Composer
            (p3 as Number).toInt()
            // No skip test. Bc.q_2 is constructed on every call with action and 9 and is passed to
            // rememberComposableLambda under key -1077768332. Ig.a_2.g receives the result with
            // flags 384 and mask 3.
            Ig.a_2.g(
                null,
                false,
                rememberComposableLambda(
                    -1077768332, true,
                    Bc.q_2(
                        action,
                        9
                    ),
                    composer, 54
                ),
                composer,
                384,
                3
            )

            Unit
        }

        16 -> {
            p1 as ColumnScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                (composer as Composer).skipToGroupEnd()
            } else {
                val label = stringResource(2131953389, composer, 0)
                // The colour is read through m_2.a of the selected object, a path no other branch
                // uses.
                val labelColor = (if (qg.b_2.a(composer)) {
                    qg.l.t
                } else {
                    qg.l.s
                }).m_2.a
                val iconRes: Int? = 2131231274
                // Unlike branches 7, 19 and 20, a colour is passed in the fourth position, and the
                // trailing flags are 6 and 3044.
                H.i_2.A(
                    label,
                    action,
                    null,
                    labelColor,
                    iconRes,
                    0L,
                    null,
                    false,
                    0L,
                    null,
                    null,
                    false,
                    composer,
                    0,
                    6,
                    3044
                )
                // The trailing Spacer runs only when the item renders; on the skip path neither
                // the item nor this call runs.
                Spacer(Modifier.height(20.dp), composer, 0)
            }

            Unit
        }

        17 -> {
            p1 as AnimatedVisibilityScope
            val composer = p2 as Composer
            (p3 as Number).toInt()
            // Like branch 0 there is no skip test, but D.e_2.g also gets a trailing 2.
            D.e_2.g(
                action,
                null,
                composer,
                0,
                2
            )

            Unit
        }

        18 -> {
            p1 as ColumnScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                (composer as Composer).skipToGroupEnd()
            } else {
                // The spacing object is created before the modifier and the policy, where branch 9
                // builds it inline. The resulting 24f and Alignment.Start policy is the same.
                val spacing = Arrangement.spacedBy(24f)
                val modifierBase = Modifier
                val horizontalPadding = 20f
                val columnModifier = androidx.compose.foundation.layout.d_2.l(
                    androidx.compose.foundation.layout.d_2.j(modifierBase, horizontalPadding, 0.0f, 2),
                    0.0f,
                    0.0f,
                    0.0f,
                    horizontalPadding,
                    7
                )
                val columnMeasurePolicy = columnMeasurePolicy(
                    spacing,
                    Alignment.Start,
                    composer,
                    6
                )
                val composerImpl = composer as Composer

                // Emit the column layout node
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = materializeModifier(composer, columnModifier)
                val nodeFactory = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                G0.r_2.Z(composer, columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                G0.r_2.Z(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                G0.r_2.Z(composer, materializedModifier, ComposeUiNode.SetModifier)

                // Only the two strings differ from branch 9; the colour, style and the b_2.q call
                // are the same shape.
                val title = stringResource(2131953114, composer, 0)
                val titleColor = (if (qg.b_2.a(composer)) {
                    qg.l.t
                } else {
                    qg.l.s
                }).a
                val typographyLocal = qg.p_2.a
                Text(
                    title,
                    null,
                    titleColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (composerImpl.consume(typographyLocal) as qg.o_2).c.b,
                    composer,
                    0,
                    0,
                    65530
                )
                android.support.v4.media.session.b_2.q(
                    stringResource(2131953115, composer, 0),
                    action,
                    null,
                    composer,
                    0
                )

                // Closes the column. On the skip path this branch emits nothing.
                composerImpl.endNode()
            }

            Unit
        }

        19 -> {
            p1 as androidx.compose.foundation.lazy.a_2
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                (composer as Composer).skipToGroupEnd()
            } else {
                val title = stringResource(2131953454, composer, 0)
                val subtitle = stringResource(2131953453, composer, 0)
                val iconRes: Int? = 2131231158
                // A subtitle fills the seventh position, and mask 4012 leaves bits 0, 1, 4 and 6
                // clear for title, action, icon and subtitle.
                H.i_2.A(
                    title,
                    action,
                    null,
                    0L,
                    iconRes,
                    0L,
                    subtitle,
                    false,
                    0L,
                    null,
                    null,
                    false,
                    composer,
                    0,
                    0,
                    4012
                )

                // j1.c_2.s runs after the item with just the composer and 0, and only when the
                // body runs.
                j1.c_2.s(composer, 0)
            }

            Unit
        }

        20 -> {
            p1 as androidx.compose.foundation.lazy.a_2
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                (composer as Composer).skipToGroupEnd()
            } else {
                val modifierBase = Modifier
                // The title comes from B5.a_2.f with 20, while the subtitle uses stringResource.
                val title = B5.a_2.f(modifierBase, 20, composer, 2131953456, composer)
                val subtitle = stringResource(2131953455, composer, 0)
                val iconRes: Int? = 2131231241
                H.i_2.A(
                    title,
                    action,
                    null,
                    0L,
                    iconRes,
                    0L,
                    subtitle,
                    false,
                    0L,
                    null,
                    null,
                    false,
                    composer,
                    0,
                    0,
                    4012
                )

                // H4.s_2.h and the 16f Spacer follow the item only when it renders, never on the
                // skip path.
                H4.s_2.h(null, 0L, false, composer, 0, 7)
                Spacer(modifierBase.height(16.dp), composer, 0)
            }

            Unit
        }

        // The raw arguments are passed on, and drawActionButton does its own casts. The result it
        // returns, Unit, becomes invoke's result.
        21 -> drawActionButton(p1, p2, p3)
        else -> {
            // Reached for every caseId outside 0 through 21. Any unexpected value therefore
            // renders this grid button rather than failing.
            val scope = p1 as LazyGridItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            val dirty = if ((changed and 6) == 0) {
                changed or (if ((composer as Composer).changed(scope)) 4 else 2)
            } else {
                changed
            }
            if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
                (composer as Composer).skipToGroupEnd()
            } else {
                val title = stringResource(2131951925, composer, 0)
                val buttonStyle = G4.D_2.X(composer)
                val buttonColors = G4.D_2.Y(composer, 1)
                // The inner l carries 14f in its second slot and 18f in its fourth, so mask 5 =
                // 0b0101 leaves bits 1 and 3 clear. k0.k_2.a then wraps the result with the grid
                // scope.
                val modifier = k0.k_2.a(
                    scope,
                    androidx.compose.foundation.layout.d_2.l(
                        Modifier,
                        0.0f,
                        14f,
                        0.0f,
                        18f,
                        5
                    )
                )
                // Mask 312 leaves bits 2, 6 and 7 clear for modifier, buttonStyle and
                // buttonColors. No icon is passed.
                H4.s_2.j(
                    title,
                    action,
                    modifier,
                    null,
                    null,
                    null,
                    buttonStyle,
                    buttonColors,
                    false,
                    composer,
                    0,
                    312
                )
            }

            Unit
        }
    }

    /**
     * Shows a button; when no action was supplied, a remembered fallback action is used.
     */
    private fun drawActionButton(scope: Any?, composer: Any?, changed: Any?): Any {
        // The scope is only type-checked, and the flags are read and discarded, so this helper has
        // no skip path.
        scope as AnimatedVisibilityScope
        val composerBase = composer as Composer
        (changed as Number).toInt()
        // The text is loaded before any replace group is opened, so it sits outside the groups
        // below.
        val text = stringResource(2131951779, composerBase, 0)
        val composerImpl = composerBase as Composer
        // The outer group always opens and closes. The inner group at 1849434622 exists only when
        // action is null, so the slot layout differs between the two cases, but the outer group
        // contains either shape.
        composerImpl.startReplaceGroup(2065203740)
        var onClick: Function0<Unit>? = action
        if (onClick == null) {
            composerImpl.startReplaceGroup(1849434622)
            var remembered = composerImpl.rememberedValue()
            // A fallback is built only when H() returns Composer.Empty. Otherwise the stored value is
            // reused, so later calls with a null action get the same fallback object back rather
            // than a new Db.a_2(0).
            if (remembered == Composer.Empty) {
                // Built only while the slot still holds Composer.Empty, then stored with
                // updateRememberedValue so later passes read it back.
                remembered = Db.a_2(0)
                composerImpl.updateRememberedValue(remembered)
            }
            // The cast checks only Function0, because Unit is erased. A stored null would also
            // fail, since the target type is non-null.
            onClick = remembered as Function0<Unit>
            composerImpl.endReplaceGroup()
        }
        composerImpl.endReplaceGroup()
        // This group contains only the style construction, which includes a consume of the
        // typography local.
        composerImpl.startReplaceGroup(-164610413)
        // horizontalPadding feeds both the PaddingValues padding and the second slot of the modifier below
        // (13 = 0b1101 leaves bit 1 clear), so changing it moves both.
        val horizontalPadding = 16f
        // verticalPadding only fills the top and bottom of PaddingValues, which takes start, top,
        // end and bottom. That gives 16, 8, 16, 8.
        val verticalPadding = 8f
        // Mc.j_2 receives 36, 12, the c.b text style, the padding and 20. Its result is passed as
        // the button's style slot.
        val buttonStyle = Mc.j_2(
            36,
            12,
            (composerImpl.consume(qg.p_2.a) as qg.o_2).c.b,
            PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
            20
        )
        composerImpl.endReplaceGroup()
        // onClick is never null here: it is either action or the remembered fallback. Mask 440
        // leaves bits 2 and 6 clear for the modifier and the style; colours stay null.
        H4.s_2.j(
            text,
            onClick,
            androidx.compose.foundation.layout.d_2.l(
                Modifier,
                0.0f,
                horizontalPadding,
                0.0f,
                0.0f,
                13
            ),
            null,
            null,
            null,
            buttonStyle,
            null,
            false,
            composerImpl,
            384,
            440
        )

        // Returns the same Unit that every other branch of invoke returns.
        return Unit
    }
}
