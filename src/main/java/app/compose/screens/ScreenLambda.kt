/*
 * Renders one of several Compose content blocks picked by kind. On each call the three arguments
 * are cast to a receiver scope, a composer and a number of change bits, and payload and extra are
 * cast to whatever that block needs. Most blocks follow one path: a skip check, then emitting a
 * layout node (start it, create or reuse it, push measure policy, composition locals, key hash and
 * modifier), then its children, then closing the node. Optional parts sit inside replace groups,
 * and callbacks are cached in the composer's remembered slots, so groups must open and close in
 * the same order on every pass. The object holds no state beyond kind, payload and extra, which
 * are fixed at construction.
 */
package app.compose.screens

import A1.TextStyle2
import Ae.OrderDetailScreenListeners
import Ae.OrderDetailState
import Af.AnimatedContentRenderer
import B5.SpacedText
import D0.ButtonStyleDefaults
import D0.TextComponent
import Ea.EventLogger
import G0.ComposeUpdater
import G0.Composer
import G0.ComposerCompanion
import G0.ComposerImpl
import G0.StateHolder
import G4.ClampUtils
import H.ComposeUtilsKt
import H4.AppButtons
import Ig.AppTheme
import Lc.ItemIcon
import Mc.AppButtonColors
import O0.ComposableLambdas
import P4.ComposeNavUtils
import Q6.ClipModifiers
import S0.Alignments
import S0.ModifierCompanion
import S0.ModifierResolver
import Ue.ActionInvoker
import Ve.ListingState
import Wf.BodyPartViews
import Wf.ScreenComponents
import Wf.SkinConditionViews
import Wf.SkinProfileUiKt
import Wj.PersonalizationViews
import Xd.HomeActionLambda
import Xe.ProfileMappers
import Z0.PathFactory
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import app.outline.ComposerSequences
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.Ingredient
import com.evvolio.android.data.model.IngredientAnalysis
import com.evvolio.android.data.model.LegalInformation
import com.evvolio.android.data.model.MeasuringUnit
import com.evvolio.android.data.model.Personalization
import com.evvolio.android.data.model.QuestionnaireDescription
import com.evvolio.android.data.model.dataOrNull
import com.evvolio.android.data.model.format
import app.ui.bodypart.ReceiverCallAdapter
import fh.Unit
import g7.SpacerComposable
import i0.Arrangements
import i0.ColumnLayout
import i0.ColumnPolicies
import i0.RowPolicies
import i0.TextButtonScope
import ic.SingleLineItemScope
import ig.BodyStatus
import keyevent.StringResolver
import app.review3.UserReviewDetailData
import app.toolbar.ToolbarComponents
import sheets.SheetActionLambda
import skin.BodyArea
import skin.BodyPartType
import skin.SkinConditionCategory
import skin.SkinConditionResult
import app.ui.orderdetail.OrderScreenUtils
import p1.ScaleModes
import q0.CornerShapes
import app.theme4.EvvolioColors as AppColors
import app.theme4.AppTypography
import app.theme4.ThemeLocals
import app.theme4.ThemeMode
import app.layout4.ComposeNodeFunctions
import app.navigation2.AppNavigator
import vh.ClickCallback
import vh.ComposableAction
import xh.MathKt

/**
 * Composable content blocks of several screens; [kind] selects the block that is rendered.
 */
class ScreenLambda(val kind: Int, val payload: Any?, val extra: Any?) : ComposableAction {
    /**
     * The composer calls this with arg1 as the block's receiver scope, arg2 as the Composer and
     * arg3 as a Number carrying change bits. Every branch returns the shared Unit instance. If
     * kind is paired with a payload or extra of the wrong type, the first `as` cast throws a
     * ClassCastException before anything is emitted.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any {
        // This is the sentinel that rememberedValue returns for a slot never written. The remember
        // blocks below compare against it by identity to decide whether a callback must be built
        // on this pass.
        val empty = ComposerCompanion.empty
        // This is the empty base modifier that every block chains its layout helpers onto.
        val modifier = ModifierCompanion.INSTANCE
        val unit = Unit.INSTANCE
        when (kind) {
            0 -> {
                val scope = arg1 as ColumnLayout
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                // Skipping is possible only when the bits under mask 0x11 equal exactly 16 and the
                // composer also reports skipping. For example, changed = 16 gives 16 and 0x11 =
                // 16, so the block may skip; changed = 17 gives 17, so it renders.
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        // When skipping, the rest of this group is left as it was last time and
                        // nothing is emitted.
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                val paddedModifier = PaddingKt.h(SizeKt.c(modifier, 1.0f), 20f)
                // The column policy spaces its children 10 apart and aligns them to the start
                // edge.
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(10f), Alignments.start, composer, 6)
                val impl = composer as ComposerImpl
                // The key hash and local map are read before the node is started, so they describe
                // the node's position in the caller's composition.
                val keyHash = impl.compositeKeyHash
                val localMap = impl.currentCompositionLocalMap
                val materialized = ModifierResolver.materialize(composer, paddedModifier)
                val factory = ComposeNodeFunctions.nodeFactory
                // This opens a reusable node. A new node is made from the shared factory only
                // while the composer is inserting; otherwise the node already at this position is
                // reused.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                // Each update pushes one value to the node through its setter. The updates come
                // after the node is opened, so they reach the new or reused node and not its
                // parent.
                ComposeUpdater.update(composer, measurePolicy, ComposeNodeFunctions.setMeasurePolicy)
                ComposeUpdater.update(composer, localMap, ComposeNodeFunctions.setLocalMap)
                val setKeyHash = ComposeNodeFunctions.setKeyHash
                // The key hash setter runs only on insertion or when the slot's remembered hash no
                // longer matches the current one.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeUpdater.update(composer, materialized, ComposeNodeFunctions.setModifier)
                // This replace group keeps slot positions stable whether or not the optional text
                // is emitted. When payload is null, the group opens and closes with nothing
                // inside.
                impl.startReplaceGroup(-1172479789)
                val first = payload as String?
                if (first != null) {
                    // The annotated string is built from the payload text together with a string
                    // resource id. It is shown in the secondary caption style taken from the theme
                    // typography local.
                    val resolvedText = ScreenComponents.labeledText(first, composer, 2131952925)
                    val local = ThemeLocals.localTypography
                    TextComponent.annotatedText(resolvedText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        ((composer as ComposerImpl).consume(local) as AppTypography).caption.secondary, composer, 0, 0, 131070)
                }
                impl.end(false)
                impl.startReplaceGroup(-1172466874)
                // extra is the second optional text. It follows the same null rule as payload, in
                // its own replace group.
                val second = extra as String?
                if (second != null) {
                    val resolvedText = ScreenComponents.labeledText(second, composer, 2131952923)
                    val local = ThemeLocals.localTypography
                    TextComponent.annotatedText(resolvedText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        ((composer as ComposerImpl).consume(local) as AppTypography).caption.secondary, composer, 0, 0, 131070)
                }
                // end(false) closes the replace group. end(true) then closes the column node
                // opened above, and it must come last so that both texts belong to that column.
                impl.end(false)
                impl.end(true)
                return unit
            }

            1 -> {
                val scope = arg1 as ColumnLayout
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                // This is the same skip rule as in the first block: the masked bits must equal 16
                // and the composer must report skipping.
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                val spacing = 20f
                val paddedModifier = PaddingKt.j(modifier, spacing, 0.0f, 2)
                // This column stacks its children from the top with no extra spacing and aligns
                // them to the start edge.
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val impl = composer as ComposerImpl
                val keyHash = impl.compositeKeyHash
                val localMap = impl.currentCompositionLocalMap
                val materialized = ModifierResolver.materialize(composer, paddedModifier)
                val factory = ComposeNodeFunctions.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeUpdater.update(composer, measurePolicy, ComposeNodeFunctions.setMeasurePolicy)
                ComposeUpdater.update(composer, localMap, ComposeNodeFunctions.setLocalMap)
                val setKeyHash = ComposeNodeFunctions.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeUpdater.update(composer, materialized, ComposeNodeFunctions.setModifier)
                // This resource string labels the first info row, which shows the legal name.
                val nameLabel = ComposeNavUtils.stringResource(composer, 2131952640)
                val info = payload as LegalInformation
                val legalName = info.legalName
                impl.startReplaceGroup(1278762554)
                // A null legalName falls back to another string resource. The lookup sits inside a
                // replace group because stringResource runs only on the null path, and the group
                // keeps slots aligned on both paths.
                val name = legalName ?: ComposeNavUtils.stringResource(composer, 2131952073)
                impl.end(false)
                // The three info rows always appear in this order: name, email, address.
                SkinProfileUiKt.infoRow(nameLabel, name, null, composer, 0)
                val rowSpacing = 12f
                // The email and address labels are built by SpacedText with the 12 row spacing and
                // their own resource ids.
                SkinProfileUiKt.infoRow(
                    SpacedText.spacedString(modifier, rowSpacing, composer, 2131952639, composer),
                    info.legalEmail,
                    null,
                    composer,
                    0
                )
                SkinProfileUiKt.infoRow(
                    SpacedText.spacedString(modifier, rowSpacing, composer, 2131952638, composer),
                    info.legalAddress,
                    null,
                    composer,
                    0
                )
                // The close label reuses the outer spacing value of 20.
                val closeLabel = SpacedText.spacedString(modifier, spacing, composer, 2131952042, composer)
                val colors = ClampUtils.defaultColors(composer)
                // extra must be the ClickCallback for the close action. The button uses the
                // default colors from ClampUtils.
                AppButtons.primaryButton(closeLabel, extra as ClickCallback, null, null, null, null, null, colors, false, composer, 0, 380)
                // A spacer built from the same 20 value follows the button inside the column,
                // before the node is closed.
                SpacerComposable.spacer(composer, SizeKt.d(modifier, spacing))
                impl.end(true)
                return unit
            }

            2 -> {
                val scope = arg1 as TextButtonScope
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                // This block is a text button's content, so it emits no layout node of its own and
                // applies only the skip check.
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // The measuring unit is turned into text by its format extension. It is colored
                // with the subtle text color of the dark or light palette, chosen by
                // ThemeMode.isDark. extra supplies the text style, so it must be a TextStyle2.
                TextComponent.text((payload as MeasuringUnit).format(), null,
                    (if (ThemeMode.isDark(composer)) AppColors.dark else AppColors.light).textSubtle, 0L,
                    null, null, 0L, null, null, 0L, 2, false, 1, 0, null, extra as TextStyle2, composer, 0, 3120, 55290)
                return unit
            }

            3 -> {
                val scope = arg1 as TextButtonScope
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // isDeleting is true only when the state yields review data and that review's
                // deleting flag is set. When dataOrNull gives null, the button is shown with
                // isDeleting false.
                val review = (payload as DataState<*>).dataOrNull as UserReviewDetailData?
                val isDeleting: Boolean = review != null && review.deleting
                val impl = composer as ComposerImpl
                // This value is remembered without keys. The ProfileMappers instance is created
                // only when the slot still holds the empty sentinel, so on first composition, and
                // is reused on every later pass.
                impl.startReplaceGroup(1849434622)
                var remembered = impl.rememberedValue()
                if (remembered === empty) {
                    remembered = ProfileMappers(28)
                    impl.updateRememberedValue(remembered)
                }
                val onCheckedChange = remembered as Function1<*, *>
                impl.end(false)
                // The click callback from extra is not called directly here. It is handed to
                // AnimatedContentRenderer, which is remembered as a composable lambda under a
                // fixed key.
                val onClick = extra as ClickCallback
                // The loading icon button takes its loading state from isDeleting and uses the
                // literal string as its description.
                AppButtons.loadingIconButton(isDeleting, null, onCheckedChange, null, "Delete review icon", null,
                    ComposableLambdas.rememberLambda(-75206738, AnimatedContentRenderer(onClick, 1), impl), impl, 1597824, 42)
                return unit
            }

            4 -> {
                val scope = arg1 as ColumnLayout
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                val spacing = 20f
                // The column policy below spaces its children by this same 20 value.
                val paddedModifier = PaddingKt.h(modifier, spacing)
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(spacing), Alignments.start, composer, 6)
                val impl = composer as ComposerImpl
                val keyHash = impl.compositeKeyHash
                val localMap = impl.currentCompositionLocalMap
                val materialized = ModifierResolver.materialize(composer, paddedModifier)
                val factory = ComposeNodeFunctions.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeUpdater.update(composer, measurePolicy, ComposeNodeFunctions.setMeasurePolicy)
                ComposeUpdater.update(composer, localMap, ComposeNodeFunctions.setLocalMap)
                val setKeyHash = ComposeNodeFunctions.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeUpdater.update(composer, materialized, ComposeNodeFunctions.setModifier)
                // payload must be a Personalization. Its body parts and user type feed the summary
                // shown above the button.
                val personalizationValue = payload as Personalization
                PersonalizationViews.bodyPartsSummary(personalizationValue.bodyParts, personalizationValue.userType, false, composer, 0, 4)
                val buttonLabel = ComposeNavUtils.stringResource(composer, 2131952790)
                val themed = composer as ComposerImpl
                // The button colors are built inside a replace group that is always entered, so
                // the group balances on every pass.
                themed.startReplaceGroup(325155236)
                val contentPadding = ButtonStyleDefaults.contentPadding
                // The button colors come from the theme's accent, onAccent, accent and
                // disabledContent colors. Together with the theme border color they form
                // AppButtonColors, whose last argument is true.
                val buttonColors = ButtonStyleDefaults.buttonColors(
                    AppTheme.colors(themed).accent,
                    AppTheme.colors(themed).onAccent,
                    AppTheme.colors(themed).accent,
                    AppTheme.colors(themed).disabledContent,
                    themed,
                    0
                )
                val borderColor = AppTheme.colors(themed).border
                val colors = AppButtonColors(buttonColors, borderColor, true)
                themed.end(false)
                // extra must be the ClickCallback for the button. The column is closed right after
                // the button, so the button is the column's last child.
                AppButtons.primaryButton(buttonLabel, extra as ClickCallback, null, null, null, null, null, colors, false, composer, 0, 380)
                impl.end(true)
                return unit
            }

            5 -> {
                val scope = arg1 as SingleLineItemScope
                val unchangedFlag = 2
                val composer = arg2 as Composer
                var changed = (arg3 as Number).toInt()
                // When bits 1–2 of changed carry no information (changed and 6 == 0), the scope is
                // compared with its last value and 4 (changed) or 2 (unchanged) is ORed in. For
                // example, changed = 0 with an unchanged scope becomes 2.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as ComposerImpl).changed(scope)) 4 else unchangedFlag
                }
                // Skipping needs the masked bits to equal 18, meaning the scope is known unchanged
                // (2) plus the 16 bit. For example, changed = 18 may skip; changed = 20 masks to
                // 16 and renders.
                if ((changed and 0x13) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // This shifts the low change bits into the slot that label reads from its flags
                // argument. For example, 18 shl 9 = 9216, and masking with 0x1c00 (7168) leaves
                // 1024.
                val flags = (changed shl 9) and 0x1c00
                // payload must be the label text and extra the ItemIcon. Both are drawn through
                // the scope's own label function.
                scope.label(payload as String, extra as ItemIcon, null, composer, flags)
                return unit
            }

            6 -> {
                val scope = arg1 as TextButtonScope
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // payload is a nullable Int and extra the ClickCallback. Both are passed unchanged
                // to the toolbar's navigation action.
                ToolbarComponents.INSTANCE.navigationAction(payload as Int?, extra as ClickCallback, null, composer, 3072)
                return unit
            }

            7 -> {
                val scope = arg1 as ColumnLayout
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                val spacing = 16f
                val paddedModifier = PaddingKt.k(modifier, 20f, spacing, 26f, spacing)
                // This block lays out a row, not a column. Its children are spaced 16 apart and
                // centered vertically.
                val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(spacing), Alignments.centerVertically, composer, 54)
                val impl = composer as ComposerImpl
                val keyHash = impl.compositeKeyHash
                val localMap = impl.currentCompositionLocalMap
                val materialized = ModifierResolver.materialize(composer, paddedModifier)
                val factory = ComposeNodeFunctions.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeUpdater.update(composer, measurePolicy, ComposeNodeFunctions.setMeasurePolicy)
                ComposeUpdater.update(composer, localMap, ComposeNodeFunctions.setLocalMap)
                val setKeyHash = ComposeNodeFunctions.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeUpdater.update(composer, materialized, ComposeNodeFunctions.setModifier)
                val analysis = payload as IngredientAnalysis
                // The bar is drawn from the analysis percentage and colored by the status that
                // extra, which must be an Ingredient, maps to through toStatus.
                ScreenComponents.percentageBar(
                    analysis.percentage,
                    (extra as Ingredient).toStatus().color,
                    composer,
                    0
                )
                val local = ThemeLocals.localTypography
                // The description beside the bar uses the secondary caption style and the
                // palette's subtle text color.
                val textStyle = ((composer as ComposerImpl).consume(local) as AppTypography).caption.secondary
                val textColor = (if (ThemeMode.isDark(composer)) AppColors.dark else AppColors.light).textSubtle
                TextComponent.text(analysis.description, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, textStyle, composer, 0, 0, 65530)
                impl.end(true)
                return unit
            }

            8 -> {
                val scope = arg1 as ColumnLayout
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // The base modifier is kept in a variable because the header, image and title
                // modifiers below all start from it.
                val baseModifier = ModifierCompanion.INSTANCE
                val paddedModifier = PaddingKt.l(PaddingKt.j(baseModifier, 20f, 0.0f, 2), 0.0f, 40f, 0.0f, 22f, 5)
                val topArrangement = Arrangements.top
                val start = Alignments.start
                // The outer column stacks its children from the top and aligns them to the start
                // edge. Its children are the header column, the title column and the condition
                // details, in that order.
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, start, composer, 0)
                val impl = composer as ComposerImpl
                val keyHash = impl.compositeKeyHash
                val localMap = impl.currentCompositionLocalMap
                val materialized = ModifierResolver.materialize(composer, paddedModifier)
                val factory = ComposeNodeFunctions.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                // The setters are kept in variables because the two nested nodes below reuse them,
                // along with the same factory.
                val setMeasurePolicy = ComposeNodeFunctions.setMeasurePolicy
                ComposeUpdater.update(composer, measurePolicy, setMeasurePolicy)
                val setLocalMap = ComposeNodeFunctions.setLocalMap
                ComposeUpdater.update(composer, localMap, setLocalMap)
                val setKeyHash = ComposeNodeFunctions.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = ComposeNodeFunctions.setModifier
                ComposeUpdater.update(composer, materialized, setModifier)

                // Header column with the body part image
                val headerModifier = SizeKt.c(baseModifier, 1.0f)
                // The header column centers its children horizontally. Its key hash and local map
                // are read after the outer node is open, so they reflect the nested position.
                val headerPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, Alignments.centerHorizontally, composer, 48)
                val headerKeyHash = impl.compositeKeyHash
                val headerLocalMap = impl.currentCompositionLocalMap
                val headerMaterialized = ModifierResolver.materialize(composer, headerModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeUpdater.update(composer, headerPolicy, setMeasurePolicy)
                ComposeUpdater.update(composer, headerLocalMap, setLocalMap)
                if (impl.inserting || impl.rememberedValue() != headerKeyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(headerKeyHash, impl, headerKeyHash, setKeyHash)
                }
                ComposeUpdater.update(composer, headerMaterialized, setModifier)
                // Status, part type and area are fixed as NOT_SET, OTHER and FACE. Only the
                // category taken from extra changes what the image shows.
                val status = BodyStatus.NOT_SET
                val partType = BodyPartType.OTHER
                val area = BodyArea.FACE
                val imageModifier = SizeKt.k(baseModifier, 128f)
                val category = extra as SkinConditionCategory
                // The category cast from extra is reused below, where its title resource becomes
                // the heading.
                BodyPartViews.bodyPartImage(status, partType, area, imageModifier, category, false, composer, 3510, 32)
                // This closes the header column, so the title column that follows becomes a
                // sibling inside the outer column, not a child of the header.
                impl.end(true)

                // Title column
                val titleModifier = PaddingKt.l(baseModifier, 0.0f, 28f, 0.0f, 13f, 5)
                // The title column places its two texts 4 apart.
                val titlePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(4f), start, composer, 6)
                val titleKeyHash = impl.compositeKeyHash
                val titleLocalMap = impl.currentCompositionLocalMap
                val titleMaterialized = ModifierResolver.materialize(composer, titleModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeUpdater.update(composer, titlePolicy, setMeasurePolicy)
                ComposeUpdater.update(composer, titleLocalMap, setLocalMap)
                if (impl.inserting || impl.rememberedValue() != titleKeyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(titleKeyHash, impl, titleKeyHash, setKeyHash)
                }
                ComposeUpdater.update(composer, titleMaterialized, setModifier)
                // category.title is a string resource id, resolved here into the heading text.
                val title = ComposeNavUtils.stringResource(composer, category.title)
                val local = ThemeLocals.localTypography
                val themed = composer as ComposerImpl
                // The heading uses the primary title style; the subtitle below uses the secondary
                // caption style with the subtle palette color.
                val titleStyle = (themed.consume(local) as AppTypography).title.primary
                TextComponent.text(title, MathKt.textModifier(1, composer, baseModifier, false), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 65532)
                val result = payload as SkinConditionResult
                // payload must be a SkinConditionResult. It supplies the subtitle text and, after
                // the title column closes, the detail content.
                val skinConditionTitle = result.getSkinConditionTitleRes(composer, 0)
                val textColor = (if (ThemeMode.isDark(composer)) AppColors.dark else AppColors.light).textSubtle
                val textStyle = (themed.consume(local) as AppTypography).caption.secondary
                TextComponent.text(skinConditionTitle, MathKt.textModifier(1, composer, baseModifier, false), textColor, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, textStyle, composer, 0, 0, 65528)
                // This closes the title column. The details that follow are emitted into the outer
                // column.
                impl.end(true)
                SkinConditionViews.conditionDetails(result, composer, 0)
                // This closes the outer column and finishes the block.
                impl.end(true)
                return unit
            }

            9 -> {
                val scope = arg1 as ColumnLayout
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // The column stacks its single action row from the top.
                val paddedModifier = PaddingKt.l(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 0.0f, 20f, 7)
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val impl = composer as ComposerImpl
                val keyHash = impl.compositeKeyHash
                val localMap = impl.currentCompositionLocalMap
                val materialized = ModifierResolver.materialize(composer, paddedModifier)
                val factory = ComposeNodeFunctions.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeUpdater.update(composer, measurePolicy, ComposeNodeFunctions.setMeasurePolicy)
                ComposeUpdater.update(composer, localMap, ComposeNodeFunctions.setLocalMap)
                val setKeyHash = ComposeNodeFunctions.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeUpdater.update(composer, materialized, ComposeNodeFunctions.setModifier)
                val titleText = ComposeNavUtils.stringResource(composer, 2131952876)
                val descText = ComposeNavUtils.stringResource(composer, 2131952875)
                val iconTint = (if (ThemeMode.isDark(composer)) AppColors.dark else AppColors.light).textSubtle
                // The click callback is rebuilt only on first composition or when impl.changed
                // reports a different logger. The StateHolder from extra is captured only at the
                // moment the callback is built.
                impl.startReplaceGroup(-1633490746)
                val logger = payload as EventLogger
                val loggerChanged = impl.changed(logger)
                var remembered = impl.rememberedValue()
                if (loggerChanged || remembered === empty) {
                    val state = extra as StateHolder
                    // SheetActionLambda binds the logger and the state holder into the callback
                    // passed to the action row.
                    remembered = SheetActionLambda(logger, state, 0)
                    impl.updateRememberedValue(remembered)
                }
                val onClick = remembered as ClickCallback
                impl.end(false)
                // The action row shows the title and description strings with a drawable resource
                // as its icon, tinted with the palette's subtle text color.
                ComposeUtilsKt.actionRow(titleText, onClick, null, 0L, 2131231274, iconTint, descText, false, 0L, null, null, false, composer, 0, 6, 2956)
                impl.end(true)
                return unit
            }

            10 -> {
                val scope = arg1 as ColumnLayout
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                // This uses the same scope-comparison rule as the label block. When bits 1–2 are
                // empty, the scope is checked and 4 or 2 is ORed into dirty before the skip test.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // The scrolling content is weighted 1.0 with fill set within the receiver column.
                // Its scroll state is remembered starting from offset 0.
                val contentModifier = scope.weight(
                    PaddingKt.l(MathKt.verticalScroll(modifier, MathKt.rememberScrollState(0, composer, 1), 14), 0.0f,
                        0.0f, 0.0f, 24f, 7), 1.0f, true
                )
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val impl = composer as ComposerImpl
                val keyHash = impl.compositeKeyHash
                val localMap = impl.currentCompositionLocalMap
                val materialized = ModifierResolver.materialize(composer, contentModifier)
                val factory = ComposeNodeFunctions.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeUpdater.update(composer, measurePolicy, ComposeNodeFunctions.setMeasurePolicy)
                ComposeUpdater.update(composer, localMap, ComposeNodeFunctions.setLocalMap)
                val setKeyHash = ComposeNodeFunctions.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeUpdater.update(composer, materialized, ComposeNodeFunctions.setModifier)
                val description = payload as QuestionnaireDescription
                val imageUrl = description.imageUrl
                // This group holds the optional image. When imageUrl is null, the group is entered
                // and closed empty, and no spacer is added.
                impl.startReplaceGroup(-857581899)
                if (imageUrl != null) {
                    val crop = ScaleModes.crop
                    // The image is loaded from the URL, cropped, and clipped to 12-rounded
                    // corners. A 16 spacer follows it only in this branch.
                    StringResolver.asyncImage(
                        imageUrl,
                        ClipModifiers.clip(PaddingKt.j(SizeKt.d(SizeKt.c(modifier, 1.0f), 175f), 20f, 0.0f, 2), CornerShapes.rounded(12f)),
                        crop,
                        null,
                        false,
                        composer,
                        384,
                        24
                    )
                    SpacerComposable.spacer(composer, SizeKt.d(modifier, 16f))
                }
                impl.end(false)
                val text = description.text
                val local = ThemeLocals.localTypography
                // The description text uses the secondary body style.
                val textStyle = ((composer as ComposerImpl).consume(local) as AppTypography).body.secondary
                val spacing = 20f
                TextComponent.text(text, PaddingKt.j(modifier, spacing, 0.0f, 2), 0L, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65532)
                // This closes the scrolling column. The support row and close button below are
                // therefore emitted into the receiver column after the scrolling area, not inside
                // it.
                impl.end(true)
                // The support section appears only when isSupportEnabled is true, and it is
                // surrounded by separators.
                impl.startReplaceGroup(-1798584879)
                val supportEnabled = description.isSupportEnabled
                val navigator = extra as AppNavigator
                if (supportEnabled) {
                    AppButtons.separator(null, 0L, false, composer, 0, 7)
                    val supportTitle = ComposeNavUtils.stringResource(composer, 2131951651)
                    val supportDescription = ComposeNavUtils.stringResource(composer, 2131951650)
                    // The support click callback is rebuilt only when changedInstance sees a
                    // different navigator object, or on first composition.
                    impl.startReplaceGroup(5004770)
                    val navigatorChanged = impl.changedInstance(navigator)
                    var remembered = impl.rememberedValue()
                    if (navigatorChanged || remembered === empty) {
                        // HomeActionLambda binds the navigator as the support action.
                        remembered = HomeActionLambda(navigator, 26)
                        impl.updateRememberedValue(remembered)
                    }
                    val onSupportClick = remembered as ClickCallback
                    impl.end(false)
                    ComposeUtilsKt.actionRow(supportTitle, onSupportClick, null, 0L, 2131231229, 0L, supportDescription, false, 0L, null, null, false, composer, 0, 0, 4012)
                    AppButtons.separator(null, 0L, false, composer, 0, 7)
                }
                impl.end(false)
                val closeLabel = ComposeNavUtils.stringResource(composer, 2131952042)
                impl.startReplaceGroup(5004770)
                // The close callback follows the same navigator-keyed rule. Its value is a
                // ReceiverCallAdapter that calls navigateUp on that navigator.
                val navigatorChanged = impl.changedInstance(navigator)
                var remembered = impl.rememberedValue()
                if (navigatorChanged || remembered === empty) {
                    remembered = ReceiverCallAdapter(0, navigator, AppNavigator::class.java, "navigateUp", "navigateUp()Z", 8, 22)
                    impl.updateRememberedValue(remembered)
                }
                val onClose = remembered as ClickCallback
                impl.end(false)
                val colors = ClampUtils.defaultColors(composer)
                // The close button is always shown, outside the scrolling area, and uses the
                // default colors.
                AppButtons.primaryButton(closeLabel, onClose, PaddingKt.h(modifier, spacing), null, null, null, null, colors, false,
                    composer, 384, 376)
                return unit
            }

            11 -> {
                val scope = arg1 as ColumnLayout
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                // Same dirty computation as before: when bits 1–2 are empty, a scope comparison
                // ORs in 4 for changed or 2 for unchanged.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // The weighted spacer fills the column's leftover space before the button.
                SpacerComposable.spacer(composer, scope.weight(modifier, 1.0f, true))
                val listingState = payload as ListingState
                val confirmed = listingState.confirmed
                // The label switches between two string resources depending on the confirmed flag.
                val label = ComposeNavUtils.stringResource(composer, if (confirmed) 2131952672 else 2131952671)
                // The button is available only when the listing is not yet confirmed and has a
                // selection. For example, confirmed = false with a selection gives
                // availability(true); confirmed = true gives false whatever the selection.
                val availability = ClampUtils.availability(!confirmed && listingState.selection != null)
                val size = ClampUtils.defaultSize(composer)
                val colors = ClampUtils.colorsFor(composer, 1)
                val paddedModifier = PaddingKt.j(modifier, 12f, 0.0f, 2)
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(-1633490746)
                val onSelect = extra as Function1<*, *>
                // The bitwise `or` evaluates both checks on every pass, so each one records its
                // value in the composer. The callback is rebuilt when either the onSelect function
                // or the listing state instance changes.
                val inputsChanged = impl.changed(onSelect) or impl.changedInstance(listingState)
                var remembered = impl.rememberedValue()
                if (inputsChanged || remembered === empty) {
                    // ActionInvoker binds onSelect and the current listing state into the button's
                    // click callback.
                    remembered = ActionInvoker(onSelect, listingState, 4)
                    impl.updateRememberedValue(remembered)
                }
                val onClick = remembered as ClickCallback
                impl.end(false)
                AppButtons.primaryButton(label, onClick, paddedModifier, null, null, availability, size, colors, false, composer, 384, 280)
                return unit
            }

            else -> {
                // Any kind outside 0 to 11 lands here and renders as an item of a lazy list.
                val scope = arg1 as LazyItemScope
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // The background uses the main color of the dark or light palette, with
                // PathFactory's default shape.
                val backgroundModifier = BackgroundKt.b(
                    modifier,
                    (if (ThemeMode.isDark(composer)) AppColors.dark else AppColors.light).main,
                    PathFactory.defaultShape
                )
                val listeners = payload as OrderDetailScreenListeners
                // The order details take their state from extra and their callbacks from the
                // listeners in payload, and they draw on the background modifier built above.
                OrderScreenUtils.orderDetails(extra as OrderDetailState, listeners.callbacks, backgroundModifier, composer, 0)
                return unit
            }
        }
    }
}
