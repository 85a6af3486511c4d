/*
 * Renders one of five parts as a Compose content lambda, picked by kind: a top bar with back
 * navigation, list content, an icon-and-text row, a body-part effect filter and the list-type tab
 * headers. The two secondary constructors fix kind to 0 and 3. Other kinds come through the
 * primary constructor, where data, index and owner hold whatever that branch casts them to. Each
 * branch honors the caller's skip signal before composing, and back callbacks are remembered per
 * navigator instance.
 */
package app.product2

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import app.outline.ComposerSequences
import bodyparts.BodyPartFilter
import com.evvolio.android.R
import com.evvolio.android.data.model.BodyPart
import com.evvolio.android.data.model.Effect
import com.evvolio.android.data.model.ProductItem
import ui.customlist.ListActionHandler2
import app.customlists.CustomListsState
import app.navigation2.AppNavigator
import productlists.ListContent
import sections.CartSectionHeader
import theme.LocalAppTypography
import app.ui.util2.UiUtils

/** Composable content lambda; [kind] selects which part of the screen is rendered. */
class ProductSectionContent(
    @JvmField val data: Any?,
    @JvmField val index: Int,
    @JvmField val owner: Any?,
    @JvmField val kind: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Top-bar part (kind 0): index decides whether the product name is shown.
     */
    constructor(index: Int, product: ProductItem?, navigator: AppNavigator) : this(product, index, navigator, 0)

    /**
     * Body-part filter part (kind 3): the BodyPart goes into data and the navigator into owner.
     */
    constructor(navigator: AppNavigator, bodyPart: BodyPart, index: Int) : this(bodyPart, index, navigator, 3)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only a nonzero index shows a title. Index 0 or a null product leaves text
                    // null, while index 2 with a product shows that product's name.
                    val text = if (index != 0) (data as ProductItem?)?.name else null
                    composer.startReplaceGroup(5004770)
                    val navigator = owner as AppNavigator
                    val navigatorChanged = composer.changedInstance(navigator)
                    var onBack = composer.rememberedValue()
                    // The back callback is created on the first composition, when the remembered
                    // value is Composer.Empty, and again only for a new navigator instance.
                    if (navigatorChanged || onBack === Composer.Empty) {
                        val navigateUp: () -> Unit = navigator::navigateUp
                        composer.updateRememberedValue(navigateUp)
                        onBack = navigateUp
                    }
                    val backAction = onBack as () -> Unit
                    composer.endReplaceGroup()
                    UiUtils.TopBar(
                        text,
                        R.drawable.ic_back,
                        null,
                        backAction,
                        null,
                        false,
                        0L,
                        0L,
                        composer,
                        0,
                        244
                    )
                }
            }

            // Kind 1: data must be an ArrayList and is passed to ListContent with index and the
            // remembered back callback.
            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(5004770)
                    val navigator = owner as AppNavigator
                    val navigatorChanged = composer.changedInstance(navigator)
                    var onBack = composer.rememberedValue()
                    if (navigatorChanged || onBack === Composer.Empty) {
                        val navigateUp: () -> Unit = navigator::navigateUp
                        onBack = navigateUp
                        composer.updateRememberedValue(onBack)
                    }
                    val backAction = onBack as () -> Unit
                    composer.endReplaceGroup()
                    ListContent(
                        data as ArrayList<*>,
                        index,
                        backAction,
                        composer,
                        0
                    )
                }
            }

            2 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 2: data is the modifier for the row, owner must be a String shown as
                    // text, and index is passed to H4.s_2.X for the icon.
                    val verticalAlignment = S0.b_2.j
                    val measurePolicy = i0.C0_2.b(i0.o_2.g(10), verticalAlignment, composer, 54)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = S0.t_2.c(composer, data as S0.p_2)
                    val factory = r1.k_2.b
                    // Emits the row node that holds the icon and the text.
                    composer.startReusableNode()
                    // A node is created only while inserting; on recomposition the existing node
                    // is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy, local map, key hash and modifier are applied to the node in
                    // this order before any children are emitted.
                    G0.r_2.Z(composer, measurePolicy, r1.k_2.g)
                    G0.r_2.Z(composer, localMap, r1.k_2.f)
                    val setCompositeKeyHash = r1.k_2.j
                    // The composite key hash is stored and applied only when inserting or when the
                    // remembered hash differs, so ordinary recompositions skip that work.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposerSequences.storeAndApplyCompositeKeyHash(
                            compositeKeyHash,
                            composer,
                            compositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    G0.r_2.Z(composer, modifier, r1.k_2.d)
                    // The icon is fixed at 20 dp.
                    val iconModifier = S0.p_2.a.size(20.dp)
                    D0.R1_2.a(H4.s_2.X(index, composer, 0), null, iconModifier, 0L, composer, 432, 8)
                    // The text uses the typography's body.medium style, and its colour is field a
                    // of the value consumed from D0.W0_2.a.
                    val textStyle = composer.consume(LocalAppTypography).body.medium
                    val color = (composer.consume(D0.W0_2.a) as Z0.z_2).a
                    D0.W5_2.b(
                        owner as String,
                        null,
                        color,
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
                        textStyle,
                        composer,
                        0,
                        0,
                        65530
                    )
                    // Closes the node opened by startReusableNode, so the icon and text emitted
                    // before this line become its children.
                    composer.endNode()
                }
            }

            3 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 3 passes the body part's effects, the navigator from owner and index to
                    // BodyPartFilter.
                    val effects: List<Effect> = (data as BodyPart).effects
                    BodyPartFilter(
                        owner as AppNavigator,
                        effects,
                        index,
                        composer,
                        0
                    )
                }
            }

            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Other kinds draw one header per page: data is the pager state, owner the
                    // scope and index the selected page.
                    val pagerState = data as n0.F_2
                    val pageCount = pagerState.m()
                    for (ordinal in 0 until pageCount) {
                        // The when below has two branches and no else, so CustomListsState has
                        // exactly two entries, and a count above two from m() throws
                        // IndexOutOfBoundsException here.
                        val listType = CustomListsState.entries[ordinal]
                        composer.startReplaceGroup(683227116)
                        // Ordinal 0 maps to the my-products title and ordinal 1 to the
                        // custom-lists title.
                        val headerStringResId =
                            when (listType) {
                                CustomListsState.FavoriteProducts -> R.string.title_my_products
                                CustomListsState.CustomLists -> R.string.title_custom_lists
                            }
                        val stringResource: String = P4.g_2.Z(composer, headerStringResId)
                        composer.endReplaceGroup()
                        // For example, with index 1 only the second header, custom lists, is
                        // marked selected.
                        val isSelected = (ordinal == index)
                        composer.startReplaceGroup(-1746271574)
                        val scope = owner as aj.d_2
                        // The click handler is rebuilt when the scope instance, the pager state or
                        // the ordinal changes. Each loop pass opens its own group, so each header
                        // keeps its own remembered handler.
                        val changed2 = composer.changedInstance(scope) or
                                composer.changed(pagerState) or
                                composer.changed(ordinal)
                        var rememberedValue: Any? = composer.rememberedValue()

                        if (changed2 || rememberedValue === Composer.Empty) {
                            rememberedValue = ListActionHandler2(
                                scope,
                                ordinal,
                                3,
                                pagerState
                            )
                            composer.updateRememberedValue(rememberedValue)
                        }
                        val onClick = rememberedValue as () -> Unit
                        composer.endReplaceGroup()

                        // CartSectionHeader.Item receives the header text, the selection flag and
                        // the click handler, with null and false for the next two parameters.
                        CartSectionHeader.Item(
                            stringResource,
                            isSelected,
                            onClick,
                            null,
                            false,
                            composer,
                            0,
                            24
                        )
                    }
                }
            }
        }
    }
}
