package app.ui.bodypart

import G0.l
import G0.m
import G0.q_2
import G0.r_2
import S0.b_2
import S0.p_2
import S0.t_2
import Z0.a0_2
import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import androidx.datastore.preferences.protobuf.X_2
import bottombar.BottomBarItems
import callbacks.ClickCallback
import callbacks.ComposableAction
import com.evvolio.android.data.model.BodyPart
import fh.B_2
import i0.C0_2
import i0.C_2
import i0.F0_2
import i0.o_2
import lambdas.IndexClickLambda
import modifiers.ModifierExtensions
import app.bottombar.CartDestination
import navitems.NavigationItem
import app.layout4.k_2
import skin.SkinState
import text.StringHelpers
import app.theme4.EvvolioColors as AppColors
import app.theme4.ThemeLocals
import app.ui.util2.UiUtils
import widgets.BodyPartItem

/**
 * One class backs two different lambdas, chosen by `$switch`. With 0 it lays out body-part cards,
 * and `$context` is a SkinState. With 1 it lays out navigation items, `$context` is compared with
 * graph destinations, and `$selectedIndex` carries the cart badge count.
 */
class BodyPartCardsLambda : ComposableAction {
    @JvmField
    val `$switch`: Int

    @JvmField
    val `$bodyParts`: List<*>

    @JvmField
    val `$onClick`: Function1<*, *>

    @JvmField
    val `$selectedIndex`: Int

    @JvmField
    val `$context`: Any?

    constructor(
        bodyParts: List<BodyPart>,
        selectedIndex: Int,
        onClick: (Int) -> Unit,
        context: SkinState,
    ) {
        `$switch` = 0
        `$bodyParts` = bodyParts
        `$selectedIndex` = selectedIndex
        `$onClick` = onClick
        `$context` = context
    }

    constructor(
        bodyParts: List<Any?>,
        onClick: (Any?) -> Unit,
        selectedIndex: Int,
        context: k9.l,
    ) {
        `$switch` = 1
        `$bodyParts` = bodyParts
        `$onClick` = onClick
        `$selectedIndex` = selectedIndex
        `$context` = context
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        when (`$switch`) {
            0 -> {
                // Body part cards laid out in a column inside an outlined card
                p1 as C_2
                val composer = p2 as m
                val changed = (p3 as Number).toInt()
                // The mask 0x11 equal to 16 means bit 0x10 is set and bit 0x01 is clear. Only then
                // is y() consulted, and L() is called instead of emitting the column.
                if ((changed and 0x11) == 16 && (composer as q_2).y()) {
                    (composer as q_2).L()
                } else {
                    val modifier = e_2.c(p_2.a, 1.0f)
                    val columnMeasurePolicy = C0_2.b(o_2.g, b_2.j, composer, 6)
                    val composerImpl = composer as q_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val modifier2 = t_2.c(composer, modifier)
                    val factory = k_2.b
                    composerImpl.V()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.e0()
                    }
                    r_2.Z(composer, columnMeasurePolicy, k_2.g)
                    r_2.Z(composer, localMap, k_2.f)
                    val update = k_2.j
                    // X_2.x runs when O is set or when H() differs from compositeKeyHash.
                    if (composerImpl.O || composerImpl.H() != compositeKeyHash) {
                        X_2.x(compositeKeyHash, composerImpl, compositeKeyHash, update)
                    }
                    r_2.Z(composer, modifier2, k_2.d)
                    // Each R(...) here is matched by a later q(false) on the same path, and V() by
                    // q(true). Keep them paired when adding or removing branches.
                    composerImpl.R(-1426255666)
                    val bodyParts = `$bodyParts`
                    var index = 0
                    for (item in bodyParts) {
                        val nextIndex = index + 1
                        // A negative index is only reachable if the counter overflows past
                        // Int.MAX_VALUE items.
                        if (index < 0) {
                            gh.r_2.k0()
                            throw NullPointerException()
                        }
                        val bodyPart = item as BodyPart
                        // Only one index can match. A `$selectedIndex` of -1 or past the end
                        // leaves every card unselected.
                        val selected = index == `$selectedIndex`
                        // The weight is the constant 1.0f, so this check always passes, and the
                        // clamp below also yields 1.0f.
                        if (!(1.0f > 0.0)) {
                            val message = StringHelpers.concat("invalid weight ", 1.0f, "; must be greater than zero")
                            throw IllegalArgumentException(message.toString())
                        }
                        val layoutWeight = LayoutWeightElement(true, if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE)
                        val backgroundColor: Long
                        if (selected) {
                            composerImpl.R(810088637)
                            backgroundColor = bodyPart.status.getSelectedBackgroundColor_WaAFU9c(composer, 0)
                            composerImpl.q(false)
                        } else {
                            composerImpl.R(810193138)
                            backgroundColor = (if (ThemeLocals.isDarkTheme(composer)) AppColors.dark else AppColors.light).bgPrimary
                            composerImpl.q(false)
                        }
                        // Horizontal padding is 20f. With fewer than 3 parts, top and bottom are
                        // 24f each. With 3 or more they shrink to 14f and 8f; for example, 4 parts
                        // give 14f and 8f.
                        val clickable = d_2.l(
                            d_2.j(a_2.b(layoutWeight, backgroundColor, a0_2.a), 20f, 0.0f, 2),
                            0.0f,
                            if (bodyParts.size < 3) 24f else 14f,
                            0.0f,
                            if (bodyParts.size < 3) 24f else 8f,
                            5,
                        )
                        composerImpl.R(-1633490746)
                        val onClick = `$onClick`
                        // A new IndexClickLambda is built only when either check reports a change
                        // or the stored value is l.a. Tag 1 marks the card click and tag 2 the
                        // detail click, both with the same onClick and index.
                        val clicked = composerImpl.g(onClick) or composerImpl.e(index)
                        var rememberedValue = composerImpl.H()
                        val empty = l.a
                        if (clicked || rememberedValue === empty) {
                            rememberedValue = IndexClickLambda(index, 1, onClick)
                            composerImpl.b0(rememberedValue)
                        }
                        val clickAction = rememberedValue as ClickCallback
                        composerImpl.q(false)
                        val modifier4 = ModifierExtensions.clickableItem(clickable, false, clickAction, composer, 0, 1)
                        val size = bodyParts.size
                        val skinState = `$context` as SkinState
                        // Fewer than 3 parts get the full BodyPartItem with its own detail action.
                        // Otherwise compactBodyPartItem is used, which gets no detail action.
                        if (size < 3) {
                            composerImpl.R(810743326)
                            composerImpl.R(-1633490746)
                            val clickedDetail = composerImpl.g(onClick) or composerImpl.e(index)
                            var rememberedDetail = composerImpl.H()
                            if (clickedDetail || rememberedDetail === empty) {
                                rememberedDetail = IndexClickLambda(index, 2, onClick)
                                composerImpl.b0(rememberedDetail)
                            }
                            val detailAction = rememberedDetail as ClickCallback
                            composerImpl.q(false)
                            BodyPartItem(bodyPart, skinState, modifier4, detailAction, false, selected, composer, 6, 16)
                            composerImpl.q(false)
                        } else {
                            composerImpl.R(811130857)
                            UiUtils.compactBodyPartItem(bodyPart, skinState, modifier4, false, selected, true, composer, 196608, 8)
                            composerImpl.q(false)
                        }
                        index = nextIndex
                    }
                    composerImpl.q(false)
                    composerImpl.q(true)
                }
                return B_2.a
            }
            else -> {
                // Navigation bar items, with a badge count on the cart item
                val rowScope = p1 as F0_2
                val composer = p2 as m
                var changed = (p3 as Number).toInt()
                // When bits 0x6 are empty, they are filled with 4 if g(rowScope) is true and with
                // 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as q_2).g(rowScope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && (composer as q_2).y()) {
                    (composer as q_2).L()
                } else {
                    for (item in `$bodyParts`) {
                        val navigationItem = item as NavigationItem
                        val destinations = (navigationItem.graph as k9.m).destinations as Iterable<*>
                        // An item counts as selected when any destination of its graph equals
                        // `$context`.
                        val isSelected = destinations.any { it == `$context` }
                        val badgeCount = `$selectedIndex`
                        // Only the cart item shows a badge, and only for a positive count. A count
                        // of 0 or less gives null.
                        val badge: Int? = if (badgeCount <= 0 || navigationItem != CartDestination.INSTANCE) null else badgeCount
                        BottomBarItems.BottomBarItem(
                            rowScope,
                            navigationItem,
                            isSelected,
                            `$onClick`,
                            badge,
                            composer,
                            changed and 0xE,
                        )
                    }
                }
                return B_2.a
            }
        }
    }
}
