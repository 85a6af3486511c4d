package app.dispatch

import D0.W5_2
import D0.o5_2
import Z0.a0_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.X_2
import g7.v0_2
import i0.d0_2
import i0.e0_2
import i0.x0_2
import vh.a_2
import vh.n_2

/**
 * Each instance runs one fixed body picked by caseId, which never changes after construction.
 * Every body receives the same action; only case 21 substitutes a fallback when action is null,
 * and all other cases pass it on as given, null included.
 */
class ScreenContent(
    @JvmField val action: a_2?,
    @JvmField val caseId: Int
) : n_2 {
    /**
     * p1, p2 and p3 are cast without checks, so a wrong type throws before anything is emitted; a
     * null p2 or p3 throws too, because the casts are to non-null types. Every branch returns the
     * same fh.B_2.a, so the result never depends on caseId.
     */
    override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any = when (caseId) {
        0 -> {
            // p1 is cast and then dropped; the cast still rejects a p1 of any other type.
            p1 as b0.A_2
            val composer = p2 as G0.m
            (p3 as Number).toInt()
            // p3 is read and discarded, so this case has no skip check and runs its body on every
            // call. Cases 2, 15, 17 and 21 behave the same way.
            D.e_2.x(action, null, composer, 0)

            fh.B_2.a
        }

        1 -> {
            p1 as i0.C_2
            val composer = p2 as G0.m
            // (changed and 0x11) == 16 needs bit 4 set and bit 0 clear: changed = 16 may skip,
            // while 17, 1 and 0 always render.
            val changed = (p3 as Number).toInt()
            // Skip when nothing changed and the composer allows skipping
            if ((changed and 0x11) == 16 && (composer as G0.q_2).y()) {
                (composer as G0.q_2).L()
            } else {
                val modifierBase = S0.p_2.a
                // This one 20f feeds both the side padding and the fourth slot of the outer call,
                // so changing it moves both together.
                val horizontalPadding = 20f
                // In each call the last int has a clear bit exactly where a non-zero value is
                // passed. Here 2 = 0b10 leaves bit 0 clear (20f in first place), 13 = 0b1101
                // leaves bit 1 clear (16f in second place), and 7 = 0b0111 leaves bit 3 clear
                // (horizontalPadding in fourth place).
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
                val centerHorizontally = S0.b_2.y
                val columnMeasurePolicy = i0.A_2.a(i0.o_2.c, centerHorizontally, composer, 48)
                val composerImpl = composer as G0.q_2

                // Emit the column layout node
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materializedModifier = S0.t_2.c(composer, columnModifier)
                val nodeFactory = r1.k_2.b
                composerImpl.V()
                // Exactly one of m(nodeFactory) or e0() runs, chosen by O; the setters below run
                // on both paths.
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.e0()
                }
                G0.r_2.Z(composer, columnMeasurePolicy, r1.k_2.g)
                G0.r_2.Z(composer, localMap, r1.k_2.f)
                val setCompositeKeyHash = r1.k_2.j
                // X_2.x is called only when O is set or when H() no longer equals
                // compositeKeyHash. Otherwise the write is skipped.
                if (composerImpl.O || composerImpl.H() != compositeKeyHash) {
                    X_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                G0.r_2.Z(composer, materializedModifier, r1.k_2.d)

                // 1 = 0b01 leaves bit 1 clear, matching the one non-zero value, 250f, in second
                // place.
                val imageModifier = androidx.compose.foundation.layout.e_2.p(
                    HorizontalAlignElement(centerHorizontally),
                    0.0f,
                    250f,
                    1
                )
                // Both arms read the same field f, so qg.b_2.a decides only which of the two sets
                // supplies the image.
                v8.d_2.g(
                    H4.s_2.X(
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
                v0_2.c(composer, modifierBase.size(8.dp))
                val title = P4.g_2.Z(composer, 2131953230)
                val typographyLocal = qg.p_2.a
                val titleStyle = (composerImpl.l(typographyLocal) as qg.o_2).a.d
                W5_2.b(
                    title,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    L1.i_2(3),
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
                v0_2.c(composer, modifierBase.size(12.dp))
                val body = P4.g_2.Z(composer, 2131953229)
                val bodyStyle = (composerImpl.l(typographyLocal) as qg.o_2).c.a
                W5_2.b(
                    body,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    L1.i_2(3),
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
                v0_2.c(composer, modifierBase.size(46.dp))
                val buttonText = P4.g_2.Z(composer, 2131952042)
                val buttonColors = G4.D_2.j0(composer)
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

                // q(true) sits inside the same else branch as V(), so the skip path through L()
                // never reaches it. Moving it out of the branch would run it without a matching
                // V().
                composerImpl.q(true)
            }

            fh.B_2.a
        }

        2 -> {
            p1 as b0.A_2
            val composer = p2 as G0.m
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
            val shape = q0.f_2.a
            val content = O0.c_2.b(-1384999918, Ib.b_2(), composer)
            // action goes through unchanged here; a null action is not replaced in this case.
            o5_2.b(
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

            fh.B_2.a
        }

        3 -> {
            p1 as androidx.compose.foundation.lazy.a_2
            val composer = p2 as G0.m
            val changed = (p3 as Number).toInt()
            // This uses the same bit-4-set, bit-0-clear rule as case 1; p1 is not inspected for
            // changes.
            if ((changed and 0x11) == 16 && (composer as G0.q_2).y()) {
                (composer as G0.q_2).L()
            } else {
                val title = P4.g_2.Z(composer, 2131951824)
                val buttonStyle = G4.D_2.X(composer)
                val buttonColors = G4.D_2.Y(composer, 1)
                val modifier = androidx.compose.foundation.layout.d_2.i(
                    20f,
                    16f,
                    S0.p_2.a
                )
                val iconRes: Int? = 2131231243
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

            fh.B_2.a
        }

        4 -> {
            val scope = p1 as androidx.compose.foundation.lazy.a_2
            val composer = p2 as G0.m
            val changed = (p3 as Number).toInt()
            // Mark whether the scope changed, then skip when nothing changed
            val dirty = if ((changed and 6) == 0) {
                // This rule applies only when neither bit 1 nor bit 2 is already set. For example,
                // with changed = 16: if g(scope) is false, dirty = 18, and if it is true, dirty =
                // 20.
                changed or (if ((composer as G0.q_2).g(scope)) 4 else 2)
            } else {
                changed
            }
            // 0x13 keeps bits 0, 1 and 4, and the result must equal 18 (bits 1 and 4). Taking the
            // same example, 18 may skip, but 20 & 0x13 = 16, so it renders. Whenever g(scope) sets
            // 4, this check always fails.
            if ((dirty and 0x13) == 18 && (composer as G0.q_2).y()) {
                (composer as G0.q_2).L()
            } else {
                // The lazy scope wraps the base modifier before it is handed on, so the item
                // always gets a scope-derived modifier, never S0.p_2.a alone.
                val modifier = androidx.compose.foundation.lazy.a_2.a(scope, S0.p_2.a)
                Mf.v_2.a(action, modifier, composer, 0)
            }

            fh.B_2.a
        }

        5 -> {
            p1 as androidx.compose.foundation.lazy.a_2
            val composer = p2 as G0.m
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as G0.q_2).y()) {
                (composer as G0.q_2).L()
            } else {
                // 7 = 0b0111 leaves bit 3 clear, matching 16f in fourth place.
                val modifier = androidx.compose.foundation.layout.d_2.l(
                    S0.p_2.a,
                    0.0f,
                    0.0f,
                    0.0f,
                    16f,
                    7
                )

                hm.k_2.o(action, modifier, composer, 48, 0)
            }

            fh.B_2.a
        }

        6 -> {
            val scope = p1 as k0.k_2
            val composer = p2 as G0.m
            val changed = (p3 as Number).toInt()
            // This is the same dirty rule as case 4, applied to a k0.k_2 scope.
            val dirty = if ((changed and 6) == 0) {
                changed or (if ((composer as G0.q_2).g(scope)) 4 else 2)
            } else {
                changed
            }
            if ((dirty and 0x13) == 18 && (composer as G0.q_2).y()) {
                (composer as G0.q_2).L()
            } else {
                val title = P4.g_2.Z(composer, 2131953325)
                val body = P4.g_2.Z(composer, 2131953324)
                val modifier = k0.k_2.a(scope, S0.p_2.a)
                kotlin.jvm.internal.l.d(title, body, action, modifier, 2131231218, 2131953323, composer, 0, 0)
            }

            fh.B_2.a
        }

        7 -> {
            val scope = p1 as androidx.compose.foundation.lazy.a_2
            val composer = p2 as G0.m
            val changed = (p3 as Number).toInt()
            val dirty = if ((changed and 6) == 0) {
                changed or (if ((composer as G0.q_2).g(scope)) 4 else 2)
            } else {
                changed
            }
            if ((dirty and 0x13) == 18 && (composer as G0.q_2).y()) {
                (composer as G0.q_2).L()
            } else {
                val label = P4.g_2.Z(composer, 2131952670)
                // The inner l(..., 12f, 7) is applied first, then a_2.b with the colour and
                // a0_2.a, and the lazy scope wraps the result last. Reordering these changes the
                // order of the chain.
                val modifier = androidx.compose.foundation.lazy.a_2.a(
                    scope,
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.l(
                            S0.p_2.a,
                            0.0f,
                            0.0f,
                            0.0f,
                            12f,
                            7
                        ),
                        (if (qg.b_2.a(composer)) {
                            // Only field f of the chosen set is used here, while case 9 reads
                            // field a and case 10 reads field e of the same sets.
                            qg.l.t
                        } else {
                            qg.l.s
                        }).f,
                        a0_2.a
                    )
                )
                val iconRes: Int? = 2131231281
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

            fh.B_2.a
        }

        8 -> {
            val scope = p1 as androidx.compose.foundation.lazy.a_2
            val composer = p2 as G0.m
            val changed = (p3 as Number).toInt()
            val dirty = if ((changed and 6) == 0) {
                changed or (if ((composer as G0.q_2).g(scope)) 4 else 2)
            } else {
                changed
            }
            if ((dirty and 0x13) == 18 && (composer as G0.q_2).y()) {
                (composer as G0.q_2).L()
            } else {
                val modifier = androidx.compose.foundation.lazy.a_2.a(scope, S0.p_2.a)
                Yb.m.m(action, modifier, composer, 0)
            }

            fh.B_2.a
        }

        9 -> {
            p1 as i0.C_2
            val composer = p2 as G0.m
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as G0.q_2).y()) {
                (composer as G0.q_2).L()
            } else {
                val fillWidth = S0.p_2.a.fillMaxWidth()
                val horizontalPadding = 20f
                // 7 = 0b0111 leaves bit 3 clear, where horizontalPadding is passed.
                val columnModifier = androidx.compose.foundation.layout.d_2.l(
                    androidx.compose.foundation.layout.d_2.j(fillWidth, horizontalPadding, 0.0f, 2),
                    0.0f,
                    0.0f,
                    0.0f,
                    horizontalPadding,
                    7
                )
                // This body and case 18 build the same 24f / S0.b_2.x policy; the two stay alike
                // only if both are edited.
                val columnMeasurePolicy = i0.A_2.a(
                    i0.o_2.g(24f),
                    S0.b_2.x,
                    composer,
                    6
                )
                val composerImpl = composer as G0.q_2

                // Emit the column layout node
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materializedModifier = S0.t_2.c(composer, columnModifier)
                val nodeFactory = r1.k_2.b
                composerImpl.V()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.e0()
                }
                G0.r_2.Z(composer, columnMeasurePolicy, r1.k_2.g)
                G0.r_2.Z(composer, localMap, r1.k_2.f)
                val setCompositeKeyHash = r1.k_2.j
                // The key hash rule is the same as in case 1.
                if (composerImpl.O || composerImpl.H() != compositeKeyHash) {
                    X_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                G0.r_2.Z(composer, materializedModifier, r1.k_2.d)

                val title = P4.g_2.Z(composer, 2131951654)
                val titleColor = (if (qg.b_2.a(composer)) {
                    qg.l.t
                } else {
                    qg.l.s
                }).a
                val typographyLocal = qg.p_2.a
                W5_2.b(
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
                    (composerImpl.l(typographyLocal) as qg.o_2).c.b,
                    composer,
                    0,
                    0,
                    65530
                )
                android.support.v4.media.session.b_2.q(
                    P4.g_2.Z(composer, 2131951655),
                    action,
                    null,
                    composer,
                    0
                )

                // This is paired with V() above and reached only on the render path.
                composerImpl.q(true)
            }

            fh.B_2.a
        }

        10 -> {
            val scope = p1 as d0_2
            val composer = p2 as G0.m
            val changed = (p3 as Number).toInt()
            val dirty = if ((changed and 6) == 0) {
                changed or (if ((composer as G0.q_2).g(scope)) 4 else 2)
            } else {
                changed
            }
            if ((dirty and 0x13) == 18 && (composer as G0.q_2).y()) {
                (composer as G0.q_2).L()
            } else {
                val label = P4.g_2.Z(composer, 2131951685)
                val typographyLocal = qg.p_2.a
                val labelStyle = ((composer as G0.q_2).l(typographyLocal) as qg.o_2).a.c
                val labelColor = (if (qg.b_2.a(composer)) {
                    qg.l.t
                } else {
                    qg.l.s
                }).e
                val modifierBase = S0.p_2.a

                // scope was cast to d0_2 above and is cast again here to e0_2, so a scope that is
                // a d0_2 but not an e0_2 throws at this line.
                val rowScope = scope as e0_2
                // Only the label's modifier goes through rowScope.k with 1.0f; the chip's modifier
                // starts from modifierBase. Both use centerVertically.
                val weighted = rowScope.k(modifierBase, 1.0f, true)
                val centerVertically = S0.b_2.k
                W5_2.b(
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

                val chipText = P4.g_2.Z(composer, 2131951680)
                val chipColor = Lc.a_2.BLUE
                val chipModifier = rowScope.a(modifierBase, centerVertically)
                val iconRes: Int? = 2131231167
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

            fh.B_2.a
        }

        11 -> {
            val scope = p1 as i0.C_2
            val composer = p2 as G0.m
            val changed = (p3 as Number).toInt()
            val dirty = if ((changed and 6) == 0) {
                changed or (if ((composer as G0.q_2).g(scope)) 4 else 2)
            } else {
                changed
            }
            if ((dirty and 0x13) == 18 && (composer as G0.q_2).y()) {
                (composer as G0.q_2).L()
            } else {
                val illustration = H4.s_2.X(
                    (if (qg.b_2.a(composer)) {
                        qg.e_2.z
                    } else {
                        qg.e_2.y
                    }).c,
                    composer,
                    0
                )
                val modifierBase = S0.p_2.a
                // The illustration alone takes a modifier from scope.p0; the later texts and the
                // button start from modifierBase.
                val centered = scope.p0(modifierBase, S0.b_2.y)
                val horizontalPadding = 20f
                v8.d_2.g(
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

                // composer is passed twice, once in third place and once last.
                val titleStart = B5.a_2.f(modifierBase, 26, composer, 2131952680, composer)
                val titleEnd = P4.g_2.Z(composer, 2131952681)
                val fontWeight = F1.u_2.i
                val title = H4.s_2.Q(
                    titleStart,
                    titleEnd,
                    A1.O_2(
                        0L,
                        0L,
                        fontWeight,
                        F1.q_2(1),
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
                val composerImpl = composer as G0.q_2
                val titleStyle = (composerImpl.l(typographyLocal) as qg.o_2).a.d
                W5_2.c(
                    title,
                    androidx.compose.foundation.layout.d_2.j(modifierBase, horizontalPadding, 0.0f, 2),
                    0L,
                    0L,
                    null,
                    0L,
                    L1.i_2(3),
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

                val body = B5.a_2.f(modifierBase, 12, composer, 2131952679, composer)
                val bodyStyle = (composerImpl.l(typographyLocal) as qg.o_2).c.a
                val bodyColor = (if (qg.b_2.a(composer)) {
                    qg.l.t
                } else {
                    qg.l.s
                }).a
                W5_2.b(
                    body,
                    androidx.compose.foundation.layout.d_2.j(modifierBase, horizontalPadding, 0.0f, 2),
                    bodyColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    L1.i_2(3),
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

                val buttonText = B5.a_2.f(modifierBase, 8, composer, 2131952042, composer)
                val buttonColors = G4.D_2.j0(composer)
                // The same horizontalPadding value used for the texts is handed to d_2.h here, so
                // the button follows any change to it.
                val buttonModifier = androidx.compose.foundation.layout.d_2.h(
                    modifierBase,
                    horizontalPadding
                )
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

            fh.B_2.a
        }

        12 -> {
            p1 as i0.C_2
            val composer = p2 as G0.m
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as G0.q_2).y()) {
                (composer as G0.q_2).L()
            } else {
                val title = P4.g_2.Z(composer, 2131951668)
                val typographyLocal = qg.p_2.a
                val titleStyle = ((composer as G0.q_2).l(typographyLocal) as qg.o_2).b.b
                val modifierBase = S0.p_2.a
                val horizontalPadding = 20f
                W5_2.b(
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
                val bodyStyle = ((composer as G0.q_2).l(typographyLocal) as qg.o_2).b.c
                W5_2.b(
                    body,
                    androidx.compose.foundation.layout.d_2.j(
                        modifierBase,
                        horizontalPadding,
                        0.0f,
                        2
                    ),
                    0L,
                    0L,
                    F1.q_2(1),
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

            fh.B_2.a
        }

        13 -> {
            val scope = p1 as Uc.p_2
            val composer = p2 as G0.m
            val changed = (p3 as Number).toInt()
            val dirty = if ((changed and 6) == 0) {
                changed or (if ((composer as G0.q_2).g(scope)) 4 else 2)
            } else {
                changed
            }
            if ((dirty and 0x13) == 18 && (composer as G0.q_2).y()) {
                (composer as G0.q_2).L()
            } else {
                val buttonColors = G4.D_2.j0(composer)
                val modifier = scope.a(S0.p_2.a, S0.b_2.k)
                P4.g_2.f(2131231167, action, modifier, null, null, null, buttonColors, composer, 0, 56)
            }

            fh.B_2.a
        }

        14 -> {
            p1 as i0.C_2
            val composer = p2 as G0.m
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as G0.q_2).y()) {
                (composer as G0.q_2).L()
            } else {
                val modifierBase = S0.p_2.a
                val padding = 20f
                // One value drives both the outer modifier and the gap passed to i0.o_2.g, so
                // changing padding alters both.
                val columnModifier = androidx.compose.foundation.layout.d_2.h(modifierBase, padding)
                val columnMeasurePolicy = i0.A_2.a(
                    i0.o_2.g(padding),
                    S0.b_2.x,
                    composer,
                    6
                )
                val composerImpl = composer as G0.q_2

                // Emit the column layout node
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materializedModifier = S0.t_2.c(composer, columnModifier)
                val nodeFactory = r1.k_2.b
                composerImpl.V()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.e0()
                }
                G0.r_2.Z(composer, columnMeasurePolicy, r1.k_2.g)
                G0.r_2.Z(composer, localMap, r1.k_2.f)
                val setCompositeKeyHash = r1.k_2.j
                if (composerImpl.O || composerImpl.H() != compositeKeyHash) {
                    X_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                G0.r_2.Z(composer, materializedModifier, r1.k_2.d)

                val title = P4.g_2.Z(composer, 2131953121)
                val typographyLocal = qg.p_2.a
                W5_2.b(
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
                    (composerImpl.l(typographyLocal) as qg.o_2).b.b,
                    composer,
                    0,
                    0,
                    65534
                )

                val illustration = H4.s_2.X(
                    (if (qg.b_2.a(composer)) {
                        qg.e_2.z
                    } else {
                        qg.e_2.y
                    }).f,
                    composer,
                    0
                )
                // 1 = 0b01 leaves bit 1 clear, matching 190f in second place.
                val imageSize = androidx.compose.foundation.layout.e_2.f(
                    modifierBase,
                    0.0f,
                    190f,
                    1
                )
                val centerHorizontally = S0.b_2.y
                // then appends the alignment element after the size step, keeping the order size
                // first, then alignment.
                v8.d_2.g(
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
                val buttonText = P4.g_2.Z(composer, 2131952042)
                val buttonColors = G4.D_2.j0(composer)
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

                // As in case 1, this is closed only on the render path, paired with V().
                composerImpl.q(true)
            }

            fh.B_2.a
        }

        15 -> {
            p1 as b0.A_2
            val composer = p2 as G0.m
            (p3 as Number).toInt()
            Ig.a_2.g(
                null,
                false,
                O0.c_2.b(
                    -1077768332,
                    Bc.q_2(
                        action,
                        9
                    ),
                    composer
                ),
                composer,
                384,
                3
            )

            fh.B_2.a
        }

        16 -> {
            p1 as i0.C_2
            val composer = p2 as G0.m
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as G0.q_2).y()) {
                (composer as G0.q_2).L()
            } else {
                val label = P4.g_2.Z(composer, 2131953389)
                val labelColor = (if (qg.b_2.a(composer)) {
                    qg.l.t
                } else {
                    qg.l.s
                }).m_2.a
                val iconRes: Int? = 2131231274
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
                // The trailing v0_2.c runs only when the item renders; on the skip path neither
                // the item nor this call runs.
                v0_2.c(composer, S0.p_2.a.height(20.dp))
            }

            fh.B_2.a
        }

        17 -> {
            p1 as b0.A_2
            val composer = p2 as G0.m
            (p3 as Number).toInt()
            D.e_2.g(
                action,
                null,
                composer,
                0,
                2
            )

            fh.B_2.a
        }

        18 -> {
            p1 as i0.C_2
            val composer = p2 as G0.m
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as G0.q_2).y()) {
                (composer as G0.q_2).L()
            } else {
                val spacing = i0.o_2.g(24f)
                val modifierBase = S0.p_2.a
                val horizontalPadding = 20f
                // 7 = 0b0111 leaves bit 3 clear, matching horizontalPadding in fourth place.
                val columnModifier = androidx.compose.foundation.layout.d_2.l(
                    androidx.compose.foundation.layout.d_2.j(modifierBase, horizontalPadding, 0.0f, 2),
                    0.0f,
                    0.0f,
                    0.0f,
                    horizontalPadding,
                    7
                )
                val columnMeasurePolicy = i0.A_2.a(
                    spacing,
                    S0.b_2.x,
                    composer,
                    6
                )
                val composerImpl = composer as G0.q_2

                // Emit the column layout node
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materializedModifier = S0.t_2.c(composer, columnModifier)
                val nodeFactory = r1.k_2.b
                composerImpl.V()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.e0()
                }
                G0.r_2.Z(composer, columnMeasurePolicy, r1.k_2.g)
                G0.r_2.Z(composer, localMap, r1.k_2.f)
                val setCompositeKeyHash = r1.k_2.j
                if (composerImpl.O || composerImpl.H() != compositeKeyHash) {
                    X_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                G0.r_2.Z(composer, materializedModifier, r1.k_2.d)

                val title = P4.g_2.Z(composer, 2131953114)
                val titleColor = (if (qg.b_2.a(composer)) {
                    qg.l.t
                } else {
                    qg.l.s
                }).a
                val typographyLocal = qg.p_2.a
                W5_2.b(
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
                    (composerImpl.l(typographyLocal) as qg.o_2).c.b,
                    composer,
                    0,
                    0,
                    65530
                )
                android.support.v4.media.session.b_2.q(
                    P4.g_2.Z(composer, 2131953115),
                    action,
                    null,
                    composer,
                    0
                )

                // This is paired with V() above and reached only on the render path.
                composerImpl.q(true)
            }

            fh.B_2.a
        }

        19 -> {
            p1 as androidx.compose.foundation.lazy.a_2
            val composer = p2 as G0.m
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as G0.q_2).y()) {
                (composer as G0.q_2).L()
            } else {
                val title = P4.g_2.Z(composer, 2131953454)
                val subtitle = P4.g_2.Z(composer, 2131953453)
                val iconRes: Int? = 2131231158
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

                // This is emitted after the item and only on the render path.
                j1.c_2.s(composer, 0)
            }

            fh.B_2.a
        }

        20 -> {
            p1 as androidx.compose.foundation.lazy.a_2
            val composer = p2 as G0.m
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as G0.q_2).y()) {
                (composer as G0.q_2).L()
            } else {
                val modifierBase = S0.p_2.a
                val title = B5.a_2.f(modifierBase, 20, composer, 2131953456, composer)
                val subtitle = P4.g_2.Z(composer, 2131953455)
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

                // H4.s_2.h and the 16f v0_2.c follow the item only when it renders, never on the
                // skip path.
                H4.s_2.h(null, 0L, false, composer, 0, 7)
                v0_2.c(composer, modifierBase.height(16.dp))
            }

            fh.B_2.a
        }

        // Case 21 is the only one that replaces a null action; see drawActionButton.
        21 -> drawActionButton(p1, p2, p3)
        else -> {
            // Any caseId outside 0..21, negatives included, lands here, so an unknown id renders
            // this button rather than failing.
            val scope = p1 as k0.k_2
            val composer = p2 as G0.m
            val changed = (p3 as Number).toInt()
            val dirty = if ((changed and 6) == 0) {
                changed or (if ((composer as G0.q_2).g(scope)) 4 else 2)
            } else {
                changed
            }
            if ((dirty and 0x13) == 18 && (composer as G0.q_2).y()) {
                (composer as G0.q_2).L()
            } else {
                val title = P4.g_2.Z(composer, 2131951925)
                val buttonStyle = G4.D_2.X(composer)
                val buttonColors = G4.D_2.Y(composer, 1)
                // 5 = 0b0101 leaves bits 1 and 3 clear, the positions of 14f and 18f.
                val modifier = k0.k_2.a(
                    scope,
                    androidx.compose.foundation.layout.d_2.l(
                        S0.p_2.a,
                        0.0f,
                        14f,
                        0.0f,
                        18f,
                        5
                    )
                )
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

            fh.B_2.a
        }
    }

    /**
     * Shows a button; when no action was supplied, a remembered fallback action is used.
     */
    private fun drawActionButton(scope: Any?, composer: Any?, changed: Any?): Any {
        // scope and changed are cast only as checks and not used further, so there is no skip
        // check and the button is rebuilt on every call.
        scope as b0.A_2
        val composerBase = composer as G0.m
        (changed as Number).toInt()
        val text = P4.g_2.Z(composerBase, 2131951779)
        val composerImpl = composerBase as G0.q_2
        // Each R(key) in this method is followed by one q(false). The inner pair runs only when
        // action is null, so both paths leave the same groups open and closed.
        composerImpl.R(2065203740)
        var onClick: a_2? = action
        if (onClick == null) {
            composerImpl.R(1849434622)
            var remembered = composerImpl.H()
            // A fallback is built only when H() returns G0.l.a. Otherwise the stored value is
            // reused, so later calls with a null action get the same fallback object back rather
            // than a new Db.a_2(0).
            if (remembered == G0.l.a) {
                remembered = Db.a_2(0)
                composerImpl.b0(remembered)
            }
            // The cast throws if the stored value is not an a_2.
            onClick = remembered as a_2
            composerImpl.q(false)
        }
        composerImpl.q(false)
        composerImpl.R(-164610413)
        // horizontalPadding feeds both the x0_2 padding and the second slot of the modifier below
        // (13 = 0b1101 leaves bit 1 clear), so changing it moves both.
        val horizontalPadding = 16f
        val verticalPadding = 8f
        val buttonStyle = Mc.j_2(
            36,
            12,
            (composerImpl.l(qg.p_2.a) as qg.o_2).c.b,
            x0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
            20
        )
        composerImpl.q(false)
        // onClick is never null here: it is either the supplied action or the remembered fallback.
        H4.s_2.j(
            text,
            onClick,
            androidx.compose.foundation.layout.d_2.l(
                S0.p_2.a,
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

        return fh.B_2.a
    }
}
