/*
 * Composable function object with two layouts, selected by which constructor built it. Kind 0
 * emits a clickable rounded column directly through the composer, holding a themed icon and a
 * centred label. Kind 1 hands the same onClick and modifier to IconButton. Both kinds skip their
 * body when the changed flags report no change and the composer is skipping.
 */
package app.search.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.outline.ComposerSequences

/**
 * Kind 0 draws a clickable rounded column holding an icon and a label. Kind 1 passes onClick,
 * modifier and SectionIcons.content on to IconButton.
 */
class SectionLambda private constructor(
    val kind: Int,
    val modifier: Modifier,
    val onClick: () -> Unit,
) : Function2<Composer, Int, Unit> {
    /**
     * Argument order alone picks the kind: (modifier, onClick) gives kind 0 and (onClick,
     * modifier) gives kind 1. Swapping the arguments at a call site changes what is drawn.
     */
    constructor(modifier: Modifier, onClick: () -> Unit) : this(0, modifier, onClick)

    constructor(onClick: () -> Unit, modifier: Modifier) : this(1, modifier, onClick)

    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> {
                // (p2 and 3) == 2 means bit 1 is set and bit 0 is clear. With p2 = 2 and a
                // skipping composer the body is skipped; with p2 = 3 it runs.
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                    return
                }
                val horizontalAlignment = Alignment.CenterHorizontally
                val verticalArrangement = Arrangement.Center
                val inset = 12.dp
                val shape = RoundedCornerShape(inset)
                // Clipping first makes the click area and its indication follow the rounded shape.
                // Padding last puts the 12dp inset inside the clickable area.
                val columnModifier = modifier
                    .clip(shape)
                    .clickable(role = Role.Button, onClick = onClick)
                    .padding(inset)
                // Clickable column node holding the icon and its label
                val measurePolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, p1, 54)
                val keyHash = p1.compoundKeyHash
                val locals = p1.currentCompositionLocalMap
                val nodeModifier = materializeModifier(p1, columnModifier)
                val factory = ComposeUiNode.Constructor
                // The column node is created on insertion or reused otherwise, then its measure
                // policy, locals, key hash and modifier are set.
                p1.startReusableNode()
                if (p1.inserting) {
                    p1.createNode(factory)
                } else {
                    p1.useNode()
                }
                Updater<ComposeUiNode>(p1).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(p1).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (p1.inserting || p1.rememberedValue() != keyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, p1, keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(p1).set(nodeModifier, ComposeUiNode.SetModifier)
                p1.startReplaceGroup(325155236)
                // The theme's surface, onSurface, surface and onSurfaceDisabled colours are passed
                // in that order.
                val colors = D0.g0_2.a(
                    AppTheme.colors(p1).surface,
                    AppTheme.colors(p1).onSurface,
                    AppTheme.colors(p1).surface,
                    AppTheme.colors(p1).onSurfaceDisabled,
                    p1,
                    0,
                )
                val tint = AppTheme.colors(p1).iconTint
                // Combines those colours with the theme's iconTint.
                val iconStyle = ColoredIconStyle(colors, tint, true)
                p1.endReplaceGroup()
                ColoredIcon(null, null, null, iconStyle, p1, 0)
                val label = stringAfterSpacer(Modifier, 8, p1, 2131953337, p1)
                val labelStyle = p1.consume(LocalAppTypography).caption.small
                // The label is centred and uses the caption.small typography style.
                Text(
                    label, null, 0L, 0L, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, labelStyle,
                    p1, 0, 0, 65022,
                )
                // Closes the column node, so the icon and label emitted above are its children.
                p1.endNode()
            }
            else -> {
                // Same skip test as kind 0, with the operands swapped.
                if ((3 and p2) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                    return
                }
                val icon = SectionIcons.content
                // SectionIcons.content supplies the button's content; 28 is the default-parameter
                // mask passed with it.
                IconButton(onClick, modifier, false, null, icon, p1, 196608, 28)
            }
        }
    }
}
