/*
 * Renders one of two product-details layouts from a single two-argument composable lambda, picked
 * by the constructor that built it. Both constructors fill the same untyped fields, and invoke
 * casts each field back to the type that constructor stored, so a field's meaning depends on kind.
 * Kind 0 emits a row node that holds the product image, a weighted column with title, subtitle and
 * a FlowRow of chips, and an optional trailing icon. The other kind builds a clickable card with
 * an optional border that hosts the search field content.
 */
package productdetails.actions

import G0.r_2
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.material3.CardColors
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import app.outline.ComposerSequences
import com.evvolio.android.ui.skinprofile.productdetails.data.ProductStatus
import common.ComposeActions
import components.SearchFieldContent
import images.ProductImageKt
import model.EstDelivery
import modifiers.ClickableModifierKt
import app.layout4.k_2
import app.theme4.EvvolioColors as AppColors
import app.theme4.EvvolioTypography as AppTypography
import theme.ThemeState
import theme.TypographyKt
import scan.v_2

/**
 * Composable content for the product details screen; [kind] selects between
 * the product summary row (0) and the clickable card (1).
 */
class ProductDetailsContent : Function2<Any?, Any?, Any?> {
    /**
     * Set only by the constructors, 1 for the card and 0 for the summary. invoke treats any value
     * other than 0 as the card.
     */
    val kind: Int
    /**
     * In the card, title holds the Modifier, subtitle the FocusRequester, details the
     * TextFieldValue and status the FocusManager, and the two callbacks hold the value-change and
     * search functions. In the summary row these same slots hold the two strings, the EstDelivery,
     * the ProductStatus and two nullable Ints.
     */
    val title: Any?
    val subtitle: Any?
    val showIcon: Boolean
    val details: Any?
    val status: Any?
    val firstCallback: Any?
    val secondCallback: Any?
    val label: String

    /**
     * Each argument is stored in the slot that the kind 1 branch later casts from. For example,
     * focusRequester goes into subtitle and fieldValue into details, so moving one breaks the
     * casts in invoke.
     */
    constructor(
        modifier: Modifier,
        focusRequester: FocusRequester,
        showIcon: Boolean,
        fieldValue: TextFieldValue,
        focusManager: FocusManager,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        label: String
    ) {
        kind = 1
        this.title = modifier
        this.subtitle = focusRequester
        this.showIcon = showIcon
        this.details = fieldValue
        this.status = focusManager
        this.firstCallback = firstCallback
        this.secondCallback = secondCallback
        this.label = label
    }

    /**
     * Here firstCallback and secondCallback carry nullable Ints, not functions; the summary branch
     * passes them on to ProductChipsContent.
     */
    constructor(
        label: String,
        showIcon: Boolean,
        title: String,
        subtitle: String,
        details: EstDelivery,
        status: ProductStatus,
        firstCallback: Int?,
        secondCallback: Int?
    ) {
        kind = 0
        this.label = label
        this.showIcon = showIcon
        this.title = title
        this.subtitle = subtitle
        this.details = details
        this.status = status
        this.firstCallback = firstCallback
        this.secondCallback = secondCallback
    }

    /**
     * Both branches skip the whole body only when changedFlags and 3 equals 2 and the composer is
     * skipping. For example, flags 2 can skip, while flags 0 or 3 always run the body.
     */
    override fun invoke(composerValue: Any?, changedFlags: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerValue as Composer
                if (((changedFlags as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val centerVertically = Alignment.CenterVertically
                    val modifier = Modifier
                    // spacing 20 is used in the row's outer modifier and in the leading, pre-icon
                    // and trailing spacers, so changing it moves all of them.
                    val spacing = 20f
                    val paddedModifier = androidx.compose.foundation.layout.d_2.j(modifier, 0.0f, spacing, 1)
                    // The row packs its children from the start and centers them vertically. Its
                    // measure policy, composition locals and materialized modifier are all
                    // captured before the node is started.
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val composerImpl = composer as Composer
                    val rowKey = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowModifier = materializeModifier(composer, paddedModifier)
                    val nodeFactory = k_2.b
                    // Row: product image, name and brand column, optional check icon
                    composerImpl.startReusableNode()
                    // On first composition a new layout node is created from nodeFactory. On
                    // recomposition the node already at this position is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = k_2.g
                    r_2.Z(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = k_2.f
                    r_2.Z(composer, rowLocals, setLocals)
                    val setCompositeKey = k_2.j
                    // The key is stored again only while inserting or when the remembered value no
                    // longer equals rowKey, so an unchanged key is not written on every
                    // recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
                        ComposerSequences.storeAndApplyCompositeKeyHash(rowKey, composerImpl, rowKey, setCompositeKey)
                    }
                    val setModifier = k_2.d
                    r_2.Z(composer, rowModifier, setModifier)
                    Spacer(androidx.compose.foundation.layout.e_2.o(modifier, spacing), composer, 0)
                    val imageSize = 80f
                    val cornerRadius = 8f
                    val selected = showIcon
                    // showIcon also works as a selection flag: it picks Fit over Crop for the
                    // image and, further down, decides whether the trailing icon is drawn.
                    val contentScale: ContentScale = if (selected) ContentScale.Fit else ContentScale.Crop
                    // imageSize 80 and cornerRadius 8 both go to ProductImage, and the same 8
                    // later sets the chip spacing.
                    ProductImageKt.ProductImage(label, imageSize, cornerRadius, null, contentScale, composer, 432, 8)
                    val gap = 12f
                    Spacer(androidx.compose.foundation.layout.e_2.o(modifier, gap), composer, 0)
                    val weight = 1.0f
                    // A layout weight has to be positive
                    if (!(weight > 0.0)) {
                        val message = "invalid weight $weight; must be greater than zero".toString()
                        throw IllegalArgumentException(message)
                    }
                    // The cap keeps the weight finite. The fixed 1.0 passes through unchanged, and
                    // because this column is the row's only weighted child, it gets the width left
                    // after the image, spacers and icon.
                    val cappedWeight = if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight
                    val weightElement = LayoutWeightElement(true, cappedWeight)
                    // The column uses the same node factory and setters as the row, so it goes
                    // through the same create-or-reuse and key steps, nested inside the open row
                    // node.
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKey = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnModifier = materializeModifier(composer, weightElement)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    r_2.Z(composer, columnPolicy, setMeasurePolicy)
                    r_2.Z(composer, columnLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKey) {
                        ComposerSequences.storeAndApplyCompositeKeyHash(columnKey, composerImpl, columnKey, setCompositeKey)
                    }
                    r_2.Z(composer, columnModifier, setModifier)
                    val localTypography = TypographyKt.LocalAppTypography
                    // Both text styles come from LocalAppTypography as consumed at this point in
                    // the composition: bold medium for the title and regular small for the
                    // subtitle.
                    val titleStyle: TextStyle = (composerImpl.consume(localTypography) as AppTypography).bold.medium
                    Text(title as String, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle,
                        composer, 0, 3120, 55294)
                    Spacer(modifier.height(4.dp), composer, 0)
                    val subtitleStyle: TextStyle = (composerImpl.consume(localTypography) as AppTypography).regular.small
                    // The subtitle color switches between the dark and light palettes on
                    // ThemeState.isDarkTheme. The trailing icon tint and the card colors pick
                    // their palette the same way.
                    val subtitleColor = (if (ThemeState.isDarkTheme(composer)) AppColors.dark else AppColors.light).textSubtle
                    Text(subtitle as String, null, subtitleColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle,
                        composer, 0, 3120, 55290)
                    Spacer(androidx.compose.foundation.layout.e_2.d(modifier, gap), composer, 0)
                    // cornerRadius 8 also spaces the chips in both directions, so editing it
                    // changes the image corners and the chip gaps together.
                    val verticalArrangement = Arrangement.spacedBy(cornerRadius)
                    val horizontalArrangement = Arrangement.spacedBy(cornerRadius)
                    val delivery = details as EstDelivery
                    val productStatus = status as ProductStatus
                    // The callback slots are read as nullable Ints here, which matches the summary
                    // constructor. Their values go to ProductChipsContent together with the
                    // delivery and the status.
                    val firstCount = firstCallback as Int?
                    val secondCount = secondCallback as Int?
                    FlowRow(null, horizontalArrangement, verticalArrangement, 0, 0, null,
                        rememberComposableLambda(-2055470855, true, ProductChipsContent(delivery, productStatus, firstCount, secondCount, 0), composer, 54),
                        composer, 1573296, 57)
                    // This endNode closes the column. The row's endNode comes after the trailing
                    // spacer, so the optional icon and the last spacer are still children of the
                    // row.
                    composerImpl.endNode()
                    // The replace group wraps the conditional icon, so toggling showIcon replaces
                    // one group instead of shifting the slots that come after it.
                    composerImpl.startReplaceGroup(1003059818)
                    if (selected) {
                        Spacer(androidx.compose.foundation.layout.e_2.o(modifier, spacing), composer, 0)
                        Icon(painterResource(2131231127, composer, 0), null, modifier.size(24.dp),
                            (if (ThemeState.isDarkTheme(composer)) AppColors.dark else AppColors.light).textSubtle,
                            composer, 432, 0)
                    }
                    composerImpl.endReplaceGroup()
                    // This trailing spacer is always emitted, whether or not the icon is shown.
                    Spacer(androidx.compose.foundation.layout.e_2.o(modifier, spacing), composer, 0)
                    composerImpl.endNode()
                }
            }

            else -> {
                val composer = composerValue as Composer
                if (((changedFlags as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val composerImpl = composer as Composer
                    // The click action is remembered in its own group, keyed on the
                    // FocusRequester. A new ComposeActions for it is built on first composition or
                    // when the requester changes; otherwise the stored instance is reused.
                    composerImpl.startReplaceGroup(5004770)
                    val focusRequester = subtitle as FocusRequester
                    val requesterChanged = composerImpl.changed(focusRequester)
                    var rememberedAction = composerImpl.rememberedValue()
                    // Remember the click action for this focus requester
                    if (requesterChanged || rememberedAction === Composer.Empty) {
                        rememberedAction = ComposeActions(focusRequester, 21)
                        composerImpl.updateRememberedValue(rememberedAction)
                    }
                    val clickAction = rememberedAction as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    // In this layout title holds the caller's Modifier, which noRippleClickable
                    // extends with the remembered click action.
                    val cardModifier = ClickableModifierKt.noRippleClickable(title as Modifier, false, clickAction, composerImpl, 0, 1)
                    val shape: RoundedCornerShape = RoundedCornerShape(12f)
                    val colors: CardColors = kotlin.jvm.internal.l.w(
                        (if (ThemeState.isDarkTheme(composerImpl)) AppColors.dark else AppColors.light).bgPrimary,
                        0L, 0L, 0L, composerImpl, 0, 14)
                    // The border is decided inside its own replace group: a true showIcon gives a
                    // stroke of width 2 in the palette's decorationMedium, and false gives no
                    // border.
                    composerImpl.startReplaceGroup(2069409934)
                    val border: BorderStroke? = if (showIcon) {
                        BorderStroke(2f, (if (ThemeState.isDarkTheme(composerImpl)) AppColors.dark else AppColors.light).decorationMedium)
                    } else {
                        null
                    }
                    composerImpl.endReplaceGroup()
                    // These values are cast back to the card constructor's types and go to
                    // SearchFieldContent, with showIcon passed again as its bordered flag.
                    val placeholder = label
                    val fieldValue = details as TextFieldValue
                    val bordered = showIcon
                    val focusManager = status as FocusManager
                    val onValueChange = firstCallback as Function1<*, *>
                    val onSearch = secondCallback as Function1<*, *>
                    // The card modifier, shape, colors and border built above are passed to v_2.a
                    // together with the remembered search-field content.
                    v_2.a(cardModifier, shape, colors, null, border,
                        rememberComposableLambda(1538205463, true,
                            SearchFieldContent(fieldValue, bordered, focusManager, focusRequester, onValueChange, onSearch, placeholder),
                            composerImpl, 54),
                        composerImpl, 196608, 8)
                }
            }
        }
        return Unit
    }
}
