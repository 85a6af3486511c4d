package elritix

import D0.g0_2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.res.stringResource
import androidx.datastore.preferences.protobuf.X_2
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlin.reflect.KFunction

import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.isLoadingOrRefreshing

import app.navigation.destinations.ElriTixScreenFromCartDestination
import app.navigation.destinations.ElriTixScreenFromCustomListDestination
import app.navigation.destinations.ElriTixScreenFromHomeDestination
import app.navigation.destinations.ElriTixScreenFromMarketDestination
import app.navigation.destinations.ElriTixScreenFromProfileDestination
import app.navigation.destinations.ElriTixScreenFromScanDestination
import app.navigation.destinations.ElriTixScreenFromSearchDestination
import app.navigation.destinations.ShoppingProductScreenFromCartDestination
import app.navigation.destinations.ShoppingProductScreenFromCustomListDestination
import app.navigation.destinations.ShoppingProductScreenFromHomeDestination
import app.navigation.destinations.ShoppingProductScreenFromMarketDestination
import app.navigation.destinations.ShoppingProductScreenFromProfileDestination
import app.navigation.destinations.ShoppingProductFromScanDestination
import app.navigation.destinations.ShoppingProductFromSearchDestination

import app.theme4.ThemeLocals
import app.theme4.EvvolioColors
import app.theme4.EvvolioTypography
import app.theme4.LocalAppTypography as LocalEvvolioTypography

import app.buttons.EvvolioButtonColors

import common.ContentList
import common.ErrorContent

import org.koin.compose.currentKoinScope
import shared.RatingBar
import shared.errorContentPadding
import shared.rememberSkinProfileNavigation

import header.CoverHeader

import lists.DataStateList

import details.CustomListDetails

import customlist.rememberCustomListSelection

import messages.MessageHost

import org.koin.androidx.compose.defaultExtras

import org.koin.androidx.viewmodel.resolveViewModel

import scaffold.LoadingScaffold

import screens.SkinProfileScreenContent

import references.MethodReference

/**
 * Column with a prompt text, a RatingBar given 5 that reports through
 * onOpenSkinProfileStepOneFeedback, and a button that calls onOpenMarketSwitchDialog. Argument k
 * owns bits 3k+1 to 3k+3 of the flags; bit 0 is set only by the restart lambda below.
 */
fun ActionPrompt(
    onOpenSkinProfileStepOneFeedback: (Int) -> Unit,
    onOpenMarketSwitchDialog: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(1362678562)
    val dirty = changed or (if (impl.changedInstance(onOpenSkinProfileStepOneFeedback)) 4 else 2) or
        (if (impl.changedInstance(onOpenMarketSwitchDialog)) 32 else 16) or (if (impl.changed(modifier)) 256 else 128)
    // Three argument slots each holding 2, with bit 0 clear, give 2 + 16 + 128 = 146. A slot
    // holding 4 fails the test. So does the restart lambda's changed or 1, so a restart always
    // runs the full body.
    if ((dirty and 0x93) == 146 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val paddedModifier = androidx.compose.foundation.layout.d_2.i(
            20f, 24f,
            androidx.compose.foundation.a_2.b(
                modifier,
                (if (ThemeLocals.isDark(impl)) EvvolioColors.dark else EvvolioColors.light).surface,
                RectangleShape
            )
        )
        val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl, 0)
        val compositeKeyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap
        val materializedModifier = materializeModifier(impl, paddedModifier)
        val nodeConstructor = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeConstructor)
        } else {
            impl.useNode()
        }
        G0.r_2.Z(impl, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        G0.r_2.Z(impl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != compositeKeyHash) {
            X_2.x(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
        }
        G0.r_2.Z(impl, materializedModifier, ComposeUiNode.SetModifier)
        Text(
            stringResource(2131951672, impl, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (impl.consume(LocalEvvolioTypography) as EvvolioTypography).regular.medium, impl, 0, 0, 65534
        )
        val modifierCompanion = Modifier
        val spacing = 10f
        Spacer(androidx.compose.foundation.layout.e_2.d(modifierCompanion, spacing), impl, 0)
        // dirty and 0xe forwards the feedback callback's slot unchanged. 0x180 sets both low bits
        // of slot 2, the one holding the literal 5.
        RatingBar(onOpenSkinProfileStepOneFeedback, null, 5, impl, (dirty and 0xe) or 0x180, 2)
        val buttonText = B5.a_2.g(modifierCompanion, spacing, impl, 2131953123, impl)
        impl.startReplaceGroup(325155236)
        val defaultPadding: PaddingValues = ButtonDefaults.ContentPadding
        val buttonColors = g0_2.a(
            Ig.a_2.E(impl).g,
            Ig.a_2.E(impl).b,
            Ig.a_2.E(impl).g,
            Ig.a_2.E(impl).e,
            impl,
            0
        )
        val outlineColor = Ig.a_2.E(impl).c
        val buttonStyle = EvvolioButtonColors(buttonColors, outlineColor, true)
        impl.endReplaceGroup()
        // dirty and 0x70 forwards slot 1 (onOpenMarketSwitchDialog), which is also the second
        // argument here, so the bits stay in place.
        H4.s_2.j(
            buttonText, onOpenMarketSwitchDialog, null, null, null, null, null, buttonStyle, false, impl,
            dirty and 0x70, 380
        )
        impl.endNode()
    }
    val updateScope = impl.endRestartGroup()
    if (updateScope != null) {
        updateScope.d = { restartComposer: Composer, _: Int ->
            ActionPrompt(
                onOpenSkinProfileStepOneFeedback, onOpenMarketSwitchDialog, modifier, restartComposer, changed or 1
            )
        }
    }
}

/**
 * Shows a CustomListDetails as a ContentList. The first ten arguments fill dirty. onRemoveFromCart
 * and modifier fill the second word.
 */
fun BrowseCustomListCard(
    customListData: CustomListDetails,
    onElriTixClick: () -> Unit,
    onOpenMarketInfoDialog: (String) -> Unit,
    onShareClicked: () -> Unit,
    onOpenAmazonLinkConfirmationDialog: () -> Unit,
    onOpenCartDialog: () -> Unit,
    onDeleteShoppingCardGroup: (String) -> Unit,
    onAddShoppingCardGroupToCart: (String) -> Unit,
    onEditCartName: (String) -> Unit,
    onChangeQuantity: () -> Unit,
    onRemoveFromCart: () -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(-2092030762)
    var dirty: Int
    if ((changed and 6) == 0) {
        // If the caller already set slot 0's low bits (changed and 6), its flags are kept as they
        // are. Otherwise bit 3 decides whether customListData is compared with impl.g or with
        // impl.i, and the slot gets 4 or 2.
        dirty = (if (if ((changed and 8) == 0) impl.changed(customListData) else impl.changedInstance(customListData)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Every later slot follows the same rule. Caller-filled bits are kept; otherwise the lambda is
    // compared here and the slot gets 4 or 2. Only 4 forces the cached content below to be
    // rebuilt.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(onElriTixClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changedInstance(onOpenMarketInfoDialog)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changedInstance(onShareClicked)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onOpenAmazonLinkConfirmationDialog)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onOpenCartDialog)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onDeleteShoppingCardGroup)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onAddShoppingCardGroupToCart)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onEditCartName)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onChangeQuantity)) 536870912 else 268435456)
    }
    // onRemoveFromCart takes slot 0 of the second word. 0x30 fills both low bits of slot 1
    // (modifier), so that slot always passes the (dirty1 and 0x13) == 18 test.
    val dirty1 = (if ((changed1 and 6) == 0) changed1 or (if (impl.changedInstance(onRemoveFromCart)) 4 else 2) else changed1) or 0x30
    // The restart lambda passes back the caller's modifier when the body is skipped, and Modifier
    // after it runs. Skipping needs all ten slots of dirty at 2 with bit 0 clear (0x12492492 =
    // 306783378) and onRemoveFromCart at 2. Because the restart lambda passes changed or 1, a
    // restart never skips.
    val restartModifier: Modifier?
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
        restartModifier = modifier
    } else {
        val modifierCompanion = Modifier
        val listModifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.e_2.c,
            (if (ThemeLocals.isDark(impl)) EvvolioColors.dark else EvvolioColors.light).background,
            RectangleShape
        )
        impl.startReplaceGroup(-1224400529)
        // Each term tests one slot for the value 4 and covers all eleven inputs to
        // CustomListItemsContent. For example, onShareClicked lives in bits 10–12, so it counts
        // when dirty and 0x1c00 equals 4 shl 9 = 2048. If customListData has bit 3 set, it is
        // compared again through impl.i.
        val invalid = ((dirty and 0x1c00) == 2048) or
            ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && impl.changedInstance(customListData))) or
            ((0x70000000 and dirty) == 536870912) or ((dirty1 and 0xe) == 4) or ((dirty and 0x70) == 32) or
            ((dirty and 0x380) == 256) or ((0xe000 and dirty) == 16384) or
            ((0x70000 and dirty) == 131072) or ((0x380000 and dirty) == 1048576) or
            ((0x1c00000 and dirty) == 8388608) or ((dirty and 0xe000000) == 67108864)
        var content = impl.rememberedValue()
        // The list content is built once and then reused. A new CustomListItemsContent is made
        // only when one of those inputs counts as changed, or the stored value is the same object
        // as Composer.Empty.
        if (invalid || content === Composer.Empty) {
            val items = CustomListItemsContent(
                customListData, onShareClicked, onChangeQuantity, onRemoveFromCart, onElriTixClick,
                onOpenMarketInfoDialog, onOpenAmazonLinkConfirmationDialog, onOpenCartDialog,
                onDeleteShoppingCardGroup, onAddShoppingCardGroupToCart, onEditCartName
            )
            impl.updateRememberedValue(items)
            content = items
        }
        @Suppress("UNCHECKED_CAST")
        val listContent = content as (Any?) -> Unit
        impl.endReplaceGroup()
        ContentList(listModifier, null, null, null, null, null, false, listContent, impl, 0, 254)
        restartModifier = modifierCompanion
    }
    val updateScope = impl.endRestartGroup()
    if (updateScope != null) {
        updateScope.d = { restartComposer: Composer, _: Int ->
            BrowseCustomListCard(
                customListData, onElriTixClick, onOpenMarketInfoDialog, onShareClicked,
                onOpenAmazonLinkConfirmationDialog, onOpenCartDialog, onDeleteShoppingCardGroup,
                onAddShoppingCardGroupToCart, onEditCartName, onChangeQuantity, onRemoveFromCart, restartModifier,
                restartComposer, changed or 1, changed1
            )
        }
    }
}

/**
 * Column for a DataState list. For Data it adds a title and subtitle above the list. The retry and
 * try-again callbacks go straight to DataStateList.
 */
fun StatusMessage(
    state: DataState<*>,
    onRetryClick: (String) -> Unit,
    onTryAgainLaterClick: (String) -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(-1251042908)
    val dirty = changed or (if (impl.changed(state)) 4 else 2) or (if (impl.changedInstance(onRetryClick)) 32 else 16) or
        (if (impl.changedInstance(onTryAgainLaterClick)) 256 else 128) or (if (impl.changed(modifier)) 2048 else 1024)
    // Four slots at 2 with bit 0 clear: 2 + 16 + 128 + 1024 = 1170.
    if ((dirty and 0x493) == 1170 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val backgroundModifier = androidx.compose.foundation.a_2.b(
            modifier,
            (if (ThemeLocals.isDark(impl)) EvvolioColors.dark else EvvolioColors.light).surface,
            RectangleShape
        )
        val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl, 0)
        val compositeKeyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap
        val materializedModifier = materializeModifier(impl, backgroundModifier)
        val nodeConstructor = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeConstructor)
        } else {
            impl.useNode()
        }
        G0.r_2.Z(impl, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        G0.r_2.Z(impl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != compositeKeyHash) {
            X_2.x(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
        }
        G0.r_2.Z(impl, materializedModifier, ComposeUiNode.SetModifier)
        impl.startReplaceGroup(-1461522356)
        // The title block is drawn only when data is present. Error and loading states show the
        // list area alone.
        val hasData = state is DataState.Data<*>
        if (hasData) {
            val modifierCompanion = Modifier
            val title = B5.a_2.g(modifierCompanion, 24f, impl, 2131951678, impl)
            val typographyLocal = LocalEvvolioTypography
            val titleStyle = (impl.consume(typographyLocal) as EvvolioTypography).bold.large
            val titleColor = (if (ThemeLocals.isDark(impl)) EvvolioColors.dark else EvvolioColors.light).primary
            val horizontalPadding = 20f
            Text(
                title, androidx.compose.foundation.layout.d_2.j(modifierCompanion, horizontalPadding, 0.0f, 2),
                titleColor, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, impl, 48, 3120,
                55288
            )
            val smallSpacing = 4f
            val subtitle = B5.a_2.g(modifierCompanion, smallSpacing, impl, 2131951679, impl)
            val subtitleStyle = (impl.consume(typographyLocal) as EvvolioTypography).regular.small
            Text(
                subtitle, androidx.compose.foundation.layout.d_2.j(modifierCompanion, horizontalPadding, 0.0f, 2),
                0L, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, subtitleStyle, impl, 48, 3120, 55292
            )
            Spacer(androidx.compose.foundation.layout.e_2.d(modifierCompanion, smallSpacing), impl, 0)
        }
        impl.endReplaceGroup()
        val horizontalPadding = 20f
        val bottomPadding = 24f
        // With the title block above it (which ends in a 4 spacer), the list's top padding drops
        // to 8. Otherwise the top matches the bottom 24.
        val topPadding = if (hasData) 8f else bottomPadding
        // dirty and 0x3fe forwards the state and both callbacks (slots 0–2, bits 1–9) to the same
        // slots of DataStateList and drops bit 0.
        DataStateList(
            state, onRetryClick, onTryAgainLaterClick, null,
            PaddingValues(horizontalPadding, topPadding, horizontalPadding, bottomPadding), false, impl, dirty and 0x3fe, 40
        )
        impl.endNode()
    }
    val updateScope = impl.endRestartGroup()
    if (updateScope != null) {
        updateScope.d = { restartComposer: Composer, _: Int ->
            StatusMessage(state, onRetryClick, onTryAgainLaterClick, modifier, restartComposer, changed or 1)
        }
    }
}

/**
 * Cover header plus the body for the custom-list state: the card for Data, ErrorContent for Error,
 * nothing for Loading.
 */
fun DataStateContent(
    customListDetailsState: DataState<*>,
    onDeleteCartButtonClick: () -> Unit,
    onLoadDataClick: () -> Unit,
    onElriTixClick: () -> Unit,
    onOpenMarketInfoDialog: (String) -> Unit,
    onShareClicked: () -> Unit,
    onOpenAmazonLinkConfirmationDialog: () -> Unit,
    onOpenCartDialog: () -> Unit,
    onDeleteShoppingCardGroup: (String) -> Unit,
    onAddShoppingCardGroupToCart: (String) -> Unit,
    onEditCartName: (String) -> Unit,
    onChangeQuantity: () -> Unit,
    onRemoveFromCart: () -> Unit,
    onRetryDataLoadingClick: () -> Unit,
    onTryAgainLaterClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(826457272)
    // Ten arguments fill dirty and the remaining five callbacks fill dirty1. dirty1 does not
    // include changed, so bit 0 and any caller flags appear only in the first word.
    val dirtyStart = changed or (if (impl.changed(customListDetailsState)) 4 else 2) or
        (if (impl.changedInstance(onDeleteCartButtonClick)) 32 else 16) or (if (impl.changedInstance(onLoadDataClick)) 256 else 128) or
        (if (impl.changedInstance(onElriTixClick)) 2048 else 1024)
    val dirty = dirtyStart or (if (impl.changedInstance(onOpenMarketInfoDialog)) 16384 else 8192) or
        (if (impl.changedInstance(onShareClicked)) 131072 else 65536) or
        (if (impl.changedInstance(onOpenAmazonLinkConfirmationDialog)) 1048576 else 524288) or
        (if (impl.changedInstance(onOpenCartDialog)) 8388608 else 4194304) or
        (if (impl.changedInstance(onDeleteShoppingCardGroup)) 67108864 else 33554432) or
        (if (impl.changedInstance(onAddShoppingCardGroupToCart)) 536870912 else 268435456)
    val dirty1 = (if (impl.changedInstance(onEditCartName)) 4 else 2) or (if (impl.changedInstance(onChangeQuantity)) 32 else 16) or
        (if (impl.changedInstance(onRemoveFromCart)) 256 else 128) or (if (impl.changedInstance(onRetryDataLoadingClick)) 2048 else 1024) or
        (if (impl.changedInstance(onTryAgainLaterClick)) 16384 else 8192)
    // In the first word, every slot at 2 with bit 0 clear gives 0x12492492 = 306783378. The second
    // word needs 2 + 16 + 128 + 1024 + 8192 = 9362. Any slot at 4, or bit 0 from the restart
    // lambda, runs the full body.
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x2493) == 9362 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val modifierCompanion = Modifier
        val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl, 0)
        val compositeKeyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap
        val materializedModifier = materializeModifier(impl, modifierCompanion)
        val nodeConstructor = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeConstructor)
        } else {
            impl.useNode()
        }
        G0.r_2.Z(impl, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        G0.r_2.Z(impl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != compositeKeyHash) {
            X_2.x(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
        }
        G0.r_2.Z(impl, materializedModifier, ComposeUiNode.SetModifier)
        val placeholderImage: Int? = 2131231107
        val hasData = customListDetailsState is DataState.Data<*>
        val coverImage: Int?
        if (hasData) {
            // Only Data carries a CustomListDetails. Its useLightCover picks between the two cover
            // drawables. The cast fails if the data is of another type.
            coverImage = if (((customListDetailsState as DataState.Data<*>).data as CustomListDetails).useLightCover)
                com.evvolio.android.app.R.drawable.skin_market_cover_image_light
            else
                com.evvolio.android.app.R.drawable.skin_market_cover_image
        } else {
            // Only Data, Error and Loading are handled. Any other DataState throws here, before
            // CoverHeader is called.
            if (customListDetailsState != DataState.Error && customListDetailsState != DataState.Loading) {
                throw NoWhenBranchMatchedException()
            }
            // Error and Loading show only the placeholder image, with no cover.
            coverImage = null
        }
        // (dirty shl 6) and 0xfc00 moves onDeleteCartButtonClick (bits 4–6) and onLoadDataClick
        // (bits 7–9) to bits 10–15. Those are the fourth and fifth argument slots of CoverHeader.
        CoverHeader(
            null, placeholderImage, coverImage, onDeleteCartButtonClick, onLoadDataClick, false, 0L, 0L, impl,
            (dirty shl 6) and 0xfc00, 225
        )
        if (hasData) {
            impl.startReplaceGroup(2135971504)
            val data = (customListDetailsState as DataState.Data<*>).data as CustomListDetails
            // Shifting dirty1 left by 24 moves onEditCartName (bits 1–3) to bits 25–27 and
            // onChangeQuantity (bits 4–6) to bits 28–30. These are the card's slots 8 and 9, and
            // the two masks keep only those bits.
            val shiftedFlags = dirty1 shl 24
            // Caller slots 3–9 (bits 10–30) shift right by 6 to the card's slots 1–7 (bits 4–24).
            // For example, onElriTixClick moves from bits 10–12 to bits 4–6. Slot 0 gets
            // no bits because the CustomListDetails is unwrapped here, so the card compares it
            // itself. The card's second word takes onRemoveFromCart from dirty1 bits 7–9, shifted
            // down to bits 1–3.
            BrowseCustomListCard(
                data, onElriTixClick, onOpenMarketInfoDialog, onShareClicked,
                onOpenAmazonLinkConfirmationDialog, onOpenCartDialog, onDeleteShoppingCardGroup,
                onAddShoppingCardGroupToCart, onEditCartName, onChangeQuantity, onRemoveFromCart, null, impl,
                ((dirty shr 6) and 0x1fffff0) or (0xe000000 and shiftedFlags) or (shiftedFlags and 0x70000000),
                (dirty1 shr 6) and 0xe
            )
            impl.endReplaceGroup()
        } else if (customListDetailsState == DataState.Error) {
            impl.startReplaceGroup(2135995019)
            // dirty1 bits 10–15 (onRetryDataLoadingClick, onTryAgainLaterClick) shift right by 9
            // to bits 1–6, the first two argument slots of ErrorContent.
            ErrorContent(
                onRetryDataLoadingClick, onTryAgainLaterClick, errorContentPadding(impl), impl,
                (dirty1 shr 9) and 0x7e
            )
            impl.endReplaceGroup()
        } else {
            // Loading draws nothing below the header. Any state other than Data, Error or Loading
            // throws here.
            if (customListDetailsState != DataState.Loading) {
                throw B5.a_2.u(2135970299, impl, false)
            }
            impl.startReplaceGroup(2136002374)
            impl.endReplaceGroup()
        }
        impl.endNode()
    }
    val updateScope = impl.endRestartGroup()
    if (updateScope != null) {
        updateScope.d = { restartComposer: Composer, _: Int ->
            DataStateContent(
                customListDetailsState, onDeleteCartButtonClick, onLoadDataClick, onElriTixClick,
                onOpenMarketInfoDialog, onShareClicked, onOpenAmazonLinkConfirmationDialog, onOpenCartDialog,
                onDeleteShoppingCardGroup, onAddShoppingCardGroupToCart, onEditCartName, onChangeQuantity,
                onRemoveFromCart, onRetryDataLoadingClick, onTryAgainLaterClick, restartComposer, changed or 1
            )
        }
    }
}

/**
 * Shared host behind the SkinProfileHostFrom… entry points. It obtains ElriTixViewModel,
 * wires custom-list selection, skin-profile navigation and the event handler, and draws
 * SkinProfileScreenContent inside LoadingScaffold.
 */
fun SkinProfileHost(
    navigator: DestinationsNavigator,
    drabeNixResultRecipient: ResultRecipient,
    customListFormResultRecipient: ResultRecipient,
    skinProfileOnboardingResultRecipient: ResultRecipient,
    skinProfileHypeUpResultRecipient: ResultRecipient,
    skinProfileQuestionnaireResultRecipient: ResultRecipient,
    skinProfileQuestionnaireFinishedResultRecipient: ResultRecipient,
    onNavigateToShoppingProduct: Function1<*, *>,
    onNavigateToShoppingProductCart: Function1<*, *>,
    skinProfileViewModel: ElriTixViewModel?,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(1261704597)
    // Slot 9 (skinProfileViewModel) is never compared. 0x10000000 sets bit 28, the value 2 in that
    // slot, so the view model never blocks skipping. Nine slots at 2 with bit 0 clear give
    // 306783378.
    val dirty = changed or (if (impl.changed(navigator)) 4 else 2) or
        (if (impl.changed(drabeNixResultRecipient)) 32 else 16) or
        (if (impl.changed(customListFormResultRecipient)) 256 else 128) or
        (if (impl.changed(skinProfileOnboardingResultRecipient)) 2048 else 1024) or
        (if (impl.changed(skinProfileHypeUpResultRecipient)) 16384 else 8192) or
        (if (impl.changed(skinProfileQuestionnaireResultRecipient)) 131072 else 65536) or
        (if (impl.changed(skinProfileQuestionnaireFinishedResultRecipient)) 1048576 else 524288) or
        (if (impl.changedInstance(onNavigateToShoppingProduct)) 8388608 else 4194304) or
        (if (impl.changedInstance(onNavigateToShoppingProductCart)) 67108864 else 33554432) or 0x10000000
    val restartViewModel: ElriTixViewModel?
    if ((0x12492493 and dirty) == 306783378 && impl.skipping) {
        impl.skipToGroupEnd()
        restartViewModel = skinProfileViewModel
    } else {
        impl.startDefaults()
        val currentViewModel: ElriTixViewModel?
        val dirtyDefaults: Int
        // Bit 0 of changed comes only from the restart lambda, because every wrapper clears it. In
        // that case, and when impl.defaultsInvalid is false, the view model from the earlier pass (held in
        // restartViewModel) is reused. Calls from the wrappers always resolve it through Koin.
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            // Clearing bits 28–30 drops the view-model slot, so none of the later masks read it.
            // Both branches do this.
            dirtyDefaults = dirty and 0x8fffffff.toInt()
            currentViewModel = skinProfileViewModel
        } else {
            // Resolves the view model from the current ViewModelStoreOwner through Koin.
            impl.startReplaceableGroup(-1614864554)
            val owner = LocalViewModelStoreOwner.current(impl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = defaultExtras(owner)
            val koinScope = currentKoinScope(impl)
            impl.startReplaceableGroup(-924953623)
            val resolved = resolveViewModel(ElriTixViewModel::class, owner.viewModelStore, extras = extras, scope = koinScope)
            impl.endReplaceGroup()
            impl.endReplaceGroup()
            currentViewModel = resolved as ElriTixViewModel
            dirtyDefaults = dirty and 0x8fffffff.toInt()
        }
        impl.endDefaults()
        val uiState = collectAsStateWithLifecycle(currentViewModel!!.uiState, impl)
        impl.startReplaceGroup(5004770)
        val viewModelChanged = impl.changedInstance(currentViewModel)
        var reference = impl.rememberedValue()
        val empty = Composer.Empty
        // The onDrabeNixResult reference is stored and reused. The same object is
        // therefore passed on every pass until currentViewModel changes.
        if (viewModelChanged || reference === empty) {
            reference = MethodReference(
                1, currentViewModel, ElriTixViewModel::class.java, "onDrabeNixResult",
                "onDrabeNixResult(Lcom/evvolio/android/ui/customlist/select/data/DrabeNixResult;)V",
                0, 9
            )
            impl.updateRememberedValue(reference)
        }
        restartViewModel = currentViewModel
        val selectResultFunction = reference as KFunction<*>
        impl.endReplaceGroup()
        val onDrabeNixResult = selectResultFunction as Function1<*, *>
        val navigatorFlags = dirtyDefaults and 0xe
        // dirtyDefaults and 0x3fe forwards slots 0–2 (the navigator and both custom-list
        // recipients) in place. Slot 3, the method reference, gets no bits.
        val customListSelection = rememberCustomListSelection(
            navigator, drabeNixResultRecipient, customListFormResultRecipient, onDrabeNixResult,
            impl, dirtyDefaults and 0x3fe
        )
        val shiftedFlags = dirtyDefaults shr 6
        // The four skin-profile recipients sit in slots 3–6 here (bits 10–21). Shifting right by 6
        // places them in slots 1–4 (bits 4–15) of rememberSkinProfileNavigation. The navigator
        // keeps slot 0 through navigatorFlags.
        val skinProfileNavigation = rememberSkinProfileNavigation(
            navigator, skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
            skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient, impl,
            (shiftedFlags and 0xe000) or ((shiftedFlags and 0x70) or navigatorFlags or (shiftedFlags and 0x380) or
                (shiftedFlags and 0x1c00))
        )
        impl.startReplaceGroup(-1224400529)
        // The handler is rebuilt when the view model, the navigator (navigatorFlags == 4), the
        // navigation, the selection, or either callback changes. The callbacks sit in slots 7 and
        // 8, tested as 4 shl 21 = 8388608 and 4 shl 24 = 67108864. Otherwise the stored handler is
        // passed again.
        val invalid = impl.changedInstance(currentViewModel) or (navigatorFlags == 4) or impl.changedInstance(skinProfileNavigation) or
            ((dirtyDefaults and 0x1c00000) == 8388608) or ((dirtyDefaults and 0xe000000) == 67108864) or
            impl.changed(customListSelection)
        var handler = impl.rememberedValue()
        if (invalid || handler === empty) {
            val eventHandler = SkinProfileEventHandler(
                currentViewModel, navigator, skinProfileNavigation, onNavigateToShoppingProduct,
                onNavigateToShoppingProductCart, customListSelection, null
            )
            impl.updateRememberedValue(eventHandler)
            handler = eventHandler
        }
        @Suppress("UNCHECKED_CAST")
        val onEvent = handler as suspend (Any?) -> Unit
        impl.endReplaceGroup()
        Ig.a_2.i(currentViewModel.events, null, onEvent, impl, 0)
        MessageHost(currentViewModel.messages, impl, 0)
        // The loading flag is read from the current state value. A value that is not a DataState
        // fails the cast.
        LoadingScaffold(
            null, false, null, (uiState.value as DataState<*>).isLoadingOrRefreshing(), false,
            rememberComposableLambda(-366399242, true, SkinProfileScreenContent(navigator, currentViewModel, uiState, 9), impl, 54), impl,
            196608, 23
        )
    }
    val updateScope = impl.endRestartGroup()
    if (updateScope != null) {
        updateScope.d = { restartComposer: Composer, _: Int ->
            SkinProfileHost(
                navigator, drabeNixResultRecipient, customListFormResultRecipient,
                skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
                skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient,
                onNavigateToShoppingProduct, onNavigateToShoppingProductCart, restartViewModel, restartComposer,
                changed or 1
            )
        }
    }
}

/**
 * Entry point for the cart route. It builds the two navigation callbacks from the cart
 * destinations and hands the rest to SkinProfileHost with a null view model. The other
 * SkinProfileHostFrom… functions differ only in the destinations and the last reference argument.
 */
fun SkinProfileHostFromCart(
    navigator: DestinationsNavigator,
    drabeNixResultRecipient: ResultRecipient,
    customListFormResultRecipient: ResultRecipient,
    skinProfileOnboardingResultRecipient: ResultRecipient,
    skinProfileHypeUpResultRecipient: ResultRecipient,
    skinProfileQuestionnaireResultRecipient: ResultRecipient,
    skinProfileQuestionnaireFinishedResultRecipient: ResultRecipient,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(-233956122)
    val dirty = changed or (if (impl.changed(navigator)) 4 else 2) or
        (if (impl.changed(drabeNixResultRecipient)) 32 else 16) or
        (if (impl.changed(customListFormResultRecipient)) 256 else 128) or
        (if (impl.changed(skinProfileOnboardingResultRecipient)) 2048 else 1024) or
        (if (impl.changed(skinProfileHypeUpResultRecipient)) 16384 else 8192) or
        (if (impl.changed(skinProfileQuestionnaireResultRecipient)) 131072 else 65536) or
        (if (impl.changed(skinProfileQuestionnaireFinishedResultRecipient)) 1048576 else 524288)
    // Seven slots at 2 with bit 0 clear give 0x92492 = 599186.
    if ((0x92493 and dirty) == 599186 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val productDestination = ElriTixScreenFromCartDestination
        impl.startReplaceGroup(5004770)
        val productChanged = impl.changedInstance(productDestination)
        var productReference = impl.rememberedValue()
        val empty = Composer.Empty
        // The reference wraps the destination's invoke, which takes one String per the signature.
        // It is rebuilt only when the destination object changes, so SkinProfileHost gets the same
        // callback object on every pass.
        if (productChanged || productReference === empty) {
            productReference = MethodReference(
                1, productDestination, ElriTixScreenFromCartDestination::class.java, "invoke",
                "invoke-c64tOGs(Ljava/lang/String;)Lcom/ramcosta/composedestinations/spec/Direction;", 0, 10
            )
            impl.updateRememberedValue(productReference)
        }
        val productFunction = productReference as KFunction<*>
        impl.endReplaceGroup()
        val onNavigateToShoppingProduct = productFunction as Function1<*, *>
        val cartDestination = ShoppingProductScreenFromCartDestination
        impl.startReplaceGroup(5004770)
        val cartChanged = impl.changedInstance(cartDestination)
        var cartReference = impl.rememberedValue()
        if (cartChanged || cartReference === empty) {
            // The cart callback wraps an invoke that takes a String and a Boolean, and is cached
            // the same way.
            cartReference = ProductDirectionReference(
                1, cartDestination, ShoppingProductScreenFromCartDestination::class.java, "invoke",
                "invoke-KlyRkOw(Ljava/lang/String;Z)Lcom/ramcosta/composedestinations/spec/Direction;", 0, 0
            )
            impl.updateRememberedValue(cartReference)
        }
        val onNavigateToShoppingProductCart = cartReference as Function1<*, *>
        impl.endReplaceGroup()
        // dirty and 0x3ffffe forwards slots 0–6 (bits 1–21) at the same positions and clears bit
        // 0. As a result, SkinProfileHost never reuses a view model when called from here. Slots
        // 7–9 carry no bits, so the callbacks are compared there.
        SkinProfileHost(
            navigator, drabeNixResultRecipient, customListFormResultRecipient,
            skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
            skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient,
            onNavigateToShoppingProduct, onNavigateToShoppingProductCart, null, impl, dirty and 0x3ffffe
        )
    }
    val updateScope = impl.endRestartGroup()
    if (updateScope != null) {
        updateScope.d = { restartComposer: Composer, _: Int ->
            SkinProfileHostFromCart(
                navigator, drabeNixResultRecipient, customListFormResultRecipient,
                skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
                skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient,
                restartComposer, changed or 1
            )
        }
    }
}

/**
 * Same flow as SkinProfileHostFromCart, using the custom-list destinations.
 */
fun SkinProfileHostFromCustomList(
    navigator: DestinationsNavigator,
    drabeNixResultRecipient: ResultRecipient,
    customListFormResultRecipient: ResultRecipient,
    skinProfileOnboardingResultRecipient: ResultRecipient,
    skinProfileHypeUpResultRecipient: ResultRecipient,
    skinProfileQuestionnaireResultRecipient: ResultRecipient,
    skinProfileQuestionnaireFinishedResultRecipient: ResultRecipient,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(478787464)
    val dirty = changed or (if (impl.changed(navigator)) 4 else 2) or
        (if (impl.changed(drabeNixResultRecipient)) 32 else 16) or
        (if (impl.changed(customListFormResultRecipient)) 256 else 128) or
        (if (impl.changed(skinProfileOnboardingResultRecipient)) 2048 else 1024) or
        (if (impl.changed(skinProfileHypeUpResultRecipient)) 16384 else 8192) or
        (if (impl.changed(skinProfileQuestionnaireResultRecipient)) 131072 else 65536) or
        (if (impl.changed(skinProfileQuestionnaireFinishedResultRecipient)) 1048576 else 524288)
    if ((0x92493 and dirty) == 599186 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val productDestination = ElriTixScreenFromCustomListDestination
        impl.startReplaceGroup(5004770)
        val productChanged = impl.changedInstance(productDestination)
        var productReference = impl.rememberedValue()
        val empty = Composer.Empty
        if (productChanged || productReference === empty) {
            productReference = MethodReference(
                1, productDestination, ElriTixScreenFromCustomListDestination::class.java, "invoke",
                "invoke-c64tOGs(Ljava/lang/String;)Lcom/ramcosta/composedestinations/spec/Direction;", 0, 11
            )
            impl.updateRememberedValue(productReference)
        }
        val productFunction = productReference as KFunction<*>
        impl.endReplaceGroup()
        val onNavigateToShoppingProduct = productFunction as Function1<*, *>
        val cartDestination = ShoppingProductScreenFromCustomListDestination
        impl.startReplaceGroup(5004770)
        val cartChanged = impl.changedInstance(cartDestination)
        var cartReference = impl.rememberedValue()
        if (cartChanged || cartReference === empty) {
            cartReference = ProductDirectionReference(
                1, cartDestination, ShoppingProductScreenFromCustomListDestination::class.java, "invoke",
                "invoke-KlyRkOw(Ljava/lang/String;Z)Lcom/ramcosta/composedestinations/spec/Direction;", 0, 1
            )
            impl.updateRememberedValue(cartReference)
        }
        val onNavigateToShoppingProductCart = cartReference as Function1<*, *>
        impl.endReplaceGroup()
        SkinProfileHost(
            navigator, drabeNixResultRecipient, customListFormResultRecipient,
            skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
            skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient,
            onNavigateToShoppingProduct, onNavigateToShoppingProductCart, null, impl, dirty and 0x3ffffe
        )
    }
    val updateScope = impl.endRestartGroup()
    if (updateScope != null) {
        updateScope.d = { restartComposer: Composer, _: Int ->
            SkinProfileHostFromCustomList(
                navigator, drabeNixResultRecipient, customListFormResultRecipient,
                skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
                skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient,
                restartComposer, changed or 1
            )
        }
    }
}

/**
 * Same flow as SkinProfileHostFromCart, using the home destinations.
 */
fun SkinProfileHostFromHome(
    navigator: DestinationsNavigator,
    drabeNixResultRecipient: ResultRecipient,
    customListFormResultRecipient: ResultRecipient,
    skinProfileOnboardingResultRecipient: ResultRecipient,
    skinProfileHypeUpResultRecipient: ResultRecipient,
    skinProfileQuestionnaireResultRecipient: ResultRecipient,
    skinProfileQuestionnaireFinishedResultRecipient: ResultRecipient,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(-455574649)
    val dirty = changed or (if (impl.changed(navigator)) 4 else 2) or
        (if (impl.changed(drabeNixResultRecipient)) 32 else 16) or
        (if (impl.changed(customListFormResultRecipient)) 256 else 128) or
        (if (impl.changed(skinProfileOnboardingResultRecipient)) 2048 else 1024) or
        (if (impl.changed(skinProfileHypeUpResultRecipient)) 16384 else 8192) or
        (if (impl.changed(skinProfileQuestionnaireResultRecipient)) 131072 else 65536) or
        (if (impl.changed(skinProfileQuestionnaireFinishedResultRecipient)) 1048576 else 524288)
    if ((0x92493 and dirty) == 599186 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val productDestination = ElriTixScreenFromHomeDestination
        impl.startReplaceGroup(5004770)
        val productChanged = impl.changedInstance(productDestination)
        var productReference = impl.rememberedValue()
        val empty = Composer.Empty
        if (productChanged || productReference === empty) {
            productReference = MethodReference(
                1, productDestination, ElriTixScreenFromHomeDestination::class.java, "invoke",
                "invoke-c64tOGs(Ljava/lang/String;)Lcom/ramcosta/composedestinations/spec/Direction;", 0, 12
            )
            impl.updateRememberedValue(productReference)
        }
        val productFunction = productReference as KFunction<*>
        impl.endReplaceGroup()
        val onNavigateToShoppingProduct = productFunction as Function1<*, *>
        val cartDestination = ShoppingProductScreenFromHomeDestination
        impl.startReplaceGroup(5004770)
        val cartChanged = impl.changedInstance(cartDestination)
        var cartReference = impl.rememberedValue()
        if (cartChanged || cartReference === empty) {
            cartReference = ProductDirectionReference(
                1, cartDestination, ShoppingProductScreenFromHomeDestination::class.java, "invoke",
                "invoke-KlyRkOw(Ljava/lang/String;Z)Lcom/ramcosta/composedestinations/spec/Direction;", 0, 2
            )
            impl.updateRememberedValue(cartReference)
        }
        val onNavigateToShoppingProductCart = cartReference as Function1<*, *>
        impl.endReplaceGroup()
        SkinProfileHost(
            navigator, drabeNixResultRecipient, customListFormResultRecipient,
            skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
            skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient,
            onNavigateToShoppingProduct, onNavigateToShoppingProductCart, null, impl, dirty and 0x3ffffe
        )
    }
    val updateScope = impl.endRestartGroup()
    if (updateScope != null) {
        updateScope.d = { restartComposer: Composer, _: Int ->
            SkinProfileHostFromHome(
                navigator, drabeNixResultRecipient, customListFormResultRecipient,
                skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
                skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient,
                restartComposer, changed or 1
            )
        }
    }
}

/**
 * Same flow as SkinProfileHostFromCart, using the market destinations.
 */
fun SkinProfileHostFromMarket(
    navigator: DestinationsNavigator,
    drabeNixResultRecipient: ResultRecipient,
    customListFormResultRecipient: ResultRecipient,
    skinProfileOnboardingResultRecipient: ResultRecipient,
    skinProfileHypeUpResultRecipient: ResultRecipient,
    skinProfileQuestionnaireResultRecipient: ResultRecipient,
    skinProfileQuestionnaireFinishedResultRecipient: ResultRecipient,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(-709827574)
    val dirty = changed or (if (impl.changed(navigator)) 4 else 2) or
        (if (impl.changed(drabeNixResultRecipient)) 32 else 16) or
        (if (impl.changed(customListFormResultRecipient)) 256 else 128) or
        (if (impl.changed(skinProfileOnboardingResultRecipient)) 2048 else 1024) or
        (if (impl.changed(skinProfileHypeUpResultRecipient)) 16384 else 8192) or
        (if (impl.changed(skinProfileQuestionnaireResultRecipient)) 131072 else 65536) or
        (if (impl.changed(skinProfileQuestionnaireFinishedResultRecipient)) 1048576 else 524288)
    if ((0x92493 and dirty) == 599186 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val productDestination = ElriTixScreenFromMarketDestination
        impl.startReplaceGroup(5004770)
        val productChanged = impl.changedInstance(productDestination)
        var productReference = impl.rememberedValue()
        val empty = Composer.Empty
        if (productChanged || productReference === empty) {
            productReference = MethodReference(
                1, productDestination, ElriTixScreenFromMarketDestination::class.java, "invoke",
                "invoke-c64tOGs(Ljava/lang/String;)Lcom/ramcosta/composedestinations/spec/Direction;", 0, 13
            )
            impl.updateRememberedValue(productReference)
        }
        val productFunction = productReference as KFunction<*>
        impl.endReplaceGroup()
        val onNavigateToShoppingProduct = productFunction as Function1<*, *>
        val cartDestination = ShoppingProductScreenFromMarketDestination
        impl.startReplaceGroup(5004770)
        val cartChanged = impl.changedInstance(cartDestination)
        var cartReference = impl.rememberedValue()
        if (cartChanged || cartReference === empty) {
            cartReference = ProductDirectionReference(
                1, cartDestination, ShoppingProductScreenFromMarketDestination::class.java, "invoke",
                "invoke-KlyRkOw(Ljava/lang/String;Z)Lcom/ramcosta/composedestinations/spec/Direction;", 0, 3
            )
            impl.updateRememberedValue(cartReference)
        }
        val onNavigateToShoppingProductCart = cartReference as Function1<*, *>
        impl.endReplaceGroup()
        SkinProfileHost(
            navigator, drabeNixResultRecipient, customListFormResultRecipient,
            skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
            skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient,
            onNavigateToShoppingProduct, onNavigateToShoppingProductCart, null, impl, dirty and 0x3ffffe
        )
    }
    val updateScope = impl.endRestartGroup()
    if (updateScope != null) {
        updateScope.d = { restartComposer: Composer, _: Int ->
            SkinProfileHostFromMarket(
                navigator, drabeNixResultRecipient, customListFormResultRecipient,
                skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
                skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient,
                restartComposer, changed or 1
            )
        }
    }
}

/**
 * Same flow as SkinProfileHostFromCart, using the profile destinations.
 */
fun SkinProfileHostFromProfile(
    navigator: DestinationsNavigator,
    drabeNixResultRecipient: ResultRecipient,
    customListFormResultRecipient: ResultRecipient,
    skinProfileOnboardingResultRecipient: ResultRecipient,
    skinProfileHypeUpResultRecipient: ResultRecipient,
    skinProfileQuestionnaireResultRecipient: ResultRecipient,
    skinProfileQuestionnaireFinishedResultRecipient: ResultRecipient,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(-871322989)
    val dirty = changed or (if (impl.changed(navigator)) 4 else 2) or
        (if (impl.changed(drabeNixResultRecipient)) 32 else 16) or
        (if (impl.changed(customListFormResultRecipient)) 256 else 128) or
        (if (impl.changed(skinProfileOnboardingResultRecipient)) 2048 else 1024) or
        (if (impl.changed(skinProfileHypeUpResultRecipient)) 16384 else 8192) or
        (if (impl.changed(skinProfileQuestionnaireResultRecipient)) 131072 else 65536) or
        (if (impl.changed(skinProfileQuestionnaireFinishedResultRecipient)) 1048576 else 524288)
    if ((0x92493 and dirty) == 599186 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val productDestination = ElriTixScreenFromProfileDestination
        impl.startReplaceGroup(5004770)
        val productChanged = impl.changedInstance(productDestination)
        var productReference = impl.rememberedValue()
        val empty = Composer.Empty
        if (productChanged || productReference === empty) {
            productReference = MethodReference(
                1, productDestination, ElriTixScreenFromProfileDestination::class.java, "invoke",
                "invoke-c64tOGs(Ljava/lang/String;)Lcom/ramcosta/composedestinations/spec/Direction;", 0, 14
            )
            impl.updateRememberedValue(productReference)
        }
        val productFunction = productReference as KFunction<*>
        impl.endReplaceGroup()
        val onNavigateToShoppingProduct = productFunction as Function1<*, *>
        val cartDestination = ShoppingProductScreenFromProfileDestination
        impl.startReplaceGroup(5004770)
        val cartChanged = impl.changedInstance(cartDestination)
        var cartReference = impl.rememberedValue()
        if (cartChanged || cartReference === empty) {
            cartReference = ProductDirectionReference(
                1, cartDestination, ShoppingProductScreenFromProfileDestination::class.java, "invoke",
                "invoke-KlyRkOw(Ljava/lang/String;Z)Lcom/ramcosta/composedestinations/spec/Direction;", 0, 4
            )
            impl.updateRememberedValue(cartReference)
        }
        val onNavigateToShoppingProductCart = cartReference as Function1<*, *>
        impl.endReplaceGroup()
        SkinProfileHost(
            navigator, drabeNixResultRecipient, customListFormResultRecipient,
            skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
            skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient,
            onNavigateToShoppingProduct, onNavigateToShoppingProductCart, null, impl, dirty and 0x3ffffe
        )
    }
    val updateScope = impl.endRestartGroup()
    if (updateScope != null) {
        updateScope.d = { restartComposer: Composer, _: Int ->
            SkinProfileHostFromProfile(
                navigator, drabeNixResultRecipient, customListFormResultRecipient,
                skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
                skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient,
                restartComposer, changed or 1
            )
        }
    }
}

/**
 * Same flow as SkinProfileHostFromCart, using the scan destinations.
 */
fun SkinProfileHostFromScan(
    navigator: DestinationsNavigator,
    drabeNixResultRecipient: ResultRecipient,
    customListFormResultRecipient: ResultRecipient,
    skinProfileOnboardingResultRecipient: ResultRecipient,
    skinProfileHypeUpResultRecipient: ResultRecipient,
    skinProfileQuestionnaireResultRecipient: ResultRecipient,
    skinProfileQuestionnaireFinishedResultRecipient: ResultRecipient,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(-1943400791)
    val dirty = changed or (if (impl.changed(navigator)) 4 else 2) or
        (if (impl.changed(drabeNixResultRecipient)) 32 else 16) or
        (if (impl.changed(customListFormResultRecipient)) 256 else 128) or
        (if (impl.changed(skinProfileOnboardingResultRecipient)) 2048 else 1024) or
        (if (impl.changed(skinProfileHypeUpResultRecipient)) 16384 else 8192) or
        (if (impl.changed(skinProfileQuestionnaireResultRecipient)) 131072 else 65536) or
        (if (impl.changed(skinProfileQuestionnaireFinishedResultRecipient)) 1048576 else 524288)
    if ((0x92493 and dirty) == 599186 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val productDestination = ElriTixScreenFromScanDestination
        impl.startReplaceGroup(5004770)
        val productChanged = impl.changedInstance(productDestination)
        var productReference = impl.rememberedValue()
        val empty = Composer.Empty
        if (productChanged || productReference === empty) {
            productReference = MethodReference(
                1, productDestination, ElriTixScreenFromScanDestination::class.java, "invoke",
                "invoke-c64tOGs(Ljava/lang/String;)Lcom/ramcosta/composedestinations/spec/Direction;", 0, 15
            )
            impl.updateRememberedValue(productReference)
        }
        val productFunction = productReference as KFunction<*>
        impl.endReplaceGroup()
        val onNavigateToShoppingProduct = productFunction as Function1<*, *>
        val cartDestination = ShoppingProductFromScanDestination
        impl.startReplaceGroup(5004770)
        val cartChanged = impl.changedInstance(cartDestination)
        var cartReference = impl.rememberedValue()
        if (cartChanged || cartReference === empty) {
            cartReference = ProductDirectionReference(
                1, cartDestination, ShoppingProductFromScanDestination::class.java, "invoke",
                "invoke-KlyRkOw(Ljava/lang/String;Z)Lcom/ramcosta/composedestinations/spec/Direction;", 0, 5
            )
            impl.updateRememberedValue(cartReference)
        }
        val onNavigateToShoppingProductCart = cartReference as Function1<*, *>
        impl.endReplaceGroup()
        SkinProfileHost(
            navigator, drabeNixResultRecipient, customListFormResultRecipient,
            skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
            skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient,
            onNavigateToShoppingProduct, onNavigateToShoppingProductCart, null, impl, dirty and 0x3ffffe
        )
    }
    val updateScope = impl.endRestartGroup()
    if (updateScope != null) {
        updateScope.d = { restartComposer: Composer, _: Int ->
            SkinProfileHostFromScan(
                navigator, drabeNixResultRecipient, customListFormResultRecipient,
                skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
                skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient,
                restartComposer, changed or 1
            )
        }
    }
}

/**
 * Same flow as SkinProfileHostFromCart, using the search destinations.
 */
fun SkinProfileHostFromSearch(
    navigator: DestinationsNavigator,
    drabeNixResultRecipient: ResultRecipient,
    customListFormResultRecipient: ResultRecipient,
    skinProfileOnboardingResultRecipient: ResultRecipient,
    skinProfileHypeUpResultRecipient: ResultRecipient,
    skinProfileQuestionnaireResultRecipient: ResultRecipient,
    skinProfileQuestionnaireFinishedResultRecipient: ResultRecipient,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(-865695202)
    val dirty = changed or (if (impl.changed(navigator)) 4 else 2) or
        (if (impl.changed(drabeNixResultRecipient)) 32 else 16) or
        (if (impl.changed(customListFormResultRecipient)) 256 else 128) or
        (if (impl.changed(skinProfileOnboardingResultRecipient)) 2048 else 1024) or
        (if (impl.changed(skinProfileHypeUpResultRecipient)) 16384 else 8192) or
        (if (impl.changed(skinProfileQuestionnaireResultRecipient)) 131072 else 65536) or
        (if (impl.changed(skinProfileQuestionnaireFinishedResultRecipient)) 1048576 else 524288)
    if ((0x92493 and dirty) == 599186 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val productDestination = ElriTixScreenFromSearchDestination
        impl.startReplaceGroup(5004770)
        val productChanged = impl.changedInstance(productDestination)
        var productReference = impl.rememberedValue()
        val empty = Composer.Empty
        if (productChanged || productReference === empty) {
            productReference = MethodReference(
                1, productDestination, ElriTixScreenFromSearchDestination::class.java, "invoke",
                "invoke-c64tOGs(Ljava/lang/String;)Lcom/ramcosta/composedestinations/spec/Direction;", 0, 16
            )
            impl.updateRememberedValue(productReference)
        }
        val productFunction = productReference as KFunction<*>
        impl.endReplaceGroup()
        val onNavigateToShoppingProduct = productFunction as Function1<*, *>
        val cartDestination = ShoppingProductFromSearchDestination
        impl.startReplaceGroup(5004770)
        val cartChanged = impl.changedInstance(cartDestination)
        var cartReference = impl.rememberedValue()
        if (cartChanged || cartReference === empty) {
            cartReference = ProductDirectionReference(
                1, cartDestination, ShoppingProductFromSearchDestination::class.java, "invoke",
                "invoke-KlyRkOw(Ljava/lang/String;Z)Lcom/ramcosta/composedestinations/spec/Direction;", 0, 6
            )
            impl.updateRememberedValue(cartReference)
        }
        val onNavigateToShoppingProductCart = cartReference as Function1<*, *>
        impl.endReplaceGroup()
        SkinProfileHost(
            navigator, drabeNixResultRecipient, customListFormResultRecipient,
            skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
            skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient,
            onNavigateToShoppingProduct, onNavigateToShoppingProductCart, null, impl, dirty and 0x3ffffe
        )
    }
    val updateScope = impl.endRestartGroup()
    if (updateScope != null) {
        updateScope.d = { restartComposer: Composer, _: Int ->
            SkinProfileHostFromSearch(
                navigator, drabeNixResultRecipient, customListFormResultRecipient,
                skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
                skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient,
                restartComposer, changed or 1
            )
        }
    }
}

/**
 * Button coloured from the dark or light actionButton palette that calls onClick.
 */
fun ActionButton(onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(1834657118)
    // Two slots at 2 with bit 0 clear (mask 0x13) equal 18, which allows the body to be skipped.
    val dirty = changed or (if (impl.changedInstance(onClick)) 4 else 2) or (if (impl.changed(modifier)) 32 else 16)
    if ((dirty and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val containerColor = (if (ThemeLocals.isDark(impl)) EvvolioColors.dark else EvvolioColors.light).actionButton.container
        val contentColor = (if (ThemeLocals.isDark(impl)) EvvolioColors.dark else EvvolioColors.light).actionButton.content
        // The caller's modifier is extended through e_2.f with 48f before it reaches Surface. dirty
        // and 0xe forwards onClick's slot, which is also the first argument there.
        Surface(
            onClick, androidx.compose.foundation.layout.e_2.f(modifier, 48f, 0.0f, 2), false, null, containerColor,
            contentColor, 0.0f, 0.0f, null, null, ActionButtonContent.content, impl, dirty and 0xe, 972
        )
    }
    val updateScope = impl.endRestartGroup()
    if (updateScope != null) {
        updateScope.d = { restartComposer: Composer, _: Int ->
            ActionButton(onClick, modifier, restartComposer, changed or 1)
        }
    }
}
