/*
 * Implements one Function1 whose integer kind picks which of many bodies runs on each call, using
 * three captured values that are set once by a constructor and never changed. Each of the four
 * constructors fills the same fields but takes its parameters in a different order, and two of
 * them fix the kind. Most kinds fill a lazy list scope with headers, cards and item rows. Others
 * validate a form field and return the updated form state, route scroll, focus or click events to
 * callbacks, read pickup-point rows from a prepared SQL statement, or fill a notification builder.
 * Because invoke only reads the fields, one instance can be called any number of times.
 */
package app.returns

import address2.AddressFormState
import android.content.Context
import address.form.AddressFormViewModel
import app.analytics.AnalyticsEvent
import app.analytics.EventLogger
import app.callbacks.ClickAction
import app.callbacks.ItemClickAction
import app.cards.ListCards
import app.completion.CloseCommand
import app.completion.CompleteCommand
import app.completion.CompletionCommand
import app.completion.CompletionHandler
import app.compose.ComposableBlock
import app.coroutines.Launcher
import app.customlist.sync.CustomListFormViewModel
import app.customlist2.FormStateData
import app.entries.EntryKeyLambda
import app.focus.FocusInfo
import app.focus.FocusInfoImpl
import app.forms.FormFieldKey
import app.grid.GridScrollState
import app.headers.ListHeaders
import app.home4.Section
import app.home4.SectionHandler
import app.ingredient2.IngredientRiskListScreenState
import app.items.CardLambda
import app.items.HeaderLambda
import app.keys.KeyLambda
import app.lazylist.ListContent
import app.lazylist.ListScope
import app.lazylist.ListState
import app.listkeys.IndexedKeyLambda
import app.listkeys.TypedKeyLambda
import app.lists.ContentTypeLambda
import app.listtypes.ContentTypeMapper
import app.navigation2.AppNavigator
import app.navigation.Navigation
import app.navigation.destinations.FilterBottomSheetDestination
import app.navigation.destinations.ReviewDetailsScreenDestination
import app.navigation.destinations.ShoppingProductDescriptionScreenDestination
import app.notification.NotificationBuilder
import app.notification.NotificationFactory
import app.payment.CardNumberPredicate
import app.payment.PaymentCardFormData
import app.paymentcard.form.PaymentCardFormViewModel
import app.phonecode.PhoneCodeSelectorData
import app.pickuppoint.PickupKeyLambda
import app.pickuppoint.PickupPoints as PickupPointList
import app.product.ProductViewModel
import app.productpage.BrandItem
import app.productpage.DescriptionItem
import app.productpage.ProductPageData
import app.productpage.ReviewsItem
import app.productpage.SectionItem
import app.push.PushNotification
import app.range.Ranges
import app.results.ActionResult
import app.results.ActionResultEmpty
import app.results.ActionResultSuccess
import app.valtafen.ValtaFenScreenState
import app.review.QuestionKeyLambda
import app.review.SubmitButtonContent
import app.review.form.ReviewFormData
import com.ramcosta.composedestinations.spec.Direction
import app.routines.ui.RoutinesItemMapper
import app.rows.ProductRowLambda
import com.ramcosta.composedestinations.scope.DestinationScope
import app.scroll.ScrollEvent
import app.scroll.ScrollEventBottom
import app.scroll.ScrollEventMiddle
import app.scroll.ScrollEventNone
import app.scroll.ScrollEventTop
import app.search.RefreshJob
import app.search.SearchController
import app.search.ui.MappingLambda
import app.search.ui.PopularCategoryLambda
import app.search.ui.RoutineListLambda
import app.selection.SelectionHolder
import app.sql.SqlColumns
import app.sql.SqlConnection
import app.state.EffectScope
import app.state.FloatValue
import app.state.MutableFloatValue
import app.state.MutableValue
import app.text.TextValue
import com.evvolio.android.R
import com.evvolio.android.data.model.CompletionState
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.DeliveryProviderId
import com.evvolio.android.data.model.PickupPoint
import com.evvolio.android.data.model.PickupPointCountryId
import com.evvolio.android.data.model.PickupPointId
import com.evvolio.android.data.model.QuestionnaireAnswer
import com.evvolio.android.database.model.DatabasePickupPoint
import com.evvolio.android.ui.routines.network.model.SectionedMeldaLor
import home.state.PopularSearches.Data as CategoriesProductsData
import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterCollectionDetailsScreenKt
import io.intercom.android.sdk.m5.home.data.SpaceItemType
import io.intercom.android.sdk.m5.home.ui.HomeContentScreenKt
import io.intercom.android.sdk.m5.navigation.ConversationDestinationKt
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.survey.ui.questiontype.choice.MultipleChoiceQuestionKt
import io.intercom.android.sdk.views.compose.TextAttributeCollectorKt

/**
 * Several one-argument lambdas merged into one class; [kind] selects which body runs
 * and [first], [second] and [third] hold the captured values.
 */
@Suppress("UNCHECKED_CAST")
class SwitchLambda : Function1<Any?, Any?> {
    /**
     * Chooses the branch in invoke: 0 to 27 each have their own body, and any other value,
     * negative ones included, runs the notification branch at the end.
     */
    val kind: Int
    /**
     * What first, second and third hold depends on kind, and each branch casts them itself, so a
     * value of the wrong type throws ClassCastException when invoke runs, not when the object is
     * built.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        // General constructor with parameters in the order first, second, third, kind; the caller
        // chooses the kind and must supply values of the types that kind's branch casts to.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Casts input to the type the chosen kind expects. List-building, event and notification
     * branches return Unit. Kinds 2, 7 and 27 return the updated form state, 16 to 20 return
     * whatever their helper returns, and 23 returns the list of rows it read.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            // Kind 0: first is the screen state and second and third are two row callbacks; the
            // list gets a header, then the requested products, then the available products, in
            // that order.
            0 -> {
                val scope = input as ListScope
                val state = first as ValtaFenScreenState
                // The header is added before both product groups, so it always shows above them.
                val header = HeaderLambda(state, 2)
                ListScope.itemDefault(scope, null, ComposableBlock(-1556012262, header, true), 3)
                val requestedProducts = state.requestedProducts
                val requestedCount = requestedProducts.size
                val requestedType = ContentTypeLambda(requestedProducts, 1)
                val onFirst = second as Function1<Any?, Any?>
                val onSecond = third as Function1<Any?, Any?>
                // Requested rows get only the product list and the two callbacks.
                val requestedRow = ListItemLambda(requestedProducts, onFirst, onSecond, 0)
                val requestedBlock = ComposableBlock(-632812321, requestedRow, true)
                val content = scope as ListContent
                content.items(requestedCount, null, requestedType, requestedBlock)
                val availableProducts = state.availableProducts
                val availableCount = availableProducts.size
                val availableType = ContentTypeLambda(availableProducts, 2)
                // Available rows get the same two callbacks plus the whole screen state; neither
                // group passes a key function.
                val availableRow = IndexedItemLambda(availableProducts, onFirst, onSecond, state, 0)
                content.items(availableCount, null, availableType, ComposableBlock(-1091073711, availableRow, true))
                return Unit
            }
            // Kind 1: first is the list, second is a callback and third is a string, all handed to
            // every row together with the list.
            1 -> {
                val scope = input as ListScope
                val list = first as List<*>
                val size = list.size
                val contentType = ContentTypeLambda(list, 6)
                val row = IndexedItemLambda(list, third as String, second as Function1<Any?, Any?>, list, 1)
                val block = ComposableBlock(-1091073711, row, true)
                (scope as ListContent).items(size, null, contentType, block)
                return Unit
            }
            // Kind 2: first is the payment-card view model, second is the field key being edited
            // and third is the new text; the input holds the current form.
            2 -> {
                val data = input as PaymentCardFormData
                // Validates only the one field named by second against the new text; the rest of
                // the form state is passed along.
                val formState = (first as PaymentCardFormViewModel).validators.validate(
                    second as FormFieldKey, third as String, data.formState
                )
                // The brand icon is recomputed from the validated card number on every edit, so it
                // follows the number as it is typed or deleted.
                val number = formState.fields.first(CardNumberPredicate).value
                // Card brand icon chosen from the number's leading digits
                val icon = if (number.startsWith("4", false)) {
                    // Example: "4111" starts with "4", so this first icon id is used.
                    2131231282
                } else if (number.take(2) >= "51" && number.take(2) <= "55" ||
                    number.take(4) >= "2221" && number.take(4) <= "2720"
                ) {
                    // The comparisons are on strings, so they are lexicographic: "5412" gives
                    // "54", which lies within "51" to "55", and "2300" lies within "2221" to
                    // "2720". A lone "5" sorts before "51" and gets no icon, while a lone "23"
                    // already falls between "2221" and "2720".
                    2131231228
                } else {
                    // Any other prefix, the empty number included, clears the icon.
                    null
                }
                // The icon and the validated form state are passed to copy by position, icon
                // first.
                return data.copy(icon, formState)
            }
            // Kind 3: first holds the popular categories and products, second is the category
            // callback and third the product callback.
            3 -> {
                val scope = input as ListScope
                val data = first as CategoriesProductsData
                if (data.categories.isNotEmpty()) {
                    // Each header is added only when its section has entries, so an empty section
                    // leaves no title behind, and empty data adds nothing at all.
                    ListHeaders.addHeaderItem(scope, R.string.searchCatalogPopularCategoriesTitle)
                    val categoriesRow = PopularCategoryLambda(data, second as Function1<Any?, Any?>, 1)
                    val block = ComposableBlock(199320501, categoriesRow, true)
                    (scope as ListContent).item("categories", "categories", block)
                }
                val products = data.products
                if (products.isNotEmpty()) {
                    ListHeaders.addHeaderItem(scope, R.string.searchCatalogPopularProductsTitle)
                    // The key and the content type of each product row come from two separate
                    // MappingLambda modes applied to the same product list.
                    val keyMapping = MappingLambda(0)
                    val typeMapping = MappingLambda(1)
                    val size = products.size
                    val key = KeyLambda(22, keyMapping, products)
                    val contentType = KeyLambda(23, typeMapping, products)
                    val productRow = ProductRowLambda(products, 1, third as Function1<Any?, Any?>)
                    val block = ComposableBlock(-632812321, productRow, true)
                    (scope as ListContent).items(size, key, contentType, block)
                }
                return Unit
            }
            // Kind 4: input is not used. A refresh job for the grid scroll state in third is
            // launched on the destination scope in first, and then the search controller's current
            // page source is invalidated.
            4 -> {
                val job = RefreshJob(third as GridScrollState, null)
                Launcher.launch(first as DestinationScope, null, null, job, 3)
                val source = (second as SearchController).pageSource
                // When no page source exists yet, there is nothing to invalidate and only the
                // launched job runs.
                source?.invalidate()
                return Unit
            }
            // Kind 5: input is the chosen filter id, first is the event logger, second is the
            // search controller and third is the navigator.
            5 -> {
                val filterId = input as String
                val event = AnalyticsEvent.NavigateToFilterSelected
                // The event is logged before navigating, so it is recorded even when building the
                // route or navigating throws.
                EventLogger.logEventWithNoParams(first as EventLogger, event)
                // The route carries both the chosen filter id and the controller's current query.
                val route = FilterBottomSheetDestination.buildRoute(filterId, (second as SearchController).query)
                Navigation.navigateToRoute(third as AppNavigator, route)
                return Unit
            }
            // Kind 6: a tap on a product page section. second must be a loaded DataState holding
            // the page data, or the cast throws.
            6 -> {
                val sectionItem = input as SectionItem
                val data = (second as DataState.Data<*>).data as ProductPageData
                // The bound reference is taken before branching, so third is cast on every tap,
                // even for sections that do not use it.
                val onBrandClick = (third as ProductViewModel)::onBrandClick
                val navigator = first as AppNavigator
                // The description and reviews sections are matched by equality and brand sections
                // by type.
                if (sectionItem == DescriptionItem) {
                    val descriptionId = data.descriptionId
                    Navigation.navigate(navigator, ShoppingProductDescriptionScreenDestination.buildRoute(descriptionId))
                } else if (sectionItem is BrandItem) {
                    onBrandClick()
                } else {
                    if (sectionItem != ReviewsItem) {
                        // Any other SectionItem throws NoWhenBranchMatchedException rather than
                        // being ignored.
                        throw NoWhenBranchMatchedException()
                    }
                    // Opens review details for the page's product and variant, with the third
                    // route argument set to true.
                    Navigation.navigate(
                        navigator,
                        ReviewDetailsScreenDestination.buildRoute(data.productId, data.variantId, true)
                    )
                }
                return Unit
            }
            // Kind 7: first is the address form view model; the field named by second is validated
            // against the text in third, and only formState is replaced in the returned copy.
            7 -> {
                val addressFormState = input as AddressFormState
                val fieldConfig = (first as AddressFormViewModel).fieldConfig
                val formState = addressFormState.formState
                return addressFormState.copy(
                    formState = fieldConfig.validate(second as FormFieldKey, third as String, formState)
                )
            }
            // Kind 8: top events go to second, bottom events to third and middle events to first.
            // A null callback skips its event.
            8 -> {
                val event = input as ScrollEvent
                if (event is ScrollEventTop) {
                    val callback = second as Function1<Any?, Any?>?
                    callback?.invoke(event)
                } else if (event is ScrollEventBottom) {
                    val callback = third as Function1<Any?, Any?>?
                    callback?.invoke(event)
                } else if (event is ScrollEventMiddle) {
                    val callback = first as Function1<Any?, Any?>?
                    callback?.invoke(event)
                } else if (event !is ScrollEventNone) {
                    // ScrollEventNone does nothing, and any other ScrollEvent subtype throws.
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            // Kind 9: first is the list, second is the row callback and third is the phone-code
            // selector data passed to every row.
            9 -> {
                val scope = input as ListScope
                val list = first as List<*>
                val size = list.size
                val contentType = ContentTypeLambda(list, 21)
                val row = IndexedItemLambda(list, third as PhoneCodeSelectorData, second as Function1<Any?, Any?>, list, 4)
                val block = ComposableBlock(-1091073711, row, true)
                (scope as ListContent).items(size, null, contentType, block)
                return Unit
            }
            // Kind 10: first is a Section whose items become rows keyed through IndexedKeyLambda
            // mode 1; second is the section handler and third the item click action.
            10 -> {
                val scope = input as ListScope
                val items = (first as Section).items
                val keyMapping = MappingLambda(22)
                val size = items.size
                val key = IndexedKeyLambda(1, keyMapping, items)
                val contentType = ContentTypeLambda(items, 26)
                val row = ListItemLambda(items, second as SectionHandler, third as ItemClickAction, 5)
                val block = ComposableBlock(-632812321, row, true)
                (scope as ListContent).items(size, key, contentType, block)
                return Unit
            }
            // Kind 11: same layout as kind 10, but with different key and type modes and routine
            // rows; here the handler is third and the callback second, the reverse of kind 10.
            11 -> {
                val scope = input as ListScope
                val items = (first as Section).items
                val keyMapping = MappingLambda(23)
                val size = items.size
                val key = IndexedKeyLambda(0, keyMapping, items)
                val contentType = ContentTypeLambda(items, 25)
                val row = RoutineListLambda(items, third as SectionHandler, second as Function1<Any?, Any?>, 1)
                val block = ComposableBlock(-632812321, row, true)
                (scope as ListContent).items(size, key, contentType, block)
                return Unit
            }
            // Kind 12: focus changes of a text field. first is the current text value, second
            // receives the updated text and third receives the focus flag.
            12 -> {
                val focus = (input as FocusInfo) as FocusInfoImpl
                // The text is rewritten only when focus is lost. Example: for the text "hello" the
                // length is 5, so the selection becomes 5..5.
                if (!focus.isFocused) {
                    val textValue = first as TextValue
                    val length = textValue.annotatedText.text.length
                    // Moves the cursor to the end of the text when focus is lost
                    val updated = textValue.copy(selection = Ranges.textRange(length, length))
                    (second as Function1<Any?, Any?>).invoke(updated)
                }
                // The focus flag is reported on every call, gained or lost, and always after any
                // text update.
                val focused = focus.isFocused
                (third as Function1<Any?, Any?>).invoke(focused)
                return Unit
            }
            // Kind 13: first must be a loaded DataState holding the review form; any other state
            // throws ClassCastException at the cast below.
            13 -> {
                val scope = input as ListScope
                val state = first as DataState<*>
                val questions = ((state as DataState.Data<*>).data as ReviewFormData).questions
                val keyMapping = QuestionKeyLambda(10)
                val typeMapping = QuestionKeyLambda(11)
                val size = questions.size
                // Both the key and the content type of each question use IndexedKeyLambda, in
                // modes 5 and 6.
                val key = IndexedKeyLambda(5, keyMapping, questions)
                val contentType = IndexedKeyLambda(6, typeMapping, questions)
                val row = ListItemLambda(questions, state, second as ItemClickAction, 6)
                val block = ComposableBlock(-632812321, row, true)
                (scope as ListContent).items(size, key, contentType, block)
                // The submit button card is added after all question rows under the key
                // "submitButton", so it always sits at the end of the list.
                val submitButton = SubmitButtonContent(state, third as ClickAction)
                ListCards.addCard(scope, "submitButton", ComposableBlock(-761068830, submitButton, true))
                return Unit
            }
            // Kind 14: first must be a loaded DataState holding a list; each row gets the callback
            // in second, the whole state and the list state in third.
            14 -> {
                val scope = input as ListScope
                val state = first as DataState<*>
                val data = (state as DataState.Data<*>).data as List<*>
                val keyMapping = EntryKeyLambda(22)
                val size = data.size
                val key = IndexedKeyLambda(21, keyMapping, data)
                val contentType = ContentTypeMapper(data, 2)
                val row = IndexedItemLambda(data, second as Function1<Any?, Any?>, state, third as ListState, 5)
                val block = ComposableBlock(-1091073711, row, true)
                (scope as ListContent).items(size, key, contentType, block)
                return Unit
            }
            // Kind 15: one row for each ingredient in the screen state, with no key function; each
            // row gets the callback, the screen state and the list state.
            15 -> {
                val scope = input as ListScope
                val screenState = first as IngredientRiskListScreenState
                val ingredients = screenState.ingredients
                val size = ingredients.size
                val contentType = ContentTypeMapper(ingredients, 3)
                val row = IndexedItemLambda(ingredients, second as Function1<Any?, Any?>, screenState, third as ListState, 6)
                val block = ComposableBlock(-1091073711, row, true)
                (scope as ListContent).items(size, null, contentType, block)
                return Unit
            }
            // Kinds 16 to 20 only cast their captured values and the input and pass them on to
            // another function, returning its result unchanged.
            16 -> {
                val callback = third as Function1<Any?, Any?>
                val scope = input as ListScope
                return HelpCenterCollectionDetailsScreenKt.c(first as MutableValue, second as Function1<Any?, Any?>, callback, scope)
            }
            17 -> {
                val type = input as SpaceItemType
                return HomeContentScreenKt.g(first as ClickAction, second as ClickAction, third as ClickAction, type)
            }
            18 -> {
                val effectScope = input as EffectScope
                return ConversationDestinationKt.b(
                    first as androidx.lifecycle.K_2, second as ConversationViewModel,
                    third as Context, effectScope
                )
            }
            19 -> {
                val text = input as String
                val callback = second as Function1<Any?, Any?>
                return MultipleChoiceQuestionKt.a(first as Answer, callback, third as String, text)
            }
            20 -> {
                val text = input as String
                return TextAttributeCollectorKt.g(first as AttributeData, second as MutableValue, third as MutableValue, text)
            }
            // Kind 21: first is the list, second is the row callback and third is the selection
            // holder shared by every row.
            21 -> {
                val scope = input as ListScope
                val list = first as List<*>
                val size = list.size
                val contentType = ContentTypeMapper(list, 5)
                val row = IndexedItemLambda(list, third as SelectionHolder, second as Function1<Any?, Any?>, list, 7)
                val block = ComposableBlock(-1091073711, row, true)
                (scope as ListContent).items(size, null, contentType, block)
                return Unit
            }
            // Kind 22: third holds a pending completion. first is the close action and second is
            // the completion handler.
            22 -> {
                val result = input as ActionResult
                val pending = third as MutableValue
                if (result == ActionResultEmpty) {
                    // An empty result drops the pending completion without handling it.
                    pending.value = null
                } else {
                    if (result !is ActionResultSuccess) {
                        throw NoWhenBranchMatchedException()
                    }
                    val command = result.value as CompletionCommand
                    // A close command runs the close action and leaves the pending value as it is.
                    if (command == CloseCommand) {
                        (first as ClickAction).invoke()
                    } else {
                        // Any command other than close or complete throws, as does any result that
                        // is neither empty nor a success.
                        if (command != CompleteCommand) {
                            throw NoWhenBranchMatchedException()
                        }
                        // On complete, a pending completion is handed to the handler if there is
                        // one, and the pending value is cleared either way.
                        val completion = pending.value as CompletionState?
                        if (completion != null) {
                            CompletionHandler.handle(second as CompletionHandler, completion)
                        }
                        pending.value = null
                    }
                }
                return Unit
            }
            // Kind 23: first is the SQL text, second the country id and third the provider ids.
            // The rows are read into pickup points and returned.
            23 -> {
                val countryId = second as String
                val providerIds = third as ArrayList<DeliveryProviderId>
                val connection = input as SqlConnection
                // The try/finally closes the statement even when a bind, a column lookup or a row
                // read throws.
                val statement = connection.prepare(first as String)
                val pickupPoints = try {
                    // The country id goes to parameter 1. Example: for providers [3, 7], 3 is
                    // bound to parameter 2 and 7 to parameter 3, so the query must list the
                    // country placeholder first and then one placeholder per provider.
                    statement.bindText(1, countryId)
                    // Provider ids are bound from the second parameter on
                    var index = 2
                    for (id in providerIds) {
                        statement.bindLong(index, id.value.toLong())
                        index++
                    }
                    // Each column index is looked up by name once, before the loop, and reused for
                    // every row.
                    val idIndex = SqlColumns.getColumnIndexOrThrow(statement, "id")
                    val countryIdIndex = SqlColumns.getColumnIndexOrThrow(statement, "countryId")
                    val providerIndex = SqlColumns.getColumnIndexOrThrow(statement, "shippingProviderId")
                    val cityIndex = SqlColumns.getColumnIndexOrThrow(statement, "city")
                    val streetIndex = SqlColumns.getColumnIndexOrThrow(statement, "street")
                    val houseIndex = SqlColumns.getColumnIndexOrThrow(statement, "house")
                    val nameIndex = SqlColumns.getColumnIndexOrThrow(statement, "name")
                    val latitudeIndex = SqlColumns.getColumnIndexOrThrow(statement, "latitude")
                    val longitudeIndex = SqlColumns.getColumnIndexOrThrow(statement, "longitude")
                    val zipIndex = SqlColumns.getColumnIndexOrThrow(statement, "zip")
                    val statusIndex = SqlColumns.getColumnIndexOrThrow(statement, "status")
                    val urlIndex = SqlColumns.getColumnIndexOrThrow(statement, "url")
                    val addressFtsIndex = SqlColumns.getColumnIndexOrThrow(statement, "addressFts")
                    val mondayIndex = SqlColumns.getColumnIndexOrThrow(statement, "openingHours_monday")
                    val tuesdayIndex = SqlColumns.getColumnIndexOrThrow(statement, "openingHours_tuesday")
                    val wednesdayIndex = SqlColumns.getColumnIndexOrThrow(statement, "openingHours_wednesday")
                    val thursdayIndex = SqlColumns.getColumnIndexOrThrow(statement, "openingHours_thursday")
                    val fridayIndex = SqlColumns.getColumnIndexOrThrow(statement, "openingHours_friday")
                    val saturdayIndex = SqlColumns.getColumnIndexOrThrow(statement, "openingHours_saturday")
                    val sundayIndex = SqlColumns.getColumnIndexOrThrow(statement, "openingHours_sunday")
                    val list = ArrayList<DatabasePickupPoint>()
                    // Each successful step yields one DatabasePickupPoint, so a query with no
                    // matching rows returns an empty list.
                    while (statement.step()) {
                        val id = PickupPointId(statement.getText(idIndex))
                        val pointCountryId = PickupPointCountryId(statement.getText(countryIdIndex))
                        // The provider id is read as a Long and narrowed to Int.
                        val providerId = DeliveryProviderId(statement.getLong(providerIndex).toInt())
                        val city = statement.getText(cityIndex)
                        val street = statement.getText(streetIndex)
                        // Only house, status, url and the opening-hour columns are checked for
                        // null; every other text column is read directly.
                        val house = if (statement.isNull(houseIndex)) null else statement.getText(houseIndex)
                        val name = statement.getText(nameIndex)
                        val latitude = statement.getDouble(latitudeIndex)
                        val longitude = statement.getDouble(longitudeIndex)
                        val zip = statement.getText(zipIndex)
                        val status = if (statement.isNull(statusIndex)) null else statement.getText(statusIndex)
                        val url = if (statement.isNull(urlIndex)) null else statement.getText(urlIndex)
                        val addressFts = statement.getText(addressFtsIndex)
                        val hours: PickupPoint.OpeningHours?
                        // Opening hours are absent only when every day is null
                        if (statement.isNull(mondayIndex) && (statement.isNull(tuesdayIndex) && statement.isNull(wednesdayIndex)) &&
                            (statement.isNull(thursdayIndex) && (statement.isNull(fridayIndex) &&
                                (statement.isNull(saturdayIndex) && statement.isNull(sundayIndex))))
                        ) {
                            hours = null
                        } else {
                            // Once at least one day is set, each day keeps its own null. Example:
                            // with only Sunday set, this gives OpeningHours with six nulls and the
                            // Sunday text.
                            val monday = if (statement.isNull(mondayIndex)) null else statement.getText(mondayIndex)
                            val tuesday = if (statement.isNull(tuesdayIndex)) null else statement.getText(tuesdayIndex)
                            val wednesday = if (statement.isNull(wednesdayIndex)) null else statement.getText(wednesdayIndex)
                            val thursday = if (statement.isNull(thursdayIndex)) null else statement.getText(thursdayIndex)
                            val friday = if (statement.isNull(fridayIndex)) null else statement.getText(fridayIndex)
                            val saturday = if (statement.isNull(saturdayIndex)) null else statement.getText(saturdayIndex)
                            val sunday = if (statement.isNull(sundayIndex)) null else statement.getText(sundayIndex)
                            hours = PickupPoint.OpeningHours(monday, tuesday, wednesday, thursday, friday, saturday, sunday)
                        }
                        // The constructor takes the values in a different order from the columns,
                        // with hours placed right after the provider id.
                        list.add(
                            DatabasePickupPoint(
                                id, pointCountryId, providerId, hours, city, street, house, name, latitude,
                                longitude, zip, status, url, addressFts
                            )
                        )
                    }
                    list
                } finally {
                    statement.close()
                }
                return pickupPoints
            }
            // Kind 24: input is the slider position, first is the answer list, second receives the
            // chosen answer id and third is the slider's float value.
            24 -> {
                val position = input as Float
                (third as FloatValue as MutableFloatValue).update(position)
                val answers = first as List<*>
                // Slider positions 0, 0.5 and 1 select the first, second and third answer
                val id = (if (position == 0.0f) answers[0] as QuestionnaireAnswer
                else if (position == 0.5f) answers[1] as QuestionnaireAnswer
                else if (position == 1.0f) answers[2] as QuestionnaireAnswer
                else answers[0] as QuestionnaireAnswer).id
                (second as Function1<Any?, Any?>).invoke(id)
                return Unit
            }
            // Kind 25: first holds the routines, second is the row callback and third is the click
            // action of the ordered card.
            25 -> {
                val scope = input as ListScope
                val routines = first as SectionedMeldaLor
                if (routines.hasOrderedSome) {
                    // The ordered-routines card is added before the sections, and only when
                    // hasOrderedSome is true.
                    val orderedCard = CardLambda(third as ClickAction, 20)
                    ListCards.addCard(scope, "ordered_routines", ComposableBlock(-1305756321, orderedCard, true))
                }
                val sections: List<SectionedMeldaLor.Section> = routines.sections
                val keyMapping = RoutinesItemMapper(0)
                val size = sections.size
                // Section rows get a content type but no key function.
                val contentType = TypedKeyLambda(2, keyMapping, sections)
                val row = ProductRowLambda(sections, 6, second as Function1<Any?, Any?>)
                val block = ComposableBlock(-632812321, row, true)
                (scope as ListContent).items(size, null, contentType, block)
                return Unit
            }
            // Kind 26: first must be a loaded DataState holding the pickup points; each row gets
            // the whole state and the two callbacks in second and third.
            26 -> {
                val scope = input as ListScope
                val state = first as DataState<*>
                val pickupPoints = ((state as DataState.Data<*>).data as PickupPointList).pickupPoints
                val keyMapping = PickupKeyLambda(0.toByte(), 1)
                val size = pickupPoints.size
                val key = TypedKeyLambda(17, keyMapping, pickupPoints)
                val contentType = ContentTypeMapper(pickupPoints, 17)
                val row = IndexedItemLambda(pickupPoints, state, second as Function1<Any?, Any?>, third as Function1<Any?, Any?>)
                val block = ComposableBlock(-1091073711, row, true)
                (scope as ListContent).items(size, key, contentType, block)
                return Unit
            }
            // Kind 27: first is the custom-list form view model; the field named by second is
            // validated against the text in third, and the new form state is passed to copy by
            // position.
            27 -> {
                val data = input as FormStateData
                return data.copy(
                    (first as CustomListFormViewModel).validation.validate(second as FormFieldKey, third as String, data.formState)
                )
            }
            else -> {
                // Notification branch for every kind not listed above: first is the push
                // notification, second is the notification factory and third is the destination
                // the notification opens.
                val builder = input as NotificationBuilder
                val notification = first as PushNotification
                // A missing title throws IllegalArgumentException before the builder is touched. A
                // missing body throws after the title has already been set on the builder.
                val title = notification.title
                    ?: throw IllegalArgumentException("Notification title should not be null")
                builder.setTitle(title)
                val body = notification.body
                    ?: throw IllegalArgumentException("Notification body should not be null")
                builder.setBody(body)
                val factory = second as NotificationFactory
                val route = third as Direction
                // The content intent is built by the factory's intents from the route in third, so
                // tapping the notification opens that destination.
                builder.contentIntent = factory.intents.create(route)
                return Unit
            }
        }
    }

    /**
     * Takes its parameters as first, third, second, kind, and requires second to be a function.
     */
    constructor(first: Any?, third: Any?, second: Function1<*, *>, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * Fixes kind 12: the text value is first, the text-update callback is second and the focus
     * callback is third.
     */
    constructor(second: Function1<*, *>, first: TextValue, third: Function1<*, *>) {
        this.kind = 12
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * Fixes kind 8: the arguments are, in order, the top, bottom and middle scroll callbacks, and
     * each may be null.
     */
    constructor(second: Function1<*, *>?, third: Function1<*, *>?, first: Function1<*, *>?) {
        this.kind = 8
        this.second = second
        this.third = third
        this.first = first
    }
}
