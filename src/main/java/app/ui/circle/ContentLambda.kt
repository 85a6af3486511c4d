/*
 * Holds up to three object arguments and two Int values together with a variant number. On invoke
 * it casts them back to the types the chosen composable expects and calls it with the current
 * Composer. Four constructors fill the same six fields: two fix the variant at 0 or 23, and two
 * take it as a parameter, one of them typing second as a Modifier and first as a String. Variants
 * 2 to 22 forward firstInt and secondInt unchanged along with the caller's changed flags. Variants
 * 0, 1, 23 and the fallback ignore those flags and build new ones from the stored Ints. The
 * constructors check nothing, so a field that does not match its variant fails only at the cast
 * when invoke runs.
 */
package app.ui.circle

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import app.orderdetail.OrderStatus2
import app.products.ProductScreens
import app.support.ScreenHelpers
import kotlin.jvm.internal.ComposeUtils
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow
import io.intercom.android.sdk.m5.components.ConversationEndedCardKt
import io.intercom.android.sdk.m5.components.HomeCardScaffoldKt
import io.intercom.android.sdk.m5.components.TicketHeaderKt
import io.intercom.android.sdk.m5.components.avatar.AvatarIconKt
import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper
import io.intercom.android.sdk.m5.conversation.states.ComposerState
import io.intercom.android.sdk.m5.conversation.states.ConversationUiState
import io.intercom.android.sdk.m5.conversation.states.ExpandedTeamPresenceState
import io.intercom.android.sdk.m5.conversation.ui.ConversationErrorScreenKt
import io.intercom.android.sdk.m5.conversation.ui.components.TeammateSheetContentKt
import io.intercom.android.sdk.m5.conversation.ui.components.UploadSizeLimitDialogKt
import io.intercom.android.sdk.m5.conversation.ui.components.composer.PrivacyPolicyKt
import io.intercom.android.sdk.m5.conversation.ui.components.row.EventRowKt
import io.intercom.android.sdk.m5.conversation.ui.components.row.FinStreamingRowKt
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsRow
import io.intercom.android.sdk.m5.helpcenter.states.CollectionRowData
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterScreenKt
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleResultRowComponentKt
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleRowComponentKt
import io.intercom.android.sdk.m5.helpcenter.ui.components.CollectionRowComponentKt
import io.intercom.android.sdk.m5.home.states.HomeUiState
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt
import io.intercom.android.sdk.models.FileType
import io.intercom.android.sdk.models.StreamingPart
import io.intercom.android.sdk.survey.TopBarState
import io.intercom.android.sdk.survey.block.CodeBlockKt
import io.intercom.android.sdk.survey.ui.components.SurveyTopBarComponentKt
import io.intercom.android.sdk.tickets.FIleAttachmentListKt
import io.intercom.android.sdk.tickets.list.data.TicketsScreenUiState
import io.intercom.android.sdk.tickets.list.ui.TicketsScreenKt
import io.intercom.android.sdk.ui.component.IntercomCardKt
import io.intercom.android.sdk.ui.component.IntercomCardStyle
import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile
import io.intercom.android.sdk.ui.preview.ui.PreviewUriKt

/**
 * Restart lambda shared by several composables; [variant] selects the composable
 * that is called again with the captured arguments.
 */
class ContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Chooses the when branch in invoke; 0 to 23 each name one callee, and any other value,
     * including a negative one, reaches the fallback branch.
     */
    @JvmField
    val variant: Int

    /**
     * The expected type depends on variant, for example a String for 0 and 3, a Modifier for 2 and
     * 5, or a ComposableLambda for the fallback.
     */
    @JvmField
    val first: Any?

    @JvmField
    val firstInt: Int

    /**
     * Reused across variants with different types: an OrderStatus2 for 0, a Modifier for 3, 4, 7,
     * 10 and 19, and a Function0 for 23.
     */
    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val secondInt: Int

    /**
     * Fixes variant 0, whose branch casts first to String and second and third to OrderStatus2, so
     * the parameter types here already match those casts.
     */
    constructor(
        firstInt: Int,
        secondInt: Int,
        second: OrderStatus2,
        third: OrderStatus2,
        first: String
    ) {
        this.variant = 0
        this.first = first
        this.firstInt = firstInt
        this.second = second
        this.third = third
        this.secondInt = secondInt
    }

    constructor(
        firstInt: Int,
        first: Function0<Unit>,
        second: Function0<Unit>,
        third: Int?,
        ignored: Int,
        secondInt: Int
    ) {
        this.variant = 23
        this.firstInt = firstInt
        this.first = first
        this.second = second
        this.third = third
        this.secondInt = secondInt
    }

    /**
     * Typed for variants that cast second to Modifier and first to String, such as 3, 4, 7, 10 and
     * 19, but the caller must pass a matching variant; for example ContentLambda(modifier,
     * "Title", weight, 5, 0, 4) later calls TicketHeaderKt.d(modifier, "Title", weight, 5, 0,
     * composer, changed).
     */
    constructor(
        second: Modifier,
        first: String,
        third: Any?,
        firstInt: Int,
        secondInt: Int,
        variant: Int
    ) {
        this.variant = variant
        this.second = second
        this.first = first
        this.third = third
        this.firstInt = firstInt
        this.secondInt = secondInt
    }

    /**
     * Untyped form usable with any variant; first, second and third must follow the cast order of
     * the chosen branch, which differs between variants, e.g. variant 5 expects the Modifier in
     * first while variant 6 expects it in third.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        firstInt: Int,
        secondInt: Int,
        variant: Int
    ) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.firstInt = firstInt
        this.secondInt = secondInt
    }

    /**
     * The arguments must be a Composer and an Int; a null or another type fails the cast before any
     * branch runs. Variants 2 to 22 return what their callee returns, and the others return
     * Unit.
     */
    override fun invoke(composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as Composer
        // changed is read only by variants 2 to 22; the other branches build their flags from the
        // stored Ints instead.
        val changed = changedObject as Int
        return when (variant) {
            0 -> {
                // Here secondInt carries the flags; or 1 sets the lowest bit before
                // updateChangedFlags adjusts them, which in Compose marks the call as forced so
                // the callee runs instead of skipping.
                kotlin.jvm.internal.l.t(first as String, firstInt, second as OrderStatus2, third as OrderStatus2, composer, updateChangedFlags(secondInt or 1))
                Unit
            }
            1 -> {
                // Unlike variant 0, firstInt carries the flags here and secondInt is passed last
                // unchanged, so the two Ints swap roles between branches.
                ComposeUtils.BottomSheetContent(first as Function0<Unit>, second as Modifier, third as ComposableLambda, composer, updateChangedFlags(firstInt or 1), secondInt)
                Unit
            }
            // From here to variant 22 the callee's return value is returned as is, with firstInt
            // and secondInt passed as plain arguments ahead of composer and the caller's changed.
            2 -> ConversationEndedCardKt.c(first as Modifier, second as Function0<Unit>, third as ComposerState.ConversationEnded, firstInt, secondInt, composer, changed)
            // Argument order follows the callee, not the field order: this branch passes second
            // before first.
            3 -> HomeCardScaffoldKt.a(second as Modifier, first as String, third as Function2<Composer, Int, Unit>, firstInt, secondInt, composer, changed)
            4 -> TicketHeaderKt.d(second as Modifier, first as String, third as FontWeight, firstInt, secondInt, composer, changed)
            5 -> AvatarIconKt.m(first as Modifier, second as AvatarWrapper, third as Shape, firstInt, secondInt, composer, changed)
            6 -> ConversationErrorScreenKt.b(first as ConversationUiState.Error, second as Function0<Unit>, third as Modifier, firstInt, secondInt, composer, changed)
            7 -> TeammateSheetContentKt.b(second as Modifier, first as String, third as ExpandedTeamPresenceState, firstInt, secondInt, composer, changed)
            8 -> UploadSizeLimitDialogKt.a(first as String, second as String, third as Function0<Unit>, firstInt, secondInt, composer, changed)
            9 -> PrivacyPolicyKt.c(first as String, second as Modifier, third as Function0<Unit>, firstInt, secondInt, composer, changed)
            10 -> EventRowKt.b(second as Modifier, first as String, third as AvatarWrapper, firstInt, secondInt, composer, changed)
            11 -> FinStreamingRowKt.d(first as List<Nothing>, second as StreamingPart, third as Modifier, firstInt, secondInt, composer, changed)
            12 -> HelpCenterScreenKt.a(first as HelpCenterViewModel, second as List<Nothing>, third as Function0<Unit>, firstInt, secondInt, composer, changed)
            13 -> ArticleResultRowComponentKt.b(first as ArticleSearchResultRow.ArticleResultRow, second as (Any?) -> Unit, third as Modifier, firstInt, secondInt, composer, changed)
            14 -> ArticleRowComponentKt.d(first as Modifier, second as CollectionDetailsRow.ArticleRow, third as (Any?) -> Unit, firstInt, secondInt, composer, changed)
            15 -> CollectionRowComponentKt.c(first as CollectionRowData, second as (Any?) -> Unit, third as Modifier, firstInt, secondInt, composer, changed)
            16 -> HomeHeaderKt.g(first as Modifier, second as HomeUiState.Error.ErrorHeader, third as Function0<Unit>, firstInt, secondInt, composer, changed)
            17 -> CodeBlockKt.c(first as Block, second as Modifier, third as (Any?) -> Unit, firstInt, secondInt, composer, changed)
            18 -> SurveyTopBarComponentKt.g(first as TopBarState, second as Function0<Unit>, third as Modifier, firstInt, secondInt, composer, changed)
            19 -> FIleAttachmentListKt.d(second as Modifier, first as String, third as FileType, firstInt, secondInt, composer, changed)
            20 -> TicketsScreenKt.a(first as TicketsScreenUiState.Content, second as PaddingValues, third as (Any?) -> Unit, firstInt, secondInt, composer, changed)
            21 -> IntercomCardKt.b(first as Modifier, second as IntercomCardStyle.Style, third as Function3<Any?, Composer, Int, Unit>, firstInt, secondInt, composer, changed)
            22 -> PreviewUriKt.h(first as Modifier, second as p1.t_2, third as IntercomPreviewFile, firstInt, secondInt, composer, changed)
            23 -> {
                // firstInt is passed as the first argument and the flags are only
                // updateChangedFlags(1), so neither stored nor caller flags reach the callee;
                // secondInt is passed last.
                ScreenHelpers.ConfirmDialog(firstInt, first as Function0<Unit>, second as Function0<Unit>, third as Int?, composer, updateChangedFlags(1), secondInt)
                Unit
            }
            else -> {
                // Reached by any variant outside 0 to 23; the order differs from every other
                // branch, with the flags, secondInt and composer before the three objects.
                ProductScreens.LabeledSection(updateChangedFlags(firstInt or 1), secondInt, composer, first as ComposableLambda, second as ComposableLambda, third as Modifier)
                Unit
            }
        }
    }
}
