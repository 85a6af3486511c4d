/*
 * Packs the arguments of one of many composable calls into a single (Composer, Int) -> Unit object
 * that Compose can call again on recomposition. A constructor fixes kind and stores up to two
 * payloads in first and second, plus an Int in number. invoke then switches on kind, casts the
 * payloads back to the types that branch expects and makes the call. Most branches build the
 * changed flags from number or a fixed value through updateChangedFlags. Kinds 14 to 20 instead
 * pass number as an argument and forward the caller's changed value unchanged.
 */
package intercom.ui.color

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import lorsaria.LorsaRiaData
import cardcontent.ListContent
import cardcontent.SectionContent
import cardmodels.CardModel
import com.evvolio.android.data.model.BodyPart
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.ProductReview
import com.evvolio.android.ui.skinprofile.productdetails.data.ProductStatus
import common.StateContentOptions
import containers.NumberedContainer
import io.intercom.android.sdk.identity.AppConfig
import io.intercom.android.sdk.m5.ConfigurableIntercomThemeKt
import io.intercom.android.sdk.m5.components.FooterNoticeKt
import io.intercom.android.sdk.m5.home.data.HomeCards
import io.intercom.android.sdk.m5.home.ui.components.NewConversationCardKt
import io.intercom.android.sdk.m5.home.ui.components.SpacesCardKt
import io.intercom.android.sdk.m5.home.ui.components.TicketLinksCardKt
import io.intercom.android.sdk.models.OpenMessengerResponse
import io.intercom.android.sdk.post.PostActivityV2Kt
import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadProgressComponentKt
import listingmodels.Listing
import listings.ListingRow
import reviews.ReviewCard
import rowmodels.RowModel
import screens.ScreenContent
import sections.SectionData
import selection.SelectionItem
import sheetmodels.InfoSheetData
import sheets.InfoSheet
import statecontent.DataStateContent
import uikit.BodyPartList
import uikit.BodyPartSection
import uikit.CloseButton
import uikit.ModelCard
import uikit.SelectionEntry
import widgets.ClickableBox
import widgets.DismissibleRow

// Recomposition callbacks of several composables; [kind] selects the one to call.
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda : (Composer, Int) -> Unit {
    /**
     * Chooses the branch invoke runs; it is fixed at construction.
     */
    val kind: Int
    /**
     * first and second are stored untyped, so a payload of the wrong type only fails with a
     * ClassCastException when invoke casts it.
     */
    val first: Any?
    val second: Any?
    val number: Int

    /**
     * Builds kind 0; unused is not stored.
     */
    constructor(unused: Int, number: Int, second: Modifier, first: String) {
        kind = 0
        this.first = first
        this.second = second
        this.number = number
    }

    /**
     * changed is read only by kinds 14 to 20; the other branches ignore it and take their flags
     * from number or a fixed value.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Kind 0 passes number as a plain argument to the call, not as part of the flags.
                val flags = updateChangedFlags(1)
                val modifier = second as Modifier
                android.support.v4.media.session.b_2.A(first as String, modifier, composer, flags, number)
            }

            1 -> {
                // Kind 1 gives number to NumberedContainer as its first argument and uses a fixed
                // flag value instead.
                val flags = updateChangedFlags(3073)
                val content = first as ComposableLambda
                NumberedContainer(number, second as Modifier, content, composer, flags)
            }

            2 -> {
                // number or 1 sets the lowest bit, so a stored number of 4 becomes 5 before
                // updateChangedFlags; in this branch number is used only for flags.
                val flags = updateChangedFlags(number or 1)
                DataStateContent(first as DataState<*>, second as StateContentOptions, composer, flags)
            }

            3 -> {
                val flags = updateChangedFlags(1)
                val status = first as ProductStatus
                val modifier = second as Modifier
                // Argument order differs from the other branches: number and flags come first and
                // the status last.
                kotlin.jvm.internal.l.m(number, flags, composer, modifier, status)
            }

            4 -> {
                val flags = updateChangedFlags(number or 1)
                ModelCard(first as CardModel, second as Modifier, composer, flags)
            }

            5 -> {
                val flags = updateChangedFlags(number or 1)
                ClickableBox(first as () -> Unit, second as Modifier, composer, flags)
            }

            6 -> {
                val flags = updateChangedFlags(1)
                // The callback is second, cast to a no-argument function, and number sits between
                // the item and the callback.
                val onClick = second as () -> Unit
                SelectionEntry(first as SelectionItem, number, onClick, composer, flags)
            }

            7 -> {
                val flags = updateChangedFlags(1)
                BodyPartSection(first as LorsaRiaData, second as BodyPart, number, composer, flags)
            }

            8 -> {
                val flags = updateChangedFlags(1)
                BodyPartList(first as LorsaRiaData, second as List<*>, number, composer, flags)
            }

            9 -> {
                val flags = updateChangedFlags(number or 1)
                InfoSheet(first as InfoSheetData, second as () -> Unit, composer, flags)
            }

            10 -> {
                val flags = updateChangedFlags(number or 1)
                DismissibleRow(first as RowModel, second as () -> Unit, composer, flags)
            }

            11 -> {
                // The cast needs first to be the Modifier companion itself, not a built modifier
                // chain, and the flags come before composer in this call.
                CloseButton(updateChangedFlags(number or 1), composer, first as Modifier.Companion, second as () -> Unit)
            }

            12 -> {
                val flags = updateChangedFlags(number or 1)
                ReviewCard(first as ProductReview, second as Modifier, composer, flags)
            }

            13 -> {
                val flags = updateChangedFlags(number or 1)
                ListingRow(first as Listing, second as () -> Unit, composer, flags)
            }

            14 -> {
                ConfigurableIntercomThemeKt.a(
                    first as AppConfig, second as (Composer, Int) -> Unit, number, composer, changed
                )
            }

            15 -> {
                val items = second as List<*>
                FooterNoticeKt.b(first as String, items, number, composer, changed)
            }

            16 -> {
                NewConversationCardKt.b(
                    first as OpenMessengerResponse.NewConversationData.HomeCard,
                    second as () -> Unit, number, composer, changed
                )
            }

            17 -> {
                SpacesCardKt.a(first as HomeCards.HomeSpacesData, second as (Any?) -> Unit, number, composer, changed)
            }

            18 -> {
                TicketLinksCardKt.a(
                    first as HomeCards.HomeTicketLinksData, second as (Any?) -> Unit, number, composer,
                    changed
                )
            }

            19 -> {
                // Kind 19 swaps the usual order: second, a Modifier, goes first and the Function3
                // stored in first goes second.
                PostActivityV2Kt.a(
                    second as Modifier, first as (Any?, Composer, Int) -> Unit, number, composer, changed
                )
            }

            20 -> {
                FileUploadProgressComponentKt.b(first as String, second as () -> Unit, number, composer, changed)
            }

            21 -> {
                val flags = updateChangedFlags(number or 1)
                // ScreenContent draws itself through its Content member rather than through a
                // top-level function.
                val modifier = second as Modifier
                (first as ScreenContent).Content(modifier, composer, flags)
            }

            22 -> {
                val flags = updateChangedFlags(number or 1)
                // Kind 22 and the else branch both expect first to be the ColumnScope of an
                // enclosing column.
                SectionContent(first as ColumnScope, second as SectionData, composer, flags)
            }

            else -> {
                val flags = updateChangedFlags(number or 1)
                ListContent(first as ColumnScope, second as List<*>, composer, flags)
            }
        }
    }

    /**
     * Builds kind 1; unused is not stored.
     */
    constructor(number: Int, second: Modifier, first: ComposableLambda, unused: Int) {
        kind = 1
        this.number = number
        this.second = second
        this.first = first
    }

    constructor(number: Int, first: ProductStatus, second: Modifier, unused: Int) {
        kind = 3
        this.number = number
        this.first = first
        this.second = second
    }

    /**
     * Builds kind 19; first is accepted as any Function3, but invoke casts it to (Any?, Composer,
     * Int) -> Unit.
     */
    constructor(second: Modifier, first: Function3<*, *, *, *>, number: Int) {
        kind = 19
        this.second = second
        this.first = first
        this.number = number
    }

    /**
     * Builds kind 6; unused is not stored.
     */
    constructor(first: SelectionItem, number: Int, second: () -> Unit, unused: Int) {
        kind = 6
        this.first = first
        this.number = number
        this.second = second
    }

    /**
     * Takes kind from the caller without a range check, so any value outside 0 to 22 ends in the
     * ListContent branch.
     */
    constructor(first: Any?, second: Any?, number: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.number = number
    }

    /**
     * Only kinds 7 and 8 cast first to LorsaRiaData; unused is ignored.
     */
    constructor(first: LorsaRiaData, second: Any?, number: Int, unused: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.number = number
    }
}
