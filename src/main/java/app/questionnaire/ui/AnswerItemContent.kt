package app.questionnaire.ui

import A1.Y_2

import D0.W5_2

import G0.m
import G0.q_2
import G0.r_2

import S0.p_2

import Z0.e0_2
import Z0.z_2

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.X_2

import com.evvolio.android.data.model.QuestionnaireAnswer

import i0.A_2
import i0.C0_2
import i0.o_2
import i0.t_2

import keyevent.StringResolver

import loading.LoadingMark

import selection.SelectionMark

import theme.AppColors
import theme.AppTypography
import theme.LocalAppTypography

/**
 * Composable content of one questionnaire answer. [action] picks the layout: 0 shows the
 * image with the text over it, 1 shows the text in a row, any other value shows image and
 * text in a column. Each layout shows a mark chosen by [loading] and set by [selected].
 */
class AnswerItemContent(
    val answer: QuestionnaireAnswer,
    val loading: Boolean,
    val selected: Boolean,
    val action: Int,
) : (m, Int) -> Unit {
    override fun invoke(
        composer: m,
        changed: Int,
    ) {
        when (action) {
            0 -> {
                // Mask 3 holds the change bits, and 2 means unchanged. Only then, with y() true,
                // is the content skipped.
                if ((changed and 3) == 2 && (composer as q_2).y()) {
                    (composer as q_2).L()
                } else {
                    val modifier = p_2.a
                    val boxPolicy = t_2.e(S0.b_2.a, false)
                    val impl = composer as q_2
                    val boxKeyHash = impl.P
                    val boxLocals = impl.n()
                    val boxModifier = S0.t_2.c(composer, modifier)
                    val nodeFactory = r1.k_2.b
                    impl.V()
                    // O is true while inserting, so a new node is made from nodeFactory. Otherwise
                    // the existing node is reused via e0().
                    if (impl.O) {
                        impl.m(nodeFactory)
                    } else {
                        impl.e0()
                    }
                    val setMeasurePolicy = r1.k_2.g
                    // Policy, locals and modifier are handed to r_2.Z with their setters on every
                    // pass, not only on insertion.
                    r_2.Z(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = r1.k_2.f
                    r_2.Z(composer, boxLocals, setLocals)
                    val setKeyHash = r1.k_2.j
                    // the key hash is only written for new nodes or when it changed
                    if (impl.O || impl.H() != boxKeyHash) {
                        X_2.x(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    val setModifier = r1.k_2.d
                    r_2.Z(composer, boxModifier, setModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val imageUrl = answer.imageUrl
                    // The optional image sits in its own keyed group, so its presence or absence
                    // is confined to that group.
                    impl.R(563594604)
                    if (imageUrl != null) {
                        StringResolver.remoteImage(
                            imageUrl,
                            androidx.compose.foundation.layout.e_2.c(
                                modifier.height(159.dp),
                                1.0f,
                            ),
                            p1.s_2.b,
                            null,
                            false,
                            composer,
                            432,
                            24,
                        )
                    }
                    // Closes the image group opened by R above.
                    impl.q(false)
                    // The mark column is placed in the box by S0.b_2.c and padded by 12f.
                    val columnModifier = boxScope.a(modifier, S0.b_2.c).padding(12.dp)
                    val columnPolicy = A_2.a(o_2.c, S0.b_2.x, composer, 0)
                    val columnKeyHash = impl.P
                    val columnLocals = impl.n()
                    val materializedColumn = S0.t_2.c(composer, columnModifier)
                    impl.V()
                    if (impl.O) {
                        impl.m(nodeFactory)
                    } else {
                        impl.e0()
                    }
                    r_2.Z(composer, columnPolicy, setMeasurePolicy)
                    r_2.Z(composer, columnLocals, setLocals)
                    if (impl.O || impl.H() != columnKeyHash) {
                        X_2.x(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    r_2.Z(composer, materializedColumn, setModifier)
                    // Loading and idle use different group keys. Switching between them replaces
                    // the mark instead of updating it in place.
                    if (loading) {
                        impl.R(1565805873)
                        // selected is still passed while loading, so the loading mark also follows
                        // the selection.
                        LoadingMark.draw(0, 6, composer, null, selected)
                        impl.q(false)
                    } else {
                        impl.R(1565942955)
                        SelectionMark.draw(selected, null, false, 0L, 0L, composer, 0, 30)
                        impl.q(false)
                    }
                    // Closes the mark column node. Each V() is paired with one q(true).
                    impl.q(true)
                    val text = answer.text
                    impl.R(563618254)
                    // A null text draws nothing here and leaves no empty space.
                    if (text != null) {
                        val textModifier = boxScope.a(modifier, S0.b_2.h).padding(10.dp)
                        val textColor = AppColors.answerText
                        val textAlign = L1.i_2(3)
                        W5_2.b(
                            text, textModifier, textColor, 0L, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                            Y_2.a(
                                (impl.l(LocalAppTypography) as AppTypography).primaryText.style,
                                0L, 0L, null, null, 0L,
                                e0_2(5.0f, z_2.b, xh.a_2.d(5.0f, 5.0f)),
                                0L, null, null, 16769023,
                            ),
                            composer, 384, 0, 65016,
                        )
                    }
                    // Ends the text group first, then the outer box node. This order mirrors the
                    // opening order.
                    impl.q(false)
                    impl.q(true)
                }
            }

            // This layout never reads imageUrl, so answers shown this way have no image.
            1 -> {
                if ((changed and 3) == 2 && (composer as q_2).y()) {
                    (composer as q_2).L()
                } else {
                    val modifier = p_2.a
                    // The same 20f is used by the row and as the column's start offset.
                    val padding = 20f
                    val rowModifier = androidx.compose.foundation.layout.d_2.i(padding, 16f, modifier)
                    val rowPolicy = C0_2.b(o_2.g, S0.b_2.k, composer, 54)
                    val impl = composer as q_2
                    val rowKeyHash = impl.P
                    val rowLocals = impl.n()
                    val materializedRow = S0.t_2.c(composer, rowModifier)
                    val nodeFactory = r1.k_2.b
                    impl.V()
                    if (impl.O) {
                        impl.m(nodeFactory)
                    } else {
                        impl.e0()
                    }
                    val setMeasurePolicy = r1.k_2.g
                    r_2.Z(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = r1.k_2.f
                    r_2.Z(composer, rowLocals, setLocals)
                    val setKeyHash = r1.k_2.j
                    if (impl.O || impl.H() != rowKeyHash) {
                        X_2.x(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = r1.k_2.d
                    r_2.Z(composer, materializedRow, setModifier)
                    val text = answer.text
                    impl.R(930952814)
                    if (text != null) {
                        val style = (impl.l(LocalAppTypography) as AppTypography).primaryText.style
                        val weight = 1.0f
                        // With weight 1.0f and fill true, the text takes the row width that the
                        // mark column leaves.
                        if (!(1.0f > 0.0)) {
                            throw IllegalArgumentException("invalid weight $weight; must be greater than zero")
                        }
                        W5_2.b(
                            text,
                            xh.a_2.V(
                                1,
                                composer,
                                LayoutWeightElement(true, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight),
                                false,
                            ),
                            0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65532,
                        )
                    }
                    impl.q(false)
                    // The mark column keeps only a start offset of padding, and its other sides
                    // are 0.
                    val columnModifier = androidx.compose.foundation.layout.d_2.l(modifier, padding, 0.0f, 0.0f, 0.0f, 14)
                    val columnPolicy = A_2.a(o_2.c, S0.b_2.x, composer, 0)
                    val columnKeyHash = impl.P
                    val columnLocals = impl.n()
                    val materializedColumn = S0.t_2.c(composer, columnModifier)
                    impl.V()
                    if (impl.O) {
                        impl.m(nodeFactory)
                    } else {
                        impl.e0()
                    }
                    r_2.Z(composer, columnPolicy, setMeasurePolicy)
                    r_2.Z(composer, columnLocals, setLocals)
                    if (impl.O || impl.H() != columnKeyHash) {
                        X_2.x(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    r_2.Z(composer, materializedColumn, setModifier)
                    if (loading) {
                        impl.R(305188335)
                        LoadingMark.draw(0, 6, composer, null, selected)
                        impl.q(false)
                    } else {
                        impl.R(305325417)
                        SelectionMark.draw(selected, null, false, 0L, 0L, composer, 0, 30)
                        impl.q(false)
                    }
                    // Closes the mark column first, then the row.
                    impl.q(true)
                    impl.q(true)
                }
            }

            else -> {
                // Any action other than 0 and 1 uses this image-over-text column layout.
                if ((changed and 3) == 2 && (composer as q_2).y()) {
                    (composer as q_2).L()
                } else {
                    val modifier = p_2.a
                    val boxPolicy = t_2.e(S0.b_2.a, false)
                    val impl = composer as q_2
                    val boxKeyHash = impl.P
                    val boxLocals = impl.n()
                    val boxModifier = S0.t_2.c(composer, modifier)
                    val nodeFactory = r1.k_2.b
                    impl.V()
                    if (impl.O) {
                        impl.m(nodeFactory)
                    } else {
                        impl.e0()
                    }
                    val setMeasurePolicy = r1.k_2.g
                    r_2.Z(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = r1.k_2.f
                    r_2.Z(composer, boxLocals, setLocals)
                    val setKeyHash = r1.k_2.j
                    if (impl.O || impl.H() != boxKeyHash) {
                        X_2.x(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    val setModifier = r1.k_2.d
                    r_2.Z(composer, boxModifier, setModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val verticalArrangement = o_2.c
                    val horizontalAlignment = S0.b_2.x
                    // The same arrangement and alignment are reused for the mark column below.
                    val contentPolicy = A_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val contentKeyHash = impl.P
                    val contentLocals = impl.n()
                    // Unlike the mark column, the content column gets the plain modifier, without
                    // box alignment or padding.
                    val materializedContent = S0.t_2.c(composer, modifier)
                    impl.V()
                    if (impl.O) {
                        impl.m(nodeFactory)
                    } else {
                        impl.e0()
                    }
                    r_2.Z(composer, contentPolicy, setMeasurePolicy)
                    r_2.Z(composer, contentLocals, setLocals)
                    if (impl.O || impl.H() != contentKeyHash) {
                        X_2.x(contentKeyHash, impl, contentKeyHash, setKeyHash)
                    }
                    r_2.Z(composer, materializedContent, setModifier)
                    val imageUrl = answer.imageUrl
                    // The image gets its own keyed group, separate from the one used in action 0.
                    impl.R(-891704863)
                    if (imageUrl != null) {
                        StringResolver.remoteImage(
                            imageUrl,
                            androidx.compose.foundation.layout.e_2.c(
                                modifier.height(79.dp),
                                1.0f,
                            ),
                            p1.s_2.b,
                            null,
                            false,
                            composer,
                            432,
                            24,
                        )
                    }
                    impl.q(false)
                    val text = answer.text
                    impl.R(-891693951)
                    // The text is wrapped in a separate group, so a null text does not disturb the
                    // image group before it.
                    if (text != null) {
                        val textModifier =
                            androidx.compose.foundation.layout.d_2.l(
                                modifier.padding(horizontal = 16.dp),
                                0.0f,
                                12f,
                                0.0f,
                                28f,
                                5,
                            )
                        W5_2.b(
                            text, textModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (impl.l(LocalAppTypography) as AppTypography).secondaryText.style,
                            composer, 48, 0, 65532,
                        )
                    }
                    impl.q(false)
                    // The content column is closed before the mark column opens. The mark
                    // therefore becomes a second child of the box, placed at S0.b_2.c, and is not
                    // part of the column.
                    impl.q(true)
                    val markModifier = boxScope.a(modifier, S0.b_2.c).padding(12.dp)
                    val markPolicy = A_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val markKeyHash = impl.P
                    val markLocals = impl.n()
                    val materializedMark = S0.t_2.c(composer, markModifier)
                    impl.V()
                    if (impl.O) {
                        impl.m(nodeFactory)
                    } else {
                        impl.e0()
                    }
                    r_2.Z(composer, markPolicy, setMeasurePolicy)
                    r_2.Z(composer, markLocals, setLocals)
                    if (impl.O || impl.H() != markKeyHash) {
                        X_2.x(markKeyHash, impl, markKeyHash, setKeyHash)
                    }
                    r_2.Z(composer, materializedMark, setModifier)
                    // The choice of mark matches the other layouts, but the group keys are
                    // distinct.
                    if (loading) {
                        impl.R(1036937786)
                        LoadingMark.draw(0, 6, composer, null, selected)
                        impl.q(false)
                    } else {
                        impl.R(1037074868)
                        SelectionMark.draw(selected, null, false, 0L, 0L, composer, 0, 30)
                        impl.q(false)
                    }
                    // Closes the mark column first, then the outer box node.
                    impl.q(true)
                    impl.q(true)
                }
            }
        }
    }
}
