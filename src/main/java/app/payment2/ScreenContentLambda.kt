/*
 * Builds several pieces of UI from one invokable object whose four untyped fields are read
 * differently for each kind. The constructors only reorder their arguments into state, callbacks,
 * onClick and extra, and the third one fixes kind to 6. On invoke, kinds 0 to 5 and every kind
 * outside 0 to 10 fill a LazyListScope with header, section and list items for payment cards,
 * config overrides, routines, search results, locales and pickup points. Kinds 6 to 10 forward the
 * argument and fields to camera, help center, survey question and media picker handlers. Each
 * field must hold exactly the type that the chosen branch casts it to, or the call fails at that
 * cast.
 */
package app.payment2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.common.KeySelectorLambda
import app.common.SectionContentLambda
import app.contenttypes.ContentTypeSelector
import app.focus.FocusHandle
import app.homecontent.RoutinesRowContent
import app.input.InputController
import app.launcher.PickerLauncher
import app.layout.ContentScope
import app.lazyitems.keyedItem
import app.listcontent.ListItemContent
import app.listcontent.StatefulItemContent
import app.listindex.IndexedItemLambda
import app.listparts.HeaderItemContent
import app.listparts.ItemKeySelector
import app.listtypes.ItemContentTypeLambda
import app.locales.LocaleItemContent
import app.mediapicker.MediaPickerState
import app.overrides.OverridesHeaderContent
import app.pickupheader.PickupPointHeaderContent
import app.pickupitems.PickupPointItemContent
import app.pickupkeys.PickupKeySelector
import app.pickuplist.PickupIndexedLambda
import app.pickuppoints.SelectedPickupPoint
import app.pickuptypes.PickupContentTypeLambda
import app.placeholders.PlaceholderKeyLambda
import app.results.LaunchResult
import app.routineactions.RoutineActions
import app.routing.HelpCenterState
import app.routing.RouteGraphBuilder
import app.sections.sectionTitle
import app.skincare.PlaceholderTypeLambda
import app.skincare.RoutineCardContent
import app.skincare.RoutinesComposables
import app.skincare.SearchComposables
import app.skincare.SearchResultClickHandler
import app.skincare.searchResults
import app.state.ValueState
import com.evvolio.android.data.model.DataState
import devconfig.RemoteConfigDevelopmentOverridesData
import home.state.Overview.Data as RoutinesData
import home.state.Search.Data as SearchData
import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputButtonKt
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterScreenKt
import io.intercom.android.sdk.survey.QuestionState
import io.intercom.android.sdk.survey.ui.components.QuestionComponentKt
import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt
import io.intercom.android.sdk.ui.component.MediaPickerButtonCTAStyle
import io.intercom.android.sdk.ui.component.MediaPickerButtonKt
import java.util.Locale
import kotlin.NoWhenBranchMatchedException
import payment.cards.PaymentCardsData

/**
 * Shared function object for several screens; [kind] selects which content is built.
 */
class ScreenContentLambda(
        val state: Any?, val callbacks: Any?, val onClick: Any?, val extra: Any?, val kind: Int
) : (Any?) -> Any?
{
    /**
     * Takes extra before onClick and a () -> Unit for callbacks, and passes them on to the primary
     * constructor in its state, callbacks, onClick, extra order.
     */
    constructor(state: Any?, extra: Any?, onClick: (Any?) -> Any?, callbacks: () -> Unit, kind: Int) : this(state, callbacks, onClick, extra, kind)
    /**
     * Holds the same fields as the primary constructor in a different argument order, with onClick
     * typed as a one-argument function.
     */
    constructor(state: Any?, onClick: (Any?) -> Any?, callbacks: Any?, extra: Any?, kind: Int) : this(state, callbacks, onClick, extra, kind)
    /**
     * Builds the kind 6 instance: the context goes into state, the text into callbacks and the
     * value state into extra, which matches the casts branch 6 makes before it forwards a camera
     * result.
     */
    constructor(onClick: (Any?) -> Any?, context: Context, text: String, valueState: ValueState) : this(context, text, onClick, valueState, 6)

    /**
     * value is the receiver or argument for the branch that kind selects: a LazyListScope for the
     * list kinds, a LaunchResult for 6, a RouteGraphBuilder for 7, a ContentScope for 8, a String
     * for 9 and a List for 10. List branches return Unit after adding items, and kinds 6 to 10
     * return whatever the forwarded call returns.
     */
    override fun invoke(value: Any?): Any?
    {
        return when (kind)
        {
            // Payment cards: one unkeyed header item that receives the back callback, then one row
            // per card.
            0 ->
            {
                val scope = value as LazyListScope
                val onBack = callbacks as () -> Unit
                val header = HeaderItemContent(onBack, 3)
                scope.item(content = composableLambdaInstance(-1072757517, true, header))
                val cardsData = state as PaymentCardsData
                val cards = cardsData.items
                val keySelector = ItemKeySelector(4)
                val size = cards.size
                // Keys and content types are passed as per-index lambdas built over the same cards
                // list whose size is the item count.
                val keys = IndexedItemLambda(18, keySelector, cards)
                val contentTypes = ItemContentTypeLambda(cards, 10)
                val onCardClick = onClick as (Any?) -> Any?
                val listState = extra as LazyListState
                // Besides its card list and click handler, each row gets the whole
                // PaymentCardsData and the LazyListState taken from extra.
                val content = ListItemContent(cards, onCardClick, cardsData, listState, 2)
                scope.items(size, keys, contentTypes, composableLambdaInstance(-1091073711, true, content))
                Unit
            }
            // Config overrides: the header is built from the back callback and the whole overrides
            // data, and the rows get a null key, so Compose keys them by position.
            1 ->
            {
                val scope = value as LazyListScope
                val onBack = callbacks as () -> Unit
                val overridesData = state as RemoteConfigDevelopmentOverridesData
                val header = OverridesHeaderContent(onBack, overridesData)
                scope.item(content = composableLambdaInstance(-2028662852, true, header))
                val overrides = overridesData.overrides
                val size = overrides.size
                val contentTypes = ItemContentTypeLambda(overrides, 11)
                val onOverrideClick = onClick as (Any?) -> Any?
                val onOverrideChange = extra as Function2<Any?, Any?, Any?>
                // Here extra must be a two-argument function, and it is handed to the row content
                // as the change callback.
                val content = ListItemContent(overrides, onOverrideClick, overridesData, onOverrideChange, 3)
                scope.items(size, null, contentTypes, composableLambdaInstance(-632812321, true, content))
                Unit
            }
            // Routines overview, in up to two sections: titles are drawn only when compact is
            // false, and each section only when its list is non-empty. For example, compact = true
            // with no routines and 3 items gives just 3 item rows, with no titles and no routine
            // row.
            2 ->
            {
                val scope = value as LazyListScope
                val routinesData = state as RoutinesData
                val routinesEmpty = routinesData.routines.isEmpty()
                val compact = routinesData.compact
                if (!routinesEmpty)
                {
                    if (!compact)
                    {
                        sectionTitle(2131953338, RoutinesComposables.titleTrailing, scope)
                    }
                    // In this branch onClick and callbacks go to the routine row, while extra
                    // becomes the click handler for the item rows.
                    val onRoutineClick = onClick as (Any?) -> Any?
                    val onBack = callbacks as () -> Unit
                    val row = RoutinesRowContent(routinesData, onRoutineClick, onBack, 7)
                    keyedItem(scope, "skin_routines", composableLambdaInstance(2026384916, true, row))
                }
                val items = routinesData.items
                if (!items.isEmpty())
                {
                    if (!compact)
                    {
                        sectionTitle(2131953335, null, scope)
                    }
                    val keySelector = ItemKeySelector(6)
                    val size = items.size
                    val keys = IndexedItemLambda(19, keySelector, items)
                    val contentTypes = ItemContentTypeLambda(items, 12)
                    val onItemClick = extra as (Any?) -> Any?
                    val content = StatefulItemContent(items, onItemClick, routinesData, 2)
                    scope.items(size, keys, contentTypes, composableLambdaInstance(-1091073711, true, content))
                }
                Unit
            }
            // Full routines list: keys and content types are both derived per index from the
            // routines list, and the trailing skin_routines_more item is added after them even
            // when the list is empty.
            3 ->
            {
                val scope = value as LazyListScope
                val routines = (state as RoutinesData).routines
                val keySelector = KeySelectorLambda(28)
                val contentTypeSelector = ContentTypeSelector(1)
                val size = routines.size
                val keys = IndexedItemLambda(20, keySelector, routines)
                val contentTypes = IndexedItemLambda(21, contentTypeSelector, routines)
                val onRoutineClick = onClick as (Any?) -> Any?
                val actions = extra as RoutineActions
                // The same RoutineActions object from extra feeds both the routine cards and the
                // trailing item.
                val content = RoutineCardContent(routines, actions, onRoutineClick, 0)
                scope.items(size, keys, contentTypes, composableLambdaInstance(-632812321, true, content))
                val onBack = callbacks as () -> Unit
                val more = SectionContentLambda(9, actions, onBack)
                keyedItem(scope, "skin_routines_more", composableLambdaInstance(860161922, true, more))
                Unit
            }
            // Search results: the search_query item is always added first, then the market and
            // analysis sections are each resolved from their own DataState.
            4 ->
            {
                val scope = value as LazyListScope
                val onBack = callbacks as () -> Unit
                val searchData = state as SearchData
                val queryItem = SectionContentLambda(10, searchData, onBack)
                keyedItem(scope, "search_query", composableLambdaInstance(-2077610404, true, queryItem))
                val marketResults = searchData.marketResults
                val onResultClick = onClick as Function2<Any?, Any?, Any?>
                val query = searchData.query
                // Market section: non-empty data adds result rows tagged market, while empty data
                // or Error adds nothing, and Loading adds 5 placeholder rows.
                if (marketResults is DataState.Data<*>)
                {
                    if (!(marketResults.data as Collection<*>).isEmpty())
                    {
                        // Both sections share onResultClick, wrapped with 0 for market results and
                        // 1 for analysis results.
                        searchResults(scope, marketResults.data as List<*>, query, "market", SearchResultClickHandler(onResultClick, 0))
                    }
                }
                else if (marketResults == DataState.Loading)
                {
                    // placeholder rows while loading
                    scope.items(5, PlaceholderKeyLambda("market", 1), PlaceholderTypeLambda(2), SearchComposables.placeholderItem)
                }
                else if (marketResults != DataState.Error)
                {
                    // A DataState that is none of Data, Loading or Error ends the build with
                    // NoWhenBranchMatchedException, so a new state needs a branch here and in the
                    // analysis section.
                    throw NoWhenBranchMatchedException()
                }
                val analysisResults = searchData.analysisResults
                // The analysis section mirrors the market one, with 3 placeholders while loading.
                // It adds the analysis_header item, which takes extra as its click callback, only
                // when there are results. Example: market Loading with analysis Error gives the
                // query item plus 5 placeholders.
                if (analysisResults is DataState.Data<*>)
                {
                    if (!(analysisResults.data as Collection<*>).isEmpty())
                    {
                        val onHeaderClick = extra as () -> Unit
                        val header = HeaderItemContent(onHeaderClick, 4)
                        keyedItem(scope, "analysis_header", composableLambdaInstance(-1595410990, true, header))
                        searchResults(scope, analysisResults.data as List<*>, query, "analysis", SearchResultClickHandler(onResultClick, 1))
                    }
                }
                else if (analysisResults == DataState.Loading)
                {
                    scope.items(3, PlaceholderKeyLambda("analysis", 1), PlaceholderTypeLambda(2), SearchComposables.placeholderItem)
                }
                else if (analysisResults != DataState.Error)
                {
                    throw NoWhenBranchMatchedException()
                }
                Unit
            }
            // Locales: unkeyed rows, one per locale. callbacks must hold the current Locale and
            // extra the LazyListState, and the locale list is handed to the row content twice.
            5 ->
            {
                val scope = value as LazyListScope
                val locales = state as List<*>
                val size = locales.size
                val contentTypes = ItemContentTypeLambda(locales, 15)
                val onLocaleClick = onClick as (Any?) -> Any?
                val listState = extra as LazyListState
                val currentLocale = callbacks as Locale
                val content = LocaleItemContent(locales, currentLocale, onLocaleClick, locales, listState, 1)
                scope.items(size, null, contentTypes, composableLambdaInstance(-1091073711, true, content))
                Unit
            }
            // Forwards a launch result to the camera handler together with the context, text and
            // value state stored by the third constructor.
            6 ->
            {
                val result = value as LaunchResult
                val onResult = onClick as (Any?) -> Any?
                val text = callbacks as String
                CameraInputButtonKt.onCameraResult(onResult, state as Context, text, extra as ValueState, result)
            }
            // Adds the help center routes to the graph builder. state, callbacks, onClick and
            // extra must be the view model, a list, the HelpCenterState and a Context.
            7 ->
            {
                val graphBuilder = value as RouteGraphBuilder
                HelpCenterScreenKt.helpCenterGraph(state as HelpCenterViewModel, callbacks as List<*>, onClick as HelpCenterState, extra as Context, graphBuilder)
            }
            // Draws question content in the given scope from the question state, answer callback,
            // input controller and focus handle.
            8 ->
            {
                val contentScope = value as ContentScope
                QuestionComponentKt.questionContent(state as QuestionState, onClick as (Any?) -> Any?, callbacks as InputController, extra as FocusHandle, contentScope)
            }
            // value is the new text for the other option, and it is forwarded with the focus
            // handle, value state, answer callback and the String held in extra.
            9 ->
            {
                val text = value as String
                val onAnswer = onClick as (Any?) -> Any?
                SingleChoiceQuestionKt.onOtherTextChange(state as FocusHandle, callbacks as ValueState, onAnswer, extra as String, text)
            }
            // value is the list of picked media, and it is forwarded with the picker state,
            // callback, launcher and button style.
            10 ->
            {
                val style = extra as MediaPickerButtonCTAStyle
                val media = value as List<*>
                MediaPickerButtonKt.onMediaSelected(state as MediaPickerState, onClick as (Any?) -> Any?, callbacks as PickerLauncher, style, media)
            }
            else ->
            {
                // Pickup points, for every kind outside 0 to 10: the header is added only when a
                // point is selected, keyed by its id, and the rows only when the list is non-null,
                // so two nulls add nothing.
                val scope = value as LazyListScope
                val pickupPoint = state as SelectedPickupPoint?
                val pickupPoints = extra as List<*>?
                val onPointClick = onClick as (Any?) -> Any?
                if (pickupPoint != null)
                {
                    val key = pickupPoint.id
                    // callbacks is cast only here, so it may hold anything when no point is
                    // selected.
                    val onBack = callbacks as () -> Unit
                    val header = PickupPointHeaderContent(pickupPoints, pickupPoint, onPointClick, onBack, 11)
                    scope.item(key = key, content = composableLambdaInstance(964514318, true, header))
                }
                if (pickupPoints != null)
                {
                    val keySelector = PickupKeySelector(29)
                    val size = pickupPoints.size
                    // Row keys and content types are built per index from the pickup list, and
                    // that list is also passed twice to the row content.
                    val keys = PickupIndexedLambda(11, keySelector, pickupPoints)
                    val contentTypes = PickupContentTypeLambda(pickupPoints, 13)
                    val content = PickupPointItemContent(pickupPoints, pickupPoints, onPointClick)
                    scope.items(size, keys, contentTypes, composableLambdaInstance(-1091073711, true, content))
                }
                Unit
            }
        }
    }
}
