/*
 * Builds the skin-profile screen UI from functions that each take a composer and a changed
 * bitmask. Seven entry points differ only in the destination objects they turn into two cached
 * navigation callbacks before calling SkinProfileHost. SkinProfileHost resolves ElriTixViewModel,
 * builds the custom-list selection, skin-profile navigation and event handler, and draws
 * SkinProfileScreenContent inside LoadingScaffold. DataStateContent picks a cover image and then
 * shows BrowseCustomListCard, ErrorContent or nothing, depending on the DataState. Every function
 * packs per-argument flags into 3-bit slots, skips its body when all slots read the "else" value
 * and impl.y() holds, and stores a lambda in updateScope.d that calls it again with changed or 1.
 */
package elritix

import D0.W5_2
import D0.g0_2
import D0.o5_2

import Z0.a0_2

import app.outline.ComposerSequences

import g7.v0_2

import i0.A_2

import i9.g_2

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

import shared.RatingBar
import shared.errorContentPadding
import shared.rememberSkinProfileNavigation

import header.CoverHeader

import lists.DataStateList

import details.CustomListDetails

import customlist.rememberCustomListSelection

import messages.MessageHost

import scaffold.LoadingScaffold

import screens.SkinProfileScreenContent

import references.MethodReference

/**
 * Draws a themed block with a title, a five-value RatingBar wired to
 * onOpenSkinProfileStepOneFeedback, and a button that calls onOpenMarketSwitchDialog.
 */
fun ActionPrompt(
    onOpenSkinProfileStepOneFeedback: (Int) -> Unit,
    onOpenMarketSwitchDialog: () -> Unit,
    modifier: S0.s_2,
    composer: G0.m,
    changed: Int
) {
    // The cast throws ClassCastException if a composer of any other type is passed in, so callers
    // must hand on the composer they received.
    val impl = composer as G0.q_2
    impl.T(1362678562)
    // Each argument gets a 3-bit slot: bits 1–3, 4–6 and 7–9. A slot receives 4 when impl.i or
    // impl.g returns true for that argument and 2 otherwise. For example, if only impl.g(modifier)
    // is true, dirty becomes changed or 2 or 16 or 256.
    val dirty = changed or (if (impl.i(onOpenSkinProfileStepOneFeedback)) 4 else 2) or
        (if (impl.i(onOpenMarketSwitchDialog)) 32 else 16) or (if (impl.g(modifier)) 256 else 128)
    // The mask 0x93 keeps bits 0, 1, 4 and 7, and 146 is 2 + 16 + 128. The body is skipped only
    // when bit 0 is clear, each slot's low bit is set, and impl.y() returns true. The restart
    // lambda sets bit 0, so a re-entry from updateScope always runs the body.
    if ((dirty and 0x93) == 146 && impl.y()) {
        impl.L()
    } else {
        // The background uses bgPrimary from the dark or light palette, chosen by
        // ThemeLocals.isDarkTheme. The result is then handed to d_2.i together with 20f and 24f.
        val paddedModifier = androidx.compose.foundation.layout.d_2.i(
            20f, 24f,
            androidx.compose.foundation.a_2.b(
                modifier,
                (if (ThemeLocals.isDarkTheme(impl)) EvvolioColors.dark else EvvolioColors.light).bgPrimary,
                a0_2.a
            )
        )
        val columnPolicy = A_2.a(i0.o_2.c, S0.b_2.x, impl, 0)
        // These values are read before impl.V, and the calls below must keep this order. impl.m or
        // impl.e0 runs first, then the four G0.r_2.Z calls each take their own r1.k_2 member.
        val compositeKeyHash = impl.P
        val localMap = impl.n()
        val materializedModifier = S0.t_2.c(impl, paddedModifier)
        val nodeConstructor = r1.k_2.b
        impl.V()
        if (impl.O) {
            impl.m(nodeConstructor)
        } else {
            impl.e0()
        }
        G0.r_2.Z(impl, columnPolicy, r1.k_2.g)
        G0.r_2.Z(impl, localMap, r1.k_2.f)
        val setCompositeKeyHash = r1.k_2.j
        // The hash is applied only when impl.O is true or impl.H() differs from the stored
        // compositeKeyHash, so an unchanged hash costs no extra call.
        if (impl.O || impl.H() != compositeKeyHash) {
            ComposerSequences.storeAndApplyCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
        }
        G0.r_2.Z(impl, materializedModifier, r1.k_2.d)
        // The text comes from the string resource id through P4.g_2.Z and is styled with
        // regular.medium from LocalEvvolioTypography. All other arguments are left at the defaults
        // marked by the trailing bitmask.
        W5_2.b(
            P4.g_2.Z(impl, 2131951672), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (impl.l(LocalEvvolioTypography) as EvvolioTypography).regular.medium, impl, 0, 0, 65534
        )
        val modifierCompanion = S0.p_2.a
        // One spacing value, 10f, feeds both the spacer before RatingBar and the B5.a_2.g call
        // that yields the button text, so changing it moves both gaps.
        val spacing = 10f
        v0_2.c(impl, androidx.compose.foundation.layout.e_2.d(modifierCompanion, spacing))
        // The flags pass slot 0 of dirty unchanged, because the callback is RatingBar's first
        // argument too, and add 0x180 (bits 7–8) for the constant 5 in its third slot. With slot 0
        // at 4, the value is 4 or 0x180 = 388.
        RatingBar(onOpenSkinProfileStepOneFeedback, null, 5, impl, (dirty and 0xe) or 0x180, 2)
        val buttonText = B5.a_2.g(modifierCompanion, spacing, impl, 2131953123, impl)
        impl.R(325155236)
        val defaultPadding: i0.x0_2 = g0_2.a
        // Ig.a_2.E(impl) is read anew for each field. Field g is used twice, as the first and
        // third colour, while b and e fill the second and fourth.
        val buttonColors = g0_2.a(
            Ig.a_2.E(impl).g,
            Ig.a_2.E(impl).b,
            Ig.a_2.E(impl).g,
            Ig.a_2.E(impl).e,
            impl,
            0
        )
        val outlineColor = Ig.a_2.E(impl).c
        // The button colours, the outline from field c and the flag true are bundled into one
        // EvvolioButtonColors passed to H4.s_2.j.
        val buttonStyle = EvvolioButtonColors(buttonColors, outlineColor, true)
        impl.q(false)
        // dirty and 0x70 forwards slot 1 without shifting, because onOpenMarketSwitchDialog is the
        // second argument here just as it is in ActionPrompt.
        H4.s_2.j(
            buttonText, onOpenMarketSwitchDialog, null, null, null, null, null, buttonStyle, false, impl,
            dirty and 0x70, 380
        )
        impl.q(true)
    }
    // The lambda keeps the original arguments and ORs 1 into changed, which makes the skip test
    // fail on the next run.
    val updateScope = impl.s()
    if (updateScope != null) {
        updateScope.d = { restartComposer: G0.m, _: Int ->
            ActionPrompt(
                onOpenSkinProfileStepOneFeedback, onOpenMarketSwitchDialog, modifier, restartComposer, changed or 1
            )
        }
    }
}

/**
 * Lays out a themed ContentList whose items come from a cached CustomListItemsContent holding the
 * list data and all ten callbacks.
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
    modifier: S0.s_2?,
    composer: G0.m,
    changed: Int,
    changed1: Int
) {
    val impl = composer as G0.q_2
    impl.T(-2092030762)
    var dirty: Int
    // Slot 0 is checked only when the caller left bits 1–2 empty. Bit 3 then chooses between the
    // two comparisons: impl.g when it is clear, impl.i when it is set.
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) impl.g(customListData) else impl.i(customListData)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Each later slot follows one rule: if the caller already filled the slot, its bits are kept
    // and the impl.i call is skipped; otherwise it gets 4 or 2 as usual.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.i(onElriTixClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.i(onOpenMarketInfoDialog)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.i(onShareClicked)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.i(onOpenAmazonLinkConfirmationDialog)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.i(onOpenCartDialog)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (impl.i(onDeleteShoppingCardGroup)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (impl.i(onAddShoppingCardGroupToCart)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (impl.i(onEditCartName)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (impl.i(onChangeQuantity)) 536870912 else 268435456)
    }
    // The second word holds onRemoveFromCart in slot 0 and always ORs 0x30 into slot 1 for the
    // modifier. Bit 4 is therefore set in every case, and the modifier never blocks the skip test.
    val dirty1 = (if ((changed1 and 6) == 0) changed1 or (if (impl.i(onRemoveFromCart)) 4 else 2) else changed1) or 0x30
    val restartModifier: S0.s_2?
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x13) == 18 && impl.y()) {
        impl.L()
        // On the skip path the restart lambda receives the caller's modifier; on the drawing path
        // it receives S0.p_2.a instead.
        restartModifier = modifier
    } else {
        val modifierCompanion = S0.p_2.a
        // The list background is built from e_2.c and the palette's main colour, picked by the
        // current dark-theme flag.
        val listModifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.e_2.c,
            (if (ThemeLocals.isDarkTheme(impl)) EvvolioColors.dark else EvvolioColors.light).main,
            a0_2.a
        )
        impl.R(-1224400529)
        // The cached item content is rebuilt when any slot reads 4 under its 3-bit mask. Slot 0
        // also counts when bit 3 is set and impl.i(customListData) returns true. For example,
        // onShareClicked is slot 3, so (dirty and 0x1c00) == 2048 means 4 shifted into bits 10–12.
        val invalid = ((dirty and 0x1c00) == 2048) or
            ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && impl.i(customListData))) or
            ((0x70000000 and dirty) == 536870912) or ((dirty1 and 0xe) == 4) or ((dirty and 0x70) == 32) or
            ((dirty and 0x380) == 256) or ((0xe000 and dirty) == 16384) or
            ((0x70000 and dirty) == 131072) or ((0x380000 and dirty) == 1048576) or
            ((0x1c00000 and dirty) == 8388608) or ((dirty and 0xe000000) == 67108864)
        // impl.H() yields the stored content. A new CustomListItemsContent is built and handed to
        // impl.b0 only when invalid is true or the stored value is the G0.l.a marker.
        var content = impl.H()
        if (invalid || content === G0.l.a) {
            // The constructor's argument order differs from this function's parameter order, with
            // onShareClicked, onChangeQuantity and onRemoveFromCart coming before onElriTixClick.
            // Keep that order when editing.
            val items = CustomListItemsContent(
                customListData, onShareClicked, onChangeQuantity, onRemoveFromCart, onElriTixClick,
                onOpenMarketInfoDialog, onOpenAmazonLinkConfirmationDialog, onOpenCartDialog,
                onDeleteShoppingCardGroup, onAddShoppingCardGroupToCart, onEditCartName
            )
            impl.b0(items)
            content = items
        }
        @Suppress("UNCHECKED_CAST")
        val listContent = content as (Any?) -> Unit
        impl.q(false)
        // Only listModifier and the cached content are supplied; the six nulls and false are
        // marked as defaults by 254.
        ContentList(listModifier, null, null, null, null, null, false, listContent, impl, 0, 254)
        restartModifier = modifierCompanion
    }
    // The restart lambda keeps changed1 as passed and ORs 1 only into changed, since bit 0 of the
    // first word alone drives the skip test.
    val updateScope = impl.s()
    if (updateScope != null) {
        updateScope.d = { restartComposer: G0.m, _: Int ->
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
 * Shows a title and subtitle only for DataState.Data, then hands the state and both callbacks to
 * DataStateList with padding that depends on that case.
 */
fun StatusMessage(
    state: DataState<*>,
    onRetryClick: (String) -> Unit,
    onTryAgainLaterClick: (String) -> Unit,
    modifier: S0.s_2,
    composer: G0.m,
    changed: Int
) {
    val impl = composer as G0.q_2
    impl.T(-1251042908)
    // State and modifier are checked with impl.g and the two callbacks with impl.i, filling slots
    // 0–3 at bits 1–12.
    val dirty = changed or (if (impl.g(state)) 4 else 2) or (if (impl.i(onRetryClick)) 32 else 16) or
        (if (impl.i(onTryAgainLaterClick)) 256 else 128) or (if (impl.g(modifier)) 2048 else 1024)
    // 0x493 keeps bits 0, 1, 4, 7 and 10, and 1170 is 2 + 16 + 128 + 1024, so all four slots must
    // read their "else" value and bit 0 must be clear.
    if ((dirty and 0x493) == 1170 && impl.y()) {
        impl.L()
    } else {
        val backgroundModifier = androidx.compose.foundation.a_2.b(
            modifier,
            (if (ThemeLocals.isDarkTheme(impl)) EvvolioColors.dark else EvvolioColors.light).bgPrimary,
            a0_2.a
        )
        val columnPolicy = A_2.a(i0.o_2.c, S0.b_2.x, impl, 0)
        val compositeKeyHash = impl.P
        val localMap = impl.n()
        val materializedModifier = S0.t_2.c(impl, backgroundModifier)
        val nodeConstructor = r1.k_2.b
        impl.V()
        if (impl.O) {
            impl.m(nodeConstructor)
        } else {
            impl.e0()
        }
        G0.r_2.Z(impl, columnPolicy, r1.k_2.g)
        G0.r_2.Z(impl, localMap, r1.k_2.f)
        val setCompositeKeyHash = r1.k_2.j
        if (impl.O || impl.H() != compositeKeyHash) {
            ComposerSequences.storeAndApplyCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
        }
        G0.r_2.Z(impl, materializedModifier, r1.k_2.d)
        impl.R(-1461522356)
        // hasData is computed once and reused below both for the header texts and for the top
        // padding of the list.
        val hasData = state is DataState.Data<*>
        if (hasData) {
            val modifierCompanion = S0.p_2.a
            // B5.a_2.g takes a 24f spacing and a string resource id and yields the title. The
            // title is drawn with bold.large in the palette's primary colour.
            val title = B5.a_2.g(modifierCompanion, 24f, impl, 2131951678, impl)
            val typographyLocal = LocalEvvolioTypography
            val titleStyle = (impl.l(typographyLocal) as EvvolioTypography).bold.large
            val titleColor = (if (ThemeLocals.isDarkTheme(impl)) EvvolioColors.dark else EvvolioColors.light).primary
            val horizontalPadding = 20f
            // Title and subtitle share 20f horizontal padding through d_2.j. Each passes 2 in the
            // two integer slots after the 0L letter-spacing argument, plus its own default
            // bitmask.
            W5_2.b(
                title, androidx.compose.foundation.layout.d_2.j(modifierCompanion, horizontalPadding, 0.0f, 2),
                titleColor, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, impl, 48, 3120,
                55288
            )
            val smallSpacing = 4f
            // The subtitle uses a 4f spacing and regular.small, and a second 4f spacer follows it
            // before the list.
            val subtitle = B5.a_2.g(modifierCompanion, smallSpacing, impl, 2131951679, impl)
            val subtitleStyle = (impl.l(typographyLocal) as EvvolioTypography).regular.small
            W5_2.b(
                subtitle, androidx.compose.foundation.layout.d_2.j(modifierCompanion, horizontalPadding, 0.0f, 2),
                0L, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, subtitleStyle, impl, 48, 3120, 55292
            )
            v0_2.c(impl, androidx.compose.foundation.layout.e_2.d(modifierCompanion, smallSpacing))
        }
        impl.q(false)
        val horizontalPadding = 20f
        val bottomPadding = 24f
        // The top padding is 8f under the header and 24f otherwise. With DataState.Data the list
        // gets (20, 8, 20, 24); with any other state it gets (20, 24, 20, 24).
        val topPadding = if (hasData) 8f else bottomPadding
        // dirty and 0x3fe forwards slots 0–2 in place, because state and the two callbacks are
        // DataStateList's first three arguments. It drops bit 0 and the modifier's slot 3, whose
        // position in DataStateList holds null.
        DataStateList(
            state, onRetryClick, onTryAgainLaterClick, null,
            i0.x0_2(horizontalPadding, topPadding, horizontalPadding, bottomPadding), false, impl, dirty and 0x3fe, 40
        )
        impl.q(true)
    }
    val updateScope = impl.s()
    if (updateScope != null) {
        updateScope.d = { restartComposer: G0.m, _: Int ->
            StatusMessage(state, onRetryClick, onTryAgainLaterClick, modifier, restartComposer, changed or 1)
        }
    }
}

/**
 * Draws a CoverHeader whose image depends on the DataState, then the custom-list card for data,
 * ErrorContent for an error, and nothing for loading.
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
    composer: G0.m,
    changed: Int
) {
    val impl = composer as G0.q_2
    impl.T(826457272)
    // Slots 0–9 of dirty cover the first ten parameters; only this word includes the caller's
    // changed bits.
    val dirtyStart = changed or (if (impl.g(customListDetailsState)) 4 else 2) or
        (if (impl.i(onDeleteCartButtonClick)) 32 else 16) or (if (impl.i(onLoadDataClick)) 256 else 128) or
        (if (impl.i(onElriTixClick)) 2048 else 1024)
    val dirty = dirtyStart or (if (impl.i(onOpenMarketInfoDialog)) 16384 else 8192) or
        (if (impl.i(onShareClicked)) 131072 else 65536) or
        (if (impl.i(onOpenAmazonLinkConfirmationDialog)) 1048576 else 524288) or
        (if (impl.i(onOpenCartDialog)) 8388608 else 4194304) or
        (if (impl.i(onDeleteShoppingCardGroup)) 67108864 else 33554432) or
        (if (impl.i(onAddShoppingCardGroupToCart)) 536870912 else 268435456)
    // dirty1 covers the last five callbacks in slots 0–4 and never includes changed, so its bit 0
    // is always clear.
    val dirty1 = (if (impl.i(onEditCartName)) 4 else 2) or (if (impl.i(onChangeQuantity)) 32 else 16) or
        (if (impl.i(onRemoveFromCart)) 256 else 128) or (if (impl.i(onRetryDataLoadingClick)) 2048 else 1024) or
        (if (impl.i(onTryAgainLaterClick)) 16384 else 8192)
    // 0x2493 against 9362 checks the low bit of dirty1's five slots, so every callback slot must
    // read 2 before the body can be skipped.
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x2493) == 9362 && impl.y()) {
        impl.L()
    } else {
        val modifierCompanion = S0.p_2.a
        val columnPolicy = A_2.a(i0.o_2.c, S0.b_2.x, impl, 0)
        val compositeKeyHash = impl.P
        val localMap = impl.n()
        val materializedModifier = S0.t_2.c(impl, modifierCompanion)
        val nodeConstructor = r1.k_2.b
        impl.V()
        if (impl.O) {
            impl.m(nodeConstructor)
        } else {
            impl.e0()
        }
        G0.r_2.Z(impl, columnPolicy, r1.k_2.g)
        G0.r_2.Z(impl, localMap, r1.k_2.f)
        val setCompositeKeyHash = r1.k_2.j
        if (impl.O || impl.H() != compositeKeyHash) {
            ComposerSequences.storeAndApplyCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
        }
        G0.r_2.Z(impl, materializedModifier, r1.k_2.d)
        val placeholderImage: Int? = 2131231107
        // Data selects skin_market_cover_image_light when useLightCover is true and
        // skin_market_cover_image otherwise. Error and Loading give null, and any other DataState
        // throws NoWhenBranchMatchedException before anything is drawn.
        val hasData = customListDetailsState is DataState.Data<*>
        val coverImage: Int?
        if (hasData) {
            coverImage = if (((customListDetailsState as DataState.Data<*>).data as CustomListDetails).useLightCover)
                com.evvolio.android.app.R.drawable.skin_market_cover_image_light
            else
                com.evvolio.android.app.R.drawable.skin_market_cover_image
        } else {
            if (customListDetailsState != DataState.Error && customListDetailsState != DataState.Loading) {
                throw NoWhenBranchMatchedException()
            }
            coverImage = null
        }
        // Shifting left by 6 moves onDeleteCartButtonClick from bits 4–6 to 10–12 and
        // onLoadDataClick from 7–9 to 13–15. Those are CoverHeader's fourth and fifth argument
        // slots, which 0xfc00 keeps.
        CoverHeader(
            null, placeholderImage, coverImage, onDeleteCartButtonClick, onLoadDataClick, false, 0L, 0L, impl,
            (dirty shl 6) and 0xfc00, 225
        )
        if (hasData) {
            // Each branch opens with impl.R using its own key and closes with impl.q(false). A new
            // branch should follow the same shape.
            impl.R(2135971504)
            val data = (customListDetailsState as DataState.Data<*>).data as CustomListDetails
            // Shifting dirty1 left by 24 moves onEditCartName from bits 1–3 to 25–27 and
            // onChangeQuantity from 4–6 to 28–30, the card's slots 8 and 9, which 0xe000000 and
            // 0x70000000 select.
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
            impl.q(false)
        } else if (customListDetailsState == DataState.Error) {
            impl.R(2135995019)
            // (dirty1 shr 9) and 0x7e moves onRetryDataLoadingClick from bits 10–12 to 1–3 and
            // onTryAgainLaterClick from 13–15 to 4–6, matching ErrorContent's first two arguments.
            ErrorContent(
                onRetryDataLoadingClick, onTryAgainLaterClick, errorContentPadding(impl), impl,
                (dirty1 shr 9) and 0x7e
            )
            impl.q(false)
        } else {
            // Only DataState.Loading reaches this branch, and it draws nothing. Any other value
            // throws through ComposerSequences.noWhenBranchMatchedInEmptyGroup with this group's
            // key.
            if (customListDetailsState != DataState.Loading) {
                throw ComposerSequences.noWhenBranchMatchedInEmptyGroup(2135970299, impl, false)
            }
            impl.R(2136002374)
            impl.q(false)
        }
        impl.q(true)
    }
    val updateScope = impl.s()
    if (updateScope != null) {
        updateScope.d = { restartComposer: G0.m, _: Int ->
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
    navigator: tb.m,
    drabeNixResultRecipient: g_2,
    customListFormResultRecipient: g_2,
    skinProfileOnboardingResultRecipient: g_2,
    skinProfileHypeUpResultRecipient: g_2,
    skinProfileQuestionnaireResultRecipient: g_2,
    skinProfileQuestionnaireFinishedResultRecipient: g_2,
    onNavigateToShoppingProduct: Function1<*, *>,
    onNavigateToShoppingProductCart: Function1<*, *>,
    skinProfileViewModel: ElriTixViewModel?,
    composer: G0.m,
    changed: Int
) {
    val impl = composer as G0.q_2
    impl.T(1261704597)
    // ORing 0x10000000 sets bit 28, the "else" value of slot 9. The view model slot therefore
    // always reads as unchanged without a comparison call.
    val dirty = changed or (if (impl.g(navigator)) 4 else 2) or
        (if (impl.g(drabeNixResultRecipient)) 32 else 16) or
        (if (impl.g(customListFormResultRecipient)) 256 else 128) or
        (if (impl.g(skinProfileOnboardingResultRecipient)) 2048 else 1024) or
        (if (impl.g(skinProfileHypeUpResultRecipient)) 16384 else 8192) or
        (if (impl.g(skinProfileQuestionnaireResultRecipient)) 131072 else 65536) or
        (if (impl.g(skinProfileQuestionnaireFinishedResultRecipient)) 1048576 else 524288) or
        (if (impl.i(onNavigateToShoppingProduct)) 8388608 else 4194304) or
        (if (impl.i(onNavigateToShoppingProductCart)) 67108864 else 33554432) or 0x10000000
    val restartViewModel: ElriTixViewModel?
    if ((0x12492493 and dirty) == 306783378 && impl.y()) {
        impl.L()
        restartViewModel = skinProfileViewModel
    } else {
        impl.N()
        val currentViewModel: ElriTixViewModel?
        val dirtyDefaults: Int
        // When bit 0 of changed is set and impl.x() returns false, the passed view model is kept;
        // otherwise a new one is resolved. Both paths clear bits 28–30 with 0x8fffffff, so slot 9
        // plays no part further down.
        if ((changed and 1) != 0 && !impl.x()) {
            impl.L()
            dirtyDefaults = dirty and 0x8fffffff.toInt()
            currentViewModel = skinProfileViewModel
        } else {
            // Resolves the view model from the current ViewModelStoreOwner through Koin.
            impl.S(-1614864554)
            val owner = T2.b_2.a(impl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = H4.s_2.z(owner)
            val koinScope = lm.a_2.b(impl)
            impl.S(-924953623)
            val resolved = Ig.a_2.W(ElriTixViewModel::class, owner.viewModelStore, extras, koinScope)
            // These two impl.q(false) calls close the two impl.S calls opened above, innermost
            // first.
            impl.q(false)
            impl.q(false)
            currentViewModel = resolved as ElriTixViewModel
            dirtyDefaults = dirty and 0x8fffffff.toInt()
        }
        impl.r()
        // On the branch that keeps the passed view model, a null value would throw here. The
        // restart lambda passes restartViewModel, which is the non-null model from the previous
        // run.
        val uiState = v0_2.m(currentViewModel!!.uiState, impl)
        impl.R(5004770)
        val viewModelChanged = impl.i(currentViewModel)
        var reference = impl.H()
        val empty = G0.l.a
        // The onDrabeNixResult reference is stored and reused. The same object is
        // therefore passed on every pass until currentViewModel changes.
        if (viewModelChanged || reference === empty) {
            reference = MethodReference(
                1, currentViewModel, ElriTixViewModel::class.java, "onDrabeNixResult",
                "onDrabeNixResult(Lcom/evvolio/android/ui/customlist/select/data/DrabeNixResult;)V",
                0, 9
            )
            impl.b0(reference)
        }
        restartViewModel = currentViewModel
        val selectResultFunction = reference as KFunction<*>
        impl.q(false)
        val onDrabeNixResult = selectResultFunction as Function1<*, *>
        // Slot 0 bits for navigator are kept apart so they can be combined into the navigation
        // flags and the invalid check without shifting.
        val navigatorFlags = dirtyDefaults and 0xe
        // dirtyDefaults and 0x3fe forwards slots 0–2 in place for navigator and the two
        // recipients, which lead both argument lists. onDrabeNixResult in the fourth position gets
        // no flags.
        val customListSelection = rememberCustomListSelection(
            navigator, drabeNixResultRecipient, customListFormResultRecipient, onDrabeNixResult,
            impl, dirtyDefaults and 0x3fe
        )
        // Shifting right by 6 moves the four onboarding, hype-up, questionnaire and finished
        // recipients from slots 3–6 to slots 1–4 (masks 0x70, 0x380, 0x1c00, 0xe000).
        // navigatorFlags stays in slot 0, matching rememberSkinProfileNavigation's argument order.
        val shiftedFlags = dirtyDefaults shr 6
        val skinProfileNavigation = rememberSkinProfileNavigation(
            navigator, skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
            skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient, impl,
            (shiftedFlags and 0xe000) or ((shiftedFlags and 0x70) or navigatorFlags or (shiftedFlags and 0x380) or
                (shiftedFlags and 0x1c00))
        )
        impl.R(-1224400529)
        // Kotlin's Boolean or does not short-circuit, so impl.i(currentViewModel),
        // impl.i(skinProfileNavigation) and impl.g(customListSelection) all run on every pass.
        // Slots 7 and 8 count when they read 4, as in 8388608 = 4 shifted into bits 22–24.
        val invalid = impl.i(currentViewModel) or (navigatorFlags == 4) or impl.i(skinProfileNavigation) or
            ((dirtyDefaults and 0x1c00000) == 8388608) or ((dirtyDefaults and 0xe000000) == 67108864) or
            impl.g(customListSelection)
        var handler = impl.H()
        if (invalid || handler === empty) {
            // The handler captures the view model, navigator, navigation helper, both product
            // callbacks and the selection, with null as its last argument. It is rebuilt only when
            // invalid is true or nothing is stored yet.
            val eventHandler = SkinProfileEventHandler(
                currentViewModel, navigator, skinProfileNavigation, onNavigateToShoppingProduct,
                onNavigateToShoppingProductCart, customListSelection, null
            )
            impl.b0(eventHandler)
            handler = eventHandler
        }
        @Suppress("UNCHECKED_CAST")
        val onEvent = handler as suspend (Any?) -> Unit
        impl.q(false)
        Ig.a_2.i(currentViewModel.events, null, onEvent, impl, 0)
        MessageHost(currentViewModel.messages, impl, 0)
        // The loading flag comes from isLoadingOrRefreshing on uiState.value cast to DataState<*>;
        // a value of any other type throws ClassCastException. The content is
        // SkinProfileScreenContent wrapped by O0.c_2.b under a fixed key.
        LoadingScaffold(
            null, false, null, (uiState.value as DataState<*>).isLoadingOrRefreshing(), false,
            O0.c_2.b(-366399242, SkinProfileScreenContent(navigator, currentViewModel, uiState, 9), impl), impl,
            196608, 23
        )
    }
    // Passing restartViewModel together with changed or 1 makes the next run take the branch that
    // keeps this view model instead of resolving a new one, provided impl.x() is false.
    val updateScope = impl.s()
    if (updateScope != null) {
        updateScope.d = { restartComposer: G0.m, _: Int ->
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
 * Entry point for the cart route; it binds ElriTixScreenFromCartDestination and
 * ShoppingProductScreenFromCartDestination as the two product callbacks.
 */
fun SkinProfileHostFromCart(
    navigator: tb.m,
    drabeNixResultRecipient: g_2,
    customListFormResultRecipient: g_2,
    skinProfileOnboardingResultRecipient: g_2,
    skinProfileHypeUpResultRecipient: g_2,
    skinProfileQuestionnaireResultRecipient: g_2,
    skinProfileQuestionnaireFinishedResultRecipient: g_2,
    composer: G0.m,
    changed: Int
) {
    val impl = composer as G0.q_2
    impl.T(-233956122)
    // Seven slots cover the navigator and six result recipients, each checked with impl.g and
    // filling bits 1–21.
    val dirty = changed or (if (impl.g(navigator)) 4 else 2) or
        (if (impl.g(drabeNixResultRecipient)) 32 else 16) or
        (if (impl.g(customListFormResultRecipient)) 256 else 128) or
        (if (impl.g(skinProfileOnboardingResultRecipient)) 2048 else 1024) or
        (if (impl.g(skinProfileHypeUpResultRecipient)) 16384 else 8192) or
        (if (impl.g(skinProfileQuestionnaireResultRecipient)) 131072 else 65536) or
        (if (impl.g(skinProfileQuestionnaireFinishedResultRecipient)) 1048576 else 524288)
    // 0x92493 keeps bit 0 and the low bit of slots 0–6, and 599186 is that value without bit 0.
    if ((0x92493 and dirty) == 599186 && impl.y()) {
        impl.L()
    } else {
        val productDestination = ElriTixScreenFromCartDestination
        impl.R(5004770)
        val productChanged = impl.i(productDestination)
        var productReference = impl.H()
        val empty = G0.l.a
        // The reference to the destination's invoke, whose descriptor takes a String and returns a
        // Direction, is stored through impl.b0. It is reused until impl.i(productDestination)
        // reports a change.
        if (productChanged || productReference === empty) {
            productReference = MethodReference(
                1, productDestination, ElriTixScreenFromCartDestination::class.java, "invoke",
                "invoke-c64tOGs(Ljava/lang/String;)Lcom/ramcosta/composedestinations/spec/Direction;", 0, 10
            )
            impl.b0(productReference)
        }
        val productFunction = productReference as KFunction<*>
        impl.q(false)
        val onNavigateToShoppingProduct = productFunction as Function1<*, *>
        val cartDestination = ShoppingProductScreenFromCartDestination
        impl.R(5004770)
        val cartChanged = impl.i(cartDestination)
        var cartReference = impl.H()
        // The cart callback wraps the destination's invoke taking a String and a boolean. It is
        // cached the same way and compared against the shared G0.l.a marker.
        if (cartChanged || cartReference === empty) {
            cartReference = ProductDirectionReference(
                1, cartDestination, ShoppingProductScreenFromCartDestination::class.java, "invoke",
                "invoke-KlyRkOw(Ljava/lang/String;Z)Lcom/ramcosta/composedestinations/spec/Direction;", 0, 0
            )
            impl.b0(cartReference)
        }
        val onNavigateToShoppingProductCart = cartReference as Function1<*, *>
        impl.q(false)
        // dirty and 0x3ffffe forwards slots 0–6 in place and clears bit 0, so the host resolves
        // its view model on this call. Slots 7–9 are left for the host to fill.
        SkinProfileHost(
            navigator, drabeNixResultRecipient, customListFormResultRecipient,
            skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
            skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient,
            onNavigateToShoppingProduct, onNavigateToShoppingProductCart, null, impl, dirty and 0x3ffffe
        )
    }
    val updateScope = impl.s()
    if (updateScope != null) {
        updateScope.d = { restartComposer: G0.m, _: Int ->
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
 * Entry point for the custom-list route, identical to the cart one except that it uses the
 * CustomList destinations.
 */
fun SkinProfileHostFromCustomList(
    navigator: tb.m,
    drabeNixResultRecipient: g_2,
    customListFormResultRecipient: g_2,
    skinProfileOnboardingResultRecipient: g_2,
    skinProfileHypeUpResultRecipient: g_2,
    skinProfileQuestionnaireResultRecipient: g_2,
    skinProfileQuestionnaireFinishedResultRecipient: g_2,
    composer: G0.m,
    changed: Int
) {
    val impl = composer as G0.q_2
    impl.T(478787464)
    val dirty = changed or (if (impl.g(navigator)) 4 else 2) or
        (if (impl.g(drabeNixResultRecipient)) 32 else 16) or
        (if (impl.g(customListFormResultRecipient)) 256 else 128) or
        (if (impl.g(skinProfileOnboardingResultRecipient)) 2048 else 1024) or
        (if (impl.g(skinProfileHypeUpResultRecipient)) 16384 else 8192) or
        (if (impl.g(skinProfileQuestionnaireResultRecipient)) 131072 else 65536) or
        (if (impl.g(skinProfileQuestionnaireFinishedResultRecipient)) 1048576 else 524288)
    if ((0x92493 and dirty) == 599186 && impl.y()) {
        impl.L()
    } else {
        val productDestination = ElriTixScreenFromCustomListDestination
        impl.R(5004770)
        val productChanged = impl.i(productDestination)
        var productReference = impl.H()
        val empty = G0.l.a
        // The product reference is built only on first use or when the destination object changes,
        // keeping the callback stable for SkinProfileHost's invalid check.
        if (productChanged || productReference === empty) {
            productReference = MethodReference(
                1, productDestination, ElriTixScreenFromCustomListDestination::class.java, "invoke",
                "invoke-c64tOGs(Ljava/lang/String;)Lcom/ramcosta/composedestinations/spec/Direction;", 0, 11
            )
            impl.b0(productReference)
        }
        val productFunction = productReference as KFunction<*>
        impl.q(false)
        val onNavigateToShoppingProduct = productFunction as Function1<*, *>
        val cartDestination = ShoppingProductScreenFromCustomListDestination
        impl.R(5004770)
        val cartChanged = impl.i(cartDestination)
        var cartReference = impl.H()
        if (cartChanged || cartReference === empty) {
            cartReference = ProductDirectionReference(
                1, cartDestination, ShoppingProductScreenFromCustomListDestination::class.java, "invoke",
                "invoke-KlyRkOw(Ljava/lang/String;Z)Lcom/ramcosta/composedestinations/spec/Direction;", 0, 1
            )
            impl.b0(cartReference)
        }
        val onNavigateToShoppingProductCart = cartReference as Function1<*, *>
        impl.q(false)
        // The host receives null for its view model; with bit 0 cleared, the host resolves one
        // itself.
        SkinProfileHost(
            navigator, drabeNixResultRecipient, customListFormResultRecipient,
            skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
            skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient,
            onNavigateToShoppingProduct, onNavigateToShoppingProductCart, null, impl, dirty and 0x3ffffe
        )
    }
    val updateScope = impl.s()
    if (updateScope != null) {
        updateScope.d = { restartComposer: G0.m, _: Int ->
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
 * Entry point for the home route, binding ElriTixScreenFromHomeDestination and
 * ShoppingProductScreenFromHomeDestination.
 */
fun SkinProfileHostFromHome(
    navigator: tb.m,
    drabeNixResultRecipient: g_2,
    customListFormResultRecipient: g_2,
    skinProfileOnboardingResultRecipient: g_2,
    skinProfileHypeUpResultRecipient: g_2,
    skinProfileQuestionnaireResultRecipient: g_2,
    skinProfileQuestionnaireFinishedResultRecipient: g_2,
    composer: G0.m,
    changed: Int
) {
    val impl = composer as G0.q_2
    impl.T(-455574649)
    val dirty = changed or (if (impl.g(navigator)) 4 else 2) or
        (if (impl.g(drabeNixResultRecipient)) 32 else 16) or
        (if (impl.g(customListFormResultRecipient)) 256 else 128) or
        (if (impl.g(skinProfileOnboardingResultRecipient)) 2048 else 1024) or
        (if (impl.g(skinProfileHypeUpResultRecipient)) 16384 else 8192) or
        (if (impl.g(skinProfileQuestionnaireResultRecipient)) 131072 else 65536) or
        (if (impl.g(skinProfileQuestionnaireFinishedResultRecipient)) 1048576 else 524288)
    if ((0x92493 and dirty) == 599186 && impl.y()) {
        impl.L()
    } else {
        val productDestination = ElriTixScreenFromHomeDestination
        impl.R(5004770)
        val productChanged = impl.i(productDestination)
        var productReference = impl.H()
        val empty = G0.l.a
        if (productChanged || productReference === empty) {
            productReference = MethodReference(
                1, productDestination, ElriTixScreenFromHomeDestination::class.java, "invoke",
                "invoke-c64tOGs(Ljava/lang/String;)Lcom/ramcosta/composedestinations/spec/Direction;", 0, 12
            )
            impl.b0(productReference)
        }
        val productFunction = productReference as KFunction<*>
        impl.q(false)
        val onNavigateToShoppingProduct = productFunction as Function1<*, *>
        val cartDestination = ShoppingProductScreenFromHomeDestination
        impl.R(5004770)
        val cartChanged = impl.i(cartDestination)
        var cartReference = impl.H()
        // Passing the same cached object on each pass keeps the host's slot 8 from reading as
        // changed, so its event handler is not rebuilt.
        if (cartChanged || cartReference === empty) {
            cartReference = ProductDirectionReference(
                1, cartDestination, ShoppingProductScreenFromHomeDestination::class.java, "invoke",
                "invoke-KlyRkOw(Ljava/lang/String;Z)Lcom/ramcosta/composedestinations/spec/Direction;", 0, 2
            )
            impl.b0(cartReference)
        }
        val onNavigateToShoppingProductCart = cartReference as Function1<*, *>
        impl.q(false)
        SkinProfileHost(
            navigator, drabeNixResultRecipient, customListFormResultRecipient,
            skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
            skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient,
            onNavigateToShoppingProduct, onNavigateToShoppingProductCart, null, impl, dirty and 0x3ffffe
        )
    }
    val updateScope = impl.s()
    if (updateScope != null) {
        updateScope.d = { restartComposer: G0.m, _: Int ->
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
 * Entry point for the market route, binding the two Market destinations in the same cached way.
 */
fun SkinProfileHostFromMarket(
    navigator: tb.m,
    drabeNixResultRecipient: g_2,
    customListFormResultRecipient: g_2,
    skinProfileOnboardingResultRecipient: g_2,
    skinProfileHypeUpResultRecipient: g_2,
    skinProfileQuestionnaireResultRecipient: g_2,
    skinProfileQuestionnaireFinishedResultRecipient: g_2,
    composer: G0.m,
    changed: Int
) {
    val impl = composer as G0.q_2
    impl.T(-709827574)
    val dirty = changed or (if (impl.g(navigator)) 4 else 2) or
        (if (impl.g(drabeNixResultRecipient)) 32 else 16) or
        (if (impl.g(customListFormResultRecipient)) 256 else 128) or
        (if (impl.g(skinProfileOnboardingResultRecipient)) 2048 else 1024) or
        (if (impl.g(skinProfileHypeUpResultRecipient)) 16384 else 8192) or
        (if (impl.g(skinProfileQuestionnaireResultRecipient)) 131072 else 65536) or
        (if (impl.g(skinProfileQuestionnaireFinishedResultRecipient)) 1048576 else 524288)
    if ((0x92493 and dirty) == 599186 && impl.y()) {
        impl.L()
    } else {
        val productDestination = ElriTixScreenFromMarketDestination
        impl.R(5004770)
        val productChanged = impl.i(productDestination)
        var productReference = impl.H()
        val empty = G0.l.a
        if (productChanged || productReference === empty) {
            productReference = MethodReference(
                1, productDestination, ElriTixScreenFromMarketDestination::class.java, "invoke",
                "invoke-c64tOGs(Ljava/lang/String;)Lcom/ramcosta/composedestinations/spec/Direction;", 0, 13
            )
            impl.b0(productReference)
        }
        val productFunction = productReference as KFunction<*>
        impl.q(false)
        val onNavigateToShoppingProduct = productFunction as Function1<*, *>
        val cartDestination = ShoppingProductScreenFromMarketDestination
        impl.R(5004770)
        val cartChanged = impl.i(cartDestination)
        var cartReference = impl.H()
        if (cartChanged || cartReference === empty) {
            cartReference = ProductDirectionReference(
                1, cartDestination, ShoppingProductScreenFromMarketDestination::class.java, "invoke",
                "invoke-KlyRkOw(Ljava/lang/String;Z)Lcom/ramcosta/composedestinations/spec/Direction;", 0, 3
            )
            impl.b0(cartReference)
        }
        val onNavigateToShoppingProductCart = cartReference as Function1<*, *>
        impl.q(false)
        // The call mirrors the other entry points; only the two callbacks built above differ.
        SkinProfileHost(
            navigator, drabeNixResultRecipient, customListFormResultRecipient,
            skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
            skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient,
            onNavigateToShoppingProduct, onNavigateToShoppingProductCart, null, impl, dirty and 0x3ffffe
        )
    }
    val updateScope = impl.s()
    if (updateScope != null) {
        updateScope.d = { restartComposer: G0.m, _: Int ->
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
 * Entry point for the profile route, binding the two Profile destinations.
 */
fun SkinProfileHostFromProfile(
    navigator: tb.m,
    drabeNixResultRecipient: g_2,
    customListFormResultRecipient: g_2,
    skinProfileOnboardingResultRecipient: g_2,
    skinProfileHypeUpResultRecipient: g_2,
    skinProfileQuestionnaireResultRecipient: g_2,
    skinProfileQuestionnaireFinishedResultRecipient: g_2,
    composer: G0.m,
    changed: Int
) {
    val impl = composer as G0.q_2
    impl.T(-871322989)
    val dirty = changed or (if (impl.g(navigator)) 4 else 2) or
        (if (impl.g(drabeNixResultRecipient)) 32 else 16) or
        (if (impl.g(customListFormResultRecipient)) 256 else 128) or
        (if (impl.g(skinProfileOnboardingResultRecipient)) 2048 else 1024) or
        (if (impl.g(skinProfileHypeUpResultRecipient)) 16384 else 8192) or
        (if (impl.g(skinProfileQuestionnaireResultRecipient)) 131072 else 65536) or
        (if (impl.g(skinProfileQuestionnaireFinishedResultRecipient)) 1048576 else 524288)
    if ((0x92493 and dirty) == 599186 && impl.y()) {
        impl.L()
    } else {
        val productDestination = ElriTixScreenFromProfileDestination
        impl.R(5004770)
        val productChanged = impl.i(productDestination)
        var productReference = impl.H()
        val empty = G0.l.a
        if (productChanged || productReference === empty) {
            productReference = MethodReference(
                1, productDestination, ElriTixScreenFromProfileDestination::class.java, "invoke",
                "invoke-c64tOGs(Ljava/lang/String;)Lcom/ramcosta/composedestinations/spec/Direction;", 0, 14
            )
            impl.b0(productReference)
        }
        val productFunction = productReference as KFunction<*>
        impl.q(false)
        val onNavigateToShoppingProduct = productFunction as Function1<*, *>
        val cartDestination = ShoppingProductScreenFromProfileDestination
        impl.R(5004770)
        val cartChanged = impl.i(cartDestination)
        var cartReference = impl.H()
        if (cartChanged || cartReference === empty) {
            cartReference = ProductDirectionReference(
                1, cartDestination, ShoppingProductScreenFromProfileDestination::class.java, "invoke",
                "invoke-KlyRkOw(Ljava/lang/String;Z)Lcom/ramcosta/composedestinations/spec/Direction;", 0, 4
            )
            impl.b0(cartReference)
        }
        val onNavigateToShoppingProductCart = cartReference as Function1<*, *>
        impl.q(false)
        // Slots 0–6 reach the host unshifted because the seven shared arguments keep the same
        // positions in both functions.
        SkinProfileHost(
            navigator, drabeNixResultRecipient, customListFormResultRecipient,
            skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
            skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient,
            onNavigateToShoppingProduct, onNavigateToShoppingProductCart, null, impl, dirty and 0x3ffffe
        )
    }
    val updateScope = impl.s()
    if (updateScope != null) {
        updateScope.d = { restartComposer: G0.m, _: Int ->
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
 * Entry point for the scan route; its cart callback uses ShoppingProductFromScanDestination.
 */
fun SkinProfileHostFromScan(
    navigator: tb.m,
    drabeNixResultRecipient: g_2,
    customListFormResultRecipient: g_2,
    skinProfileOnboardingResultRecipient: g_2,
    skinProfileHypeUpResultRecipient: g_2,
    skinProfileQuestionnaireResultRecipient: g_2,
    skinProfileQuestionnaireFinishedResultRecipient: g_2,
    composer: G0.m,
    changed: Int
) {
    val impl = composer as G0.q_2
    impl.T(-1943400791)
    val dirty = changed or (if (impl.g(navigator)) 4 else 2) or
        (if (impl.g(drabeNixResultRecipient)) 32 else 16) or
        (if (impl.g(customListFormResultRecipient)) 256 else 128) or
        (if (impl.g(skinProfileOnboardingResultRecipient)) 2048 else 1024) or
        (if (impl.g(skinProfileHypeUpResultRecipient)) 16384 else 8192) or
        (if (impl.g(skinProfileQuestionnaireResultRecipient)) 131072 else 65536) or
        (if (impl.g(skinProfileQuestionnaireFinishedResultRecipient)) 1048576 else 524288)
    if ((0x92493 and dirty) == 599186 && impl.y()) {
        impl.L()
    } else {
        val productDestination = ElriTixScreenFromScanDestination
        impl.R(5004770)
        val productChanged = impl.i(productDestination)
        var productReference = impl.H()
        val empty = G0.l.a
        if (productChanged || productReference === empty) {
            productReference = MethodReference(
                1, productDestination, ElriTixScreenFromScanDestination::class.java, "invoke",
                "invoke-c64tOGs(Ljava/lang/String;)Lcom/ramcosta/composedestinations/spec/Direction;", 0, 15
            )
            impl.b0(productReference)
        }
        val productFunction = productReference as KFunction<*>
        impl.q(false)
        val onNavigateToShoppingProduct = productFunction as Function1<*, *>
        val cartDestination = ShoppingProductFromScanDestination
        impl.R(5004770)
        val cartChanged = impl.i(cartDestination)
        var cartReference = impl.H()
        if (cartChanged || cartReference === empty) {
            cartReference = ProductDirectionReference(
                1, cartDestination, ShoppingProductFromScanDestination::class.java, "invoke",
                "invoke-KlyRkOw(Ljava/lang/String;Z)Lcom/ramcosta/composedestinations/spec/Direction;", 0, 5
            )
            impl.b0(cartReference)
        }
        val onNavigateToShoppingProductCart = cartReference as Function1<*, *>
        impl.q(false)
        // As in the other entry points, the host computes slots 7–8 itself because the mask
        // 0x3ffffe stops at bit 21.
        SkinProfileHost(
            navigator, drabeNixResultRecipient, customListFormResultRecipient,
            skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
            skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient,
            onNavigateToShoppingProduct, onNavigateToShoppingProductCart, null, impl, dirty and 0x3ffffe
        )
    }
    val updateScope = impl.s()
    if (updateScope != null) {
        updateScope.d = { restartComposer: G0.m, _: Int ->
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
 * Entry point for the search route; its cart callback uses ShoppingProductFromSearchDestination.
 */
fun SkinProfileHostFromSearch(
    navigator: tb.m,
    drabeNixResultRecipient: g_2,
    customListFormResultRecipient: g_2,
    skinProfileOnboardingResultRecipient: g_2,
    skinProfileHypeUpResultRecipient: g_2,
    skinProfileQuestionnaireResultRecipient: g_2,
    skinProfileQuestionnaireFinishedResultRecipient: g_2,
    composer: G0.m,
    changed: Int
) {
    val impl = composer as G0.q_2
    impl.T(-865695202)
    val dirty = changed or (if (impl.g(navigator)) 4 else 2) or
        (if (impl.g(drabeNixResultRecipient)) 32 else 16) or
        (if (impl.g(customListFormResultRecipient)) 256 else 128) or
        (if (impl.g(skinProfileOnboardingResultRecipient)) 2048 else 1024) or
        (if (impl.g(skinProfileHypeUpResultRecipient)) 16384 else 8192) or
        (if (impl.g(skinProfileQuestionnaireResultRecipient)) 131072 else 65536) or
        (if (impl.g(skinProfileQuestionnaireFinishedResultRecipient)) 1048576 else 524288)
    if ((0x92493 and dirty) == 599186 && impl.y()) {
        impl.L()
    } else {
        val productDestination = ElriTixScreenFromSearchDestination
        impl.R(5004770)
        val productChanged = impl.i(productDestination)
        var productReference = impl.H()
        val empty = G0.l.a
        if (productChanged || productReference === empty) {
            productReference = MethodReference(
                1, productDestination, ElriTixScreenFromSearchDestination::class.java, "invoke",
                "invoke-c64tOGs(Ljava/lang/String;)Lcom/ramcosta/composedestinations/spec/Direction;", 0, 16
            )
            impl.b0(productReference)
        }
        val productFunction = productReference as KFunction<*>
        impl.q(false)
        val onNavigateToShoppingProduct = productFunction as Function1<*, *>
        val cartDestination = ShoppingProductFromSearchDestination
        impl.R(5004770)
        val cartChanged = impl.i(cartDestination)
        var cartReference = impl.H()
        if (cartChanged || cartReference === empty) {
            cartReference = ProductDirectionReference(
                1, cartDestination, ShoppingProductFromSearchDestination::class.java, "invoke",
                "invoke-KlyRkOw(Ljava/lang/String;Z)Lcom/ramcosta/composedestinations/spec/Direction;", 0, 6
            )
            impl.b0(cartReference)
        }
        val onNavigateToShoppingProductCart = cartReference as Function1<*, *>
        impl.q(false)
        SkinProfileHost(
            navigator, drabeNixResultRecipient, customListFormResultRecipient,
            skinProfileOnboardingResultRecipient, skinProfileHypeUpResultRecipient,
            skinProfileQuestionnaireResultRecipient, skinProfileQuestionnaireFinishedResultRecipient,
            onNavigateToShoppingProduct, onNavigateToShoppingProductCart, null, impl, dirty and 0x3ffffe
        )
    }
    // The restart lambda re-enters with the same seven arguments; the two references are read back
    // from the stored values rather than rebuilt.
    val updateScope = impl.s()
    if (updateScope != null) {
        updateScope.d = { restartComposer: G0.m, _: Int ->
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
 * Draws a button through o5_2.b with the palette's actionButton colours and the content from
 * ActionButtonContent.content.
 */
fun ActionButton(onClick: () -> Unit, modifier: S0.s_2, composer: G0.m, changed: Int) {
    val impl = composer as G0.q_2
    impl.T(1834657118)
    // Two slots: onClick at bits 1–3 via impl.i and modifier at bits 4–6 via impl.g.
    val dirty = changed or (if (impl.i(onClick)) 4 else 2) or (if (impl.g(modifier)) 32 else 16)
    // 0x13 keeps bits 0, 1 and 4, and 18 is 2 + 16, so both slots must read 2 and bit 0 must be
    // clear.
    if ((dirty and 0x13) == 18 && impl.y()) {
        impl.L()
    } else {
        // Both colours are read from the same palette choice; ThemeLocals.isDarkTheme is evaluated
        // once for each.
        val containerColor = (if (ThemeLocals.isDarkTheme(impl)) EvvolioColors.dark else EvvolioColors.light).actionButton.container
        val contentColor = (if (ThemeLocals.isDarkTheme(impl)) EvvolioColors.dark else EvvolioColors.light).actionButton.content
        // The modifier passes through e_2.f with 48f, and dirty and 0xe forwards onClick's slot in
        // place because it is o5_2.b's first argument.
        o5_2.b(
            onClick, androidx.compose.foundation.layout.e_2.f(modifier, 48f, 0.0f, 2), false, null, containerColor,
            contentColor, 0.0f, 0.0f, null, null, ActionButtonContent.content, impl, dirty and 0xe, 972
        )
    }
    val updateScope = impl.s()
    if (updateScope != null) {
        updateScope.d = { restartComposer: G0.m, _: Int ->
            ActionButton(onClick, modifier, restartComposer, changed or 1)
        }
    }
}
