package productdetails.actions

import A1.Y_2
import D0.R1_2
import D0.W5_2
import D0.r0_2
import G0.q_2
import G0.r_2
import G1.D_2
import S0.p_2
import S0.s_2
import S0.t_2
import X0.i_2
import X0.u_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.datastore.preferences.protobuf.X_2
import com.evvolio.android.ui.skinprofile.productdetails.data.ProductStatus
import common.ComposeActions
import components.SearchFieldContent
import d0.w_2
import g7.v0_2
import i0.A_2
import i0.C0_2
import i0.S_2
import i0.o_2
import images.ProductImageKt
import model.EstDelivery
import modifiers.ClickableModifierKt
import q0.f_2
import app.layout4.k_2
import app.theme4.EvvolioColors as AppColors
import app.theme4.EvvolioTypography as AppTypography
import theme.ThemeState
import theme.TypographyKt
import vh.m
import scan.v_2

/**
 * Composable content for the product details screen; [kind] selects between
 * the product summary row (0) and the clickable card (1).
 */
class ProductDetailsContent : m {
    /**
     * Set only by the constructors: the label-first constructor sets 0 and the modifier-first one
     * sets 1. invoke sends any value other than 0 to the card branch.
     */
    val kind: Int
    /**
     * These slots are typed Any? because the two constructors store different types in them.
     * invoke casts them back for its kind, so reading a slot under the other kind throws
     * ClassCastException.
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
     * Card form: title holds the modifier, subtitle the focus requester, details the field value
     * and status the focus manager. The two callbacks hold functions.
     */
    constructor(
        modifier: s_2,
        focusRequester: u_2,
        showIcon: Boolean,
        fieldValue: D_2,
        focusManager: i_2,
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
     * Summary form: firstCallback and secondCallback hold nullable Int counts, not functions. They
     * are passed to ProductChipsContent unchanged.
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

    override fun invoke(composerValue: Any?, changedFlags: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerValue as G0.m
                // When the low two bits of changedFlags equal 2 and y() is true, only L() runs and
                // no row is emitted.
                if (((changedFlags as Number).toInt() and 3) == 2 && (composer as q_2).y()) {
                    (composer as q_2).L()
                } else {
                    val centerVertically = S0.b_2.k
                    val modifier = p_2.a
                    val spacing = 20f
                    val paddedModifier = androidx.compose.foundation.layout.d_2.j(modifier, 0.0f, spacing, 1)
                    val rowPolicy = C0_2.b(o_2.a, centerVertically, composer, 48)
                    val composerImpl = composer as q_2
                    val rowKey = composerImpl.P
                    val rowLocals = composerImpl.n()
                    val rowModifier = t_2.c(composer, paddedModifier)
                    val nodeFactory = k_2.b
                    // Row: product image, name and brand column, optional check icon
                    composerImpl.V()
                    // The column below repeats this V, m-or-e0 and Z sequence and reuses the same
                    // nodeFactory and setter objects from k_2.
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.e0()
                    }
                    val setMeasurePolicy = k_2.g
                    r_2.Z(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = k_2.f
                    r_2.Z(composer, rowLocals, setLocals)
                    val setCompositeKey = k_2.j
                    // The composite key is written only when O is set or H() differs from the
                    // rowKey read before V().
                    if (composerImpl.O || composerImpl.H() != rowKey) {
                        X_2.x(rowKey, composerImpl, rowKey, setCompositeKey)
                    }
                    val setModifier = k_2.d
                    r_2.Z(composer, rowModifier, setModifier)
                    v0_2.c(composer, androidx.compose.foundation.layout.e_2.o(modifier, spacing))
                    val imageSize = 80f
                    val cornerRadius = 8f
                    // showIcon picks the image's content scale (c when true, b when false) and
                    // decides whether the trailing icon and its spacer are drawn.
                    val selected = showIcon
                    val contentScale: p1.r_2 = if (selected) p1.s_2.c else p1.s_2.b
                    ProductImageKt.ProductImage(label, imageSize, cornerRadius, null, contentScale, composer, 432, 8)
                    val gap = 12f
                    v0_2.c(composer, androidx.compose.foundation.layout.e_2.o(modifier, gap))
                    val weight = 1.0f
                    // A layout weight has to be positive
                    if (!(weight > 0.0)) {
                        val message = B5.a_2.h("invalid weight ", weight, "; must be greater than zero").toString()
                        throw IllegalArgumentException(message)
                    }
                    // Only positive infinity is clamped to Float.MAX_VALUE. A weight of 1.0 passes
                    // through unchanged.
                    val cappedWeight = if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight
                    // As the only weighted child of the row, the column gets the width left after
                    // the 80-wide image, the 20 and 12 spacers and the optional icon.
                    val weightElement = LayoutWeightElement(true, cappedWeight)
                    val columnPolicy = A_2.a(o_2.c, S0.b_2.x, composer, 0)
                    val columnKey = composerImpl.P
                    val columnLocals = composerImpl.n()
                    val columnModifier = t_2.c(composer, weightElement)
                    composerImpl.V()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.e0()
                    }
                    r_2.Z(composer, columnPolicy, setMeasurePolicy)
                    r_2.Z(composer, columnLocals, setLocals)
                    if (composerImpl.O || composerImpl.H() != columnKey) {
                        X_2.x(columnKey, composerImpl, columnKey, setCompositeKey)
                    }
                    r_2.Z(composer, columnModifier, setModifier)
                    val localTypography = TypographyKt.LocalAppTypography
                    val titleStyle: Y_2 = (composerImpl.l(localTypography) as AppTypography).bold.medium
                    W5_2.b(title as String, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle,
                        composer, 0, 3120, 55294)
                    v0_2.c(composer, androidx.compose.foundation.layout.e_2.d(modifier, 4f))
                    val subtitleStyle: Y_2 = (composerImpl.l(localTypography) as AppTypography).regular.small
                    val subtitleColor = (if (ThemeState.isDarkTheme(composer)) AppColors.dark else AppColors.light).textSubtle
                    W5_2.b(subtitle as String, null, subtitleColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle,
                        composer, 0, 3120, 55290)
                    v0_2.c(composer, androidx.compose.foundation.layout.e_2.d(modifier, gap))
                    // The 8f corner radius is reused as the chip spacing in both directions.
                    val verticalArrangement = o_2.g(cornerRadius)
                    val horizontalArrangement = o_2.g(cornerRadius)
                    val delivery = details as EstDelivery
                    val productStatus = status as ProductStatus
                    // Either count may be null; ProductChipsContent receives it as is.
                    val firstCount = firstCallback as Int?
                    val secondCount = secondCallback as Int?
                    S_2.a(null, horizontalArrangement, verticalArrangement, 0, 0, null,
                        O0.c_2.b(-2055470855, ProductChipsContent(delivery, productStatus, firstCount, secondCount, 0), composer),
                        composer, 1573296, 57)
                    // This q(true) matches the column's V(). The last q(true) in this branch
                    // matches the row's V().
                    composerImpl.q(true)
                    // R and q(false) sit outside the if, so the group is opened and closed whether
                    // or not the icon is drawn.
                    composerImpl.R(1003059818)
                    if (selected) {
                        v0_2.c(composer, androidx.compose.foundation.layout.e_2.o(modifier, spacing))
                        // The 24-size icon uses the same secondaryContent tint as the subtitle.
                        R1_2.a(H4.s_2.X(2131231127, composer, 0), null, androidx.compose.foundation.layout.e_2.k(modifier, 24f),
                            (if (ThemeState.isDarkTheme(composer)) AppColors.dark else AppColors.light).textSubtle,
                            composer, 432, 0)
                    }
                    composerImpl.q(false)
                    // This 20-wide spacer is always added, matching the leading spacer on the
                    // left.
                    v0_2.c(composer, androidx.compose.foundation.layout.e_2.o(modifier, spacing))
                    composerImpl.q(true)
                }
            }

            else -> {
                val composer = composerValue as G0.m
                // Same check as the summary branch: low bits equal to 2 with y() true run only
                // L().
                if (((changedFlags as Number).toInt() and 3) == 2 && (composer as q_2).y()) {
                    (composer as q_2).L()
                } else {
                    val composerImpl = composer as q_2
                    composerImpl.R(5004770)
                    val focusRequester = subtitle as u_2
                    val requesterChanged = composerImpl.g(focusRequester)
                    var rememberedAction = composerImpl.H()
                    // Remember the click action for this focus requester
                    if (requesterChanged || rememberedAction === G0.l.a) {
                        rememberedAction = ComposeActions(focusRequester, 21)
                        composerImpl.b0(rememberedAction)
                    }
                    val clickAction = rememberedAction as vh.a_2
                    composerImpl.q(false)
                    // The clickable wraps the modifier passed to the card constructor, which is
                    // stored in title.
                    val cardModifier = ClickableModifierKt.noRippleClickable(title as s_2, false, clickAction, composerImpl, 0, 1)
                    val shape: q0.e_2 = f_2.b(12f)
                    val colors: r0_2 = kotlin.jvm.internal.l.w(
                        (if (ThemeState.isDarkTheme(composerImpl)) AppColors.dark else AppColors.light).bgPrimary,
                        0L, 0L, 0L, composerImpl, 0, 14)
                    composerImpl.R(2069409934)
                    // In the card form, showIcon means bordered. It adds a 2-wide border in the
                    // theme border colour here and is also passed to SearchFieldContent as
                    // bordered.
                    val border: w_2? = if (showIcon) {
                        g2.i_2.a(2f, (if (ThemeState.isDarkTheme(composerImpl)) AppColors.dark else AppColors.light).decorationMedium)
                    } else {
                        null
                    }
                    composerImpl.q(false)
                    val placeholder = label
                    val fieldValue = details as D_2
                    val bordered = showIcon
                    val focusManager = status as i_2
                    val onValueChange = firstCallback as Function1<*, *>
                    val onSearch = secondCallback as Function1<*, *>
                    v_2.a(cardModifier, shape, colors, null, border,
                        O0.c_2.b(1538205463,
                            SearchFieldContent(fieldValue, bordered, focusManager, focusRequester, onValueChange, onSearch, placeholder),
                            composerImpl),
                        composerImpl, 196608, 8)
                }
            }
        }
        return fh.B_2.a
    }
}
