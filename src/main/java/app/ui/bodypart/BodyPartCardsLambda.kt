/*
 * Composable lambda that works in one of two modes, chosen by the constructor that built it. Mode
 * 0 draws one weighted card per body part inside a full-width row, and mode 1 draws one bottom bar
 * item per navigation item. invoke reads the same four fields in both modes, but their meaning
 * changes: in mode 1 $selectedIndex is a badge count and $context is the current destination. Card
 * click handlers are remembered per card, so recomposition reuses them until onClick or the card
 * index changes.
 */
package app.ui.bodypart

import G0.r_2
import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.outline.ComposerSequences
import bottombar.BottomBarItems
import callbacks.ClickCallback
import callbacks.ComposableAction
import com.evvolio.android.data.model.BodyPart
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.TypedNavGraphSpec
import lambdas.IndexClickLambda
import modifiers.ModifierExtensions
import app.bottombar.CartDestination
import navitems.NavigationItem
import app.layout4.k_2
import skin.SkinState
import app.theme4.EvvolioColors as AppColors
import app.theme4.ThemeLocals
import app.ui.util2.UiUtils
import widgets.BodyPartItem

class BodyPartCardsLambda : ComposableAction {
    /**
     * 0 selects the body-part card branch, and any other value takes the bottom bar branch; the
     * constructors only ever store 0 or 1.
     */
    @JvmField
    val `$switch`: Int

    /**
     * Holds BodyPart values in mode 0 and NavigationItem values in mode 1, and each element is
     * cast when it is used.
     */
    @JvmField
    val `$bodyParts`: List<*>

    /**
     * In mode 0 it receives a card index through IndexClickLambda; in mode 1 it is passed
     * unchanged to every bottom bar item.
     */
    @JvmField
    val `$onClick`: Function1<*, *>

    /**
     * In mode 0 the card at this index gets the selected colour, so -1 or an out-of-range value
     * highlights none; in mode 1 it is the cart badge count.
     */
    @JvmField
    val `$selectedIndex`: Int

    /**
     * A SkinState given to every card in mode 0; in mode 1 it is the destination compared against
     * each item's graph destinations.
     */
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
        context: TypedDestinationSpec,
    ) {
        // The parameter order differs from the first constructor (onClick comes before
        // selectedIndex), so callers must match it exactly.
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
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Worked example: changed = 16 gives 16 and 0x11 = 16, so the body is skipped when
                // the composer is skipping; changed = 0 or 17 always recomposes.
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxWidth()
                    // The cards are placed by a row measure policy with SpaceBetween and top
                    // alignment, although the receiver is a ColumnScope.
                    val columnMeasurePolicy = rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.Top, composer, 6)
                    val composerImpl = composer as Composer
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val modifier2 = materializeModifier(composer, modifier)
                    val factory = k_2.b
                    composerImpl.startReusableNode()
                    // A node is created on first insertion and reused afterwards; both paths then
                    // apply the measure policy, locals and modifier before any children are
                    // emitted.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    r_2.Z(composer, columnMeasurePolicy, k_2.g)
                    r_2.Z(composer, localMap, k_2.f)
                    val update = k_2.j
                    // ComposerSequences.storeAndApplyCompositeKeyHash runs when O is set or when H() differs from compositeKeyHash.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        ComposerSequences.storeAndApplyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, update)
                    }
                    r_2.Z(composer, modifier2, k_2.d)
                    // Every replace group opened below is closed in the same branch, and this loop
                    // group is closed before endNode so that group and node nesting stay balanced.
                    composerImpl.startReplaceGroup(-1426255666)
                    val bodyParts = `$bodyParts`
                    var index = 0
                    for (item in bodyParts) {
                        val nextIndex = index + 1
                        if (index < 0) {
                            throwIndexOverflow()
                            throw NullPointerException()
                        }
                        val bodyPart = item as BodyPart
                        val selected = index == `$selectedIndex`
                        if (!(1.0f > 0.0)) {
                            val message = "invalid weight ${1.0f}; must be greater than zero"
                            throw IllegalArgumentException(message.toString())
                        }
                        // Every card gets weight 1 with fill, so n cards share the row width
                        // equally; for example, three cards each take a third.
                        val layoutWeight = LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true)
                        val backgroundColor: Long
                        if (selected) {
                            composerImpl.startReplaceGroup(810088637)
                            // A selected card takes its colour from the body part's status; the
                            // others use bgPrimary from the dark or light palette, depending on
                            // the theme.
                            backgroundColor = bodyPart.status.getSelectedBackgroundColor_WaAFU9c(composer, 0)
                            composerImpl.endReplaceGroup()
                        } else {
                            composerImpl.startReplaceGroup(810193138)
                            backgroundColor = (if (ThemeLocals.isDarkTheme(composer)) AppColors.dark else AppColors.light).bgPrimary
                            composerImpl.endReplaceGroup()
                        }
                        // The 20 dp horizontal padding is applied to the weighted, coloured
                        // modifier; the numeric arguments switch between 24/24 for lists under
                        // three items and 14/8 otherwise.
                        val clickable = d_2.l(
                            a_2.b(layoutWeight, backgroundColor, RectangleShape).padding(horizontal = 20.dp),
                            0.0f,
                            if (bodyParts.size < 3) 24f else 14f,
                            0.0f,
                            if (bodyParts.size < 3) 24f else 8f,
                            5,
                        )
                        composerImpl.startReplaceGroup(-1633490746)
                        val onClick = `$onClick`
                        // A new IndexClickLambda is built only when either check reports a change
                        // or the stored value is Composer.Empty. Tag 1 marks the card click and tag 2 the
                        // detail click, both with the same onClick and index.
                        val clicked = composerImpl.changed(onClick) or composerImpl.changed(index)
                        var rememberedValue = composerImpl.rememberedValue()
                        val empty = Composer.Empty
                        if (clicked || rememberedValue === empty) {
                            rememberedValue = IndexClickLambda(index, 1, onClick)
                            composerImpl.updateRememberedValue(rememberedValue)
                        }
                        val clickAction = rememberedValue as ClickCallback
                        composerImpl.endReplaceGroup()
                        // The remembered tag-1 action becomes the card's click, so tapping any
                        // card calls onClick with that card's index.
                        val modifier4 = ModifierExtensions.clickableItem(clickable, false, clickAction, composer, 0, 1)
                        val size = bodyParts.size
                        val skinState = `$context` as SkinState
                        // Worked example: a list of two draws the full BodyPartItem with a tag-2
                        // detail action, while a list of three or more draws the compact item and
                        // no detail action.
                        if (size < 3) {
                            composerImpl.startReplaceGroup(810743326)
                            // This second remember reads the next slot, so the detail lambda is
                            // stored apart from the card lambda and is updated under the same
                            // change checks.
                            composerImpl.startReplaceGroup(-1633490746)
                            val clickedDetail = composerImpl.changed(onClick) or composerImpl.changed(index)
                            var rememberedDetail = composerImpl.rememberedValue()
                            if (clickedDetail || rememberedDetail === empty) {
                                rememberedDetail = IndexClickLambda(index, 2, onClick)
                                composerImpl.updateRememberedValue(rememberedDetail)
                            }
                            val detailAction = rememberedDetail as ClickCallback
                            composerImpl.endReplaceGroup()
                            BodyPartItem(bodyPart, skinState, modifier4, detailAction, false, selected, composer, 6, 16)
                            composerImpl.endReplaceGroup()
                        } else {
                            composerImpl.startReplaceGroup(811130857)
                            UiUtils.compactBodyPartItem(bodyPart, skinState, modifier4, false, selected, true, composer, 196608, 8)
                            composerImpl.endReplaceGroup()
                        }
                        // index advances only at the end of each pass, so the checks above and the
                        // remembered lambdas all see the current card's position.
                        index = nextIndex
                    }
                    composerImpl.endReplaceGroup()
                    composerImpl.endNode()
                }
                return Unit
            }
            else -> {
                // Navigation bar items, with a badge count on the cart item
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When the low flag bits (and 6) are clear, the composer is asked whether rowScope
                // changed, and 4 or 2 is added; for example, 0 becomes 2 if it is unchanged.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as Composer).changed(rowScope)) 4 else 2)
                }
                // Worked example: 18 and 0x13 = 18 skips while the composer is skipping, but 2 and
                // 0x13 = 2 does not, so a value set only by the check above still composes.
                if ((changed and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    for (item in `$bodyParts`) {
                        val navigationItem = item as NavigationItem
                        val destinations = (navigationItem.graph as TypedNavGraphSpec).destinations as Iterable<*>
                        // An item counts as selected when any destination in its navigation graph
                        // equals the stored destination.
                        val isSelected = destinations.any { it == `$context` }
                        val badgeCount = `$selectedIndex`
                        // For example, a count of 3 on the cart gives badge 3 and a count of 0
                        // gives null, while every other item gets null.
                        val badge: Int? = if (badgeCount <= 0 || navigationItem != CartDestination.INSTANCE) null else badgeCount
                        // Only changed and 0xE is forwarded, so the item receives just the flag
                        // bits that describe rowScope.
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
                return Unit
            }
        }
    }
}
