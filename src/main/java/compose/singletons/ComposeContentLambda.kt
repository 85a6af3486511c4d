/*
 * Renders one of sixteen composables chosen by variant. The two objects and two ints it needs are
 * fixed at construction, and each call supplies only the composer and an int. invoke casts obj1 to
 * G0.m and obj2 to Int in every branch, then casts first and second to the types the chosen callee
 * expects and passes the stored ints in that callee's order. Variants 0 and 1 return B_2.a after
 * the call, while every other branch returns the callee's own result. If first or second holds a
 * type other than the one a branch casts to, the call throws ClassCastException.
 */
package compose.singletons

import G0.r_2
import S0.s_2
import android.net.Uri
import carousel.ProductCarouselKt
import com.evvolio.android.ui.skinprofile.productdetails.data.ProductStatus
import fh.B_2
import io.intercom.android.sdk.blocks.lib.models.BlockAttachment
import io.intercom.android.sdk.m5.components.TicketHeaderKt
import io.intercom.android.sdk.m5.components.TicketStatusHeaderArgs
import io.intercom.android.sdk.m5.conversation.states.ExpandedTeamPresenceState
import io.intercom.android.sdk.m5.conversation.ui.components.AnswerInfoDialogKt
import io.intercom.android.sdk.m5.conversation.ui.components.row.AskedAboutRowKt
import io.intercom.android.sdk.m5.conversation.ui.components.row.ExpandedTeamPresenceLayoutKt
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsUiState
import io.intercom.android.sdk.m5.helpcenter.ui.components.CollectionSummaryComponentKt
import io.intercom.android.sdk.m5.home.states.HomeUiState
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt
import io.intercom.android.sdk.m5.notification.InAppNotificationCardKt
import io.intercom.android.sdk.models.AiAnswerInfo
import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.models.EmptyState
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.survey.SurveyState
import io.intercom.android.sdk.survey.block.AttachmentBlockKt
import io.intercom.android.sdk.survey.ui.components.ErrorComponentKt
import io.intercom.android.sdk.survey.ui.components.LoadingComponentKt
import io.intercom.android.sdk.tickets.TicketTimelineCardKt
import io.intercom.android.sdk.tickets.TicketTimelineCardState
import io.intercom.android.sdk.tickets.list.ui.TicketsEmptyScreenKt
import io.intercom.android.sdk.ui.preview.ui.PreviewBottomBarKt
import io.intercom.android.sdk.ui.preview.ui.PreviewUriKt
import kotlin.jvm.internal.l
import vh.m

/**
 * first and second hold the two objects each branch casts, and firstInt and secondInt hold the two
 * ints. variant selects the branch. All five are vals, so repeated invoke calls reuse the same
 * arguments and only the composer and obj2 differ.
 */
class ComposeContentLambda(
    val first: Any?,
    val second: Any?,
    val firstInt: Int,
    val secondInt: Int,
    val variant: Int
) : m<Any?, Any?, Any?> {

    /**
     * Reorders its arguments into the primary constructor: list goes to first, callback to second,
     * index to firstInt and flags to secondInt. For example (items, 3, cb, 0, 0) yields
     * first=items, second=cb, firstInt=3, secondInt=0, which is how variant 0 reads its list,
     * index and callback.
     */
    constructor(list: List<*>, index: Int, callback: fh.e_2<*>, flags: Int, variant: Int) :
        this(list, callback, index, flags, variant)

    /**
     * obj1 must be a G0.m and obj2 an Int in every branch, because both casts run before any
     * callee is called.
     */
    override fun invoke(obj1: Any?, obj2: Any?): Any {
        // Only the values 0 through 14 have their own branch; any other value, including
        // negatives, reaches else.
        when (variant) {
            0 -> {
                val composer = obj1 as G0.m
                // obj2 is cast here, but the last argument is built from secondInt instead. Or-ing
                // with 1 sets the lowest bit, so 4 becomes 5 and 5 stays 5 before r_2.e0 receives
                // it.
                obj2 as Int
                ProductCarouselKt.ProductCarousel(
                    first as List<*>,
                    firstInt,
                    second as vh.a_2<*>,
                    composer,
                    r_2.e0(secondInt or 1)
                )
                // Returns B_2.a instead of anything from ProductCarousel, unlike variants 2
                // through 15.
                return B_2.a
            }

            1 -> {
                val composer = obj1 as G0.m
                obj2 as Int
                // The ints trade roles compared with variant 0. firstInt, with its low bit set
                // through r_2.e0, goes first and secondInt goes second. The objects come last,
                // second as s_2 and then first as ProductStatus.
                l.n(
                    r_2.e0(firstInt or 1),
                    secondInt,
                    composer,
                    second as s_2,
                    first as ProductStatus
                )
                return B_2.a
            }

            2 -> {
                val composer = obj1 as G0.m
                val changed = obj2 as Int
                // Variants 2 to 13 share this shape: the two objects in the callee's order, then
                // firstInt, secondInt, the composer and obj2 unchanged as the last argument. Which
                // object is the s_2 varies. It is first in variants 2, 4, 7 and 9 and second in 5,
                // 6 and 8 and 10 to 13.
                return TicketHeaderKt.a(
                    first as s_2,
                    second as TicketStatusHeaderArgs,
                    firstInt,
                    secondInt,
                    composer,
                    changed
                )
            }

            3 -> {
                val composer = obj1 as G0.m
                val changed = obj2 as Int
                // This is the one branch of 2 to 13 with no s_2: second must be a vh.a_2.
                return AnswerInfoDialogKt.b(
                    first as AiAnswerInfo,
                    second as vh.a_2<*>,
                    firstInt,
                    secondInt,
                    composer,
                    changed
                )
            }

            4 -> {
                val composer = obj1 as G0.m
                val changed = obj2 as Int
                return AskedAboutRowKt.a(
                    first as s_2,
                    second as Part,
                    firstInt,
                    secondInt,
                    composer,
                    changed
                )
            }

            5 -> {
                val composer = obj1 as G0.m
                val changed = obj2 as Int
                return ExpandedTeamPresenceLayoutKt.a(
                    first as ExpandedTeamPresenceState,
                    second as s_2,
                    firstInt,
                    secondInt,
                    composer,
                    changed
                )
            }

            6 -> {
                val composer = obj1 as G0.m
                val changed = obj2 as Int
                return CollectionSummaryComponentKt.b(
                    first as CollectionDetailsUiState.Content,
                    second as s_2,
                    firstInt,
                    secondInt,
                    composer,
                    changed
                )
            }

            7 -> {
                val composer = obj1 as G0.m
                val changed = obj2 as Int
                return HomeHeaderKt.c(
                    first as s_2,
                    second as HomeUiState.Content.ContentHeader,
                    firstInt,
                    secondInt,
                    composer,
                    changed
                )
            }

            8 -> {
                val composer = obj1 as G0.m
                val changed = obj2 as Int
                // The named locals only relabel first, second and the ints, and the call order
                // matches the other branches.
                val unreadConversation = first as Conversation
                val modifier = second as s_2
                val flags = firstInt
                val defaults = secondInt
                return InAppNotificationCardKt.b(
                    unreadConversation,
                    modifier,
                    flags,
                    defaults,
                    composer,
                    changed
                )
            }

            9 -> {
                val composer = obj1 as G0.m
                val changed = obj2 as Int
                return AttachmentBlockKt.c(
                    first as s_2,
                    second as BlockAttachment,
                    firstInt,
                    secondInt,
                    composer,
                    changed
                )
            }

            10 -> {
                val composer = obj1 as G0.m
                val changed = obj2 as Int
                return ErrorComponentKt.a(
                    first as SurveyState.Error,
                    second as s_2,
                    firstInt,
                    secondInt,
                    composer,
                    changed
                )
            }

            11 -> {
                val composer = obj1 as G0.m
                val changed = obj2 as Int
                return LoadingComponentKt.a(
                    first as SurveyState.Loading,
                    second as s_2,
                    firstInt,
                    secondInt,
                    composer,
                    changed
                )
            }

            12 -> {
                val composer = obj1 as G0.m
                val changed = obj2 as Int
                return TicketTimelineCardKt.a(
                    first as TicketTimelineCardState,
                    second as s_2,
                    firstInt,
                    secondInt,
                    composer,
                    changed
                )
            }

            13 -> {
                val composer = obj1 as G0.m
                val changed = obj2 as Int
                return TicketsEmptyScreenKt.b(
                    first as EmptyState,
                    second as s_2,
                    firstInt,
                    secondInt,
                    composer,
                    changed
                )
            }

            14 -> {
                val composer = obj1 as G0.m
                val changed = obj2 as Int
                // The ints are interleaved with the objects here: the list, firstInt, the
                // Function1, then secondInt. This differs from the objects-then-ints order of
                // variants 2 to 13.
                return PreviewBottomBarKt.c(
                    first as List<*>,
                    firstInt,
                    second as Function1<*, *>,
                    secondInt,
                    composer,
                    changed
                )
            }

            else -> {
                // Reached for every variant outside 0 to 14. first must be an s_2 and second a
                // Uri.
                val composer = obj1 as G0.m
                val changed = obj2 as Int
                val modifier = first as s_2
                val uri = second as Uri
                val flags = firstInt
                val defaults = secondInt
                return PreviewUriKt.a(
                    modifier,
                    uri,
                    flags,
                    defaults,
                    composer,
                    changed
                )
            }
        }
    }
}
