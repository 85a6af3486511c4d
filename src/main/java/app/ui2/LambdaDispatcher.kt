/*
 * Runs one of many small single-argument callbacks through a single class. The constructor stores
 * a captured value and a case number, and invoke casts its argument and the captured value to the
 * types that case expects, then runs that case's body. The cases cover lazy list builders, map
 * marker lookup, child placement, height tracking, analytics parameters, collection and map text,
 * drawing, serializer descriptors, login and search setup, and an order detail state update. Lazy
 * list cases hand per-item drawing to LazyItemContent with their own case number. If the argument
 * has the wrong type for the chosen case, the first cast throws a ClassCastException.
 */
package app.ui2

import analytics.AnalyticsLogger
import analytics.AnalyticsProduct
import analytics.AnalyticsScreen
import analyticsparams.EventParamsBuilder
import analyticsscreens.ScreenParams
import androidx.lifecycle.viewModelScope
import article2.ArticleDetailData
import bankaccount.BankAccountSource
import payment.results.UsBankAccountData
import bankdata.UsBankAccountSession
import checkout.CheckoutLine
import checkout.CheckoutState
import com.google.android.gms.maps.model.Marker
import com.evvolio.android.data.model.CategoryId
import com.evvolio.android.data.model.Ingredient
import com.evvolio.android.data.model.IngredientAnalysis
import com.evvolio.android.data.model.QuestionnaireAnswer
import com.evvolio.android.data.model.withRefreshingOrToLoadingOrNull
import com.evvolio.android.ui.routines.network.model.PurchasedFenmeLia
import composables.RestartableContent
import coroutines.CoroutineLauncher
import descriptors.Descriptor
import descriptors.DescriptorBuilder
import descriptors.ElementListDescriptor
import descriptors.SerialKinds
import drawing.ContentDrawing
import effects.EffectHandle
import graphics.PaintBrush
import heights.HeightTracker
import hosts.LaunchHost
import ingredients.AnalysisItemContent
import inject.ValueProvider
import io.intercom.android.sdk.blocks.messengercard.CardWebView
import io.intercom.android.sdk.m5.data.IntercomEvent
import io.intercom.android.sdk.m5.push.IntercomNotificationHandler
import io.intercom.android.sdk.m5.push.ui.IntercomPushConversation
import itemkeys.IndexContentType
import itemtypes.ItemContentType
import jobs.JobOwner
import json.JsonNode
import jsontree.NodeHolder
import keyselectors.KeySelector
import labels.LabelParts
import launchers.LauncherRegistry
import layout.ChildPlacement
import layout.MeasuredChild
import lazylist.LazyIntervalList
import lazylist.LazyItemsScope
import listcommon.IndexedKey
import login.LoginLauncherHolder
import login.ProviderLogin
import maps.MapItemsHolder
import maps.MarkerItemToAdd
import material.OnDisposeResult
import app.order.OrderDetailViewModel
import app.order.RefundRequestContinuation
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import orderdetailstate.OrderDetailViewModelState
import orderdetailstate.OrderProduct
import orders.OrderState
import polymorphic.PolymorphicSerial
import products.ProductsSearchHolder
import reflection.Variance
import search.SearchViewModel
import semantics.SemanticsSetter
import semantics.SemanticsTarget
import serialbuilders.buildDescriptor
import serialinternal.ObjectInfo
import serialinternal.StringSerial
import serialinternal.TripleSerial
import sessions.SessionInput
import uinode.NodeDrawScope
import unit.PackedSize

/**
 * Shared body of several single-argument lambdas; [caseId] selects which body runs
 * and [target] is the value the lambda captured.
 */
class LambdaDispatcher(val target: Any?, val caseId: Int) : Function1<Any?, Any?> {

    /**
     * Any caseId without its own branch, including negative values and values above 28, falls
     * through to the order product analytics branch at the end.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {

            0 -> {
                // Builds the article list: one item per entry of contents, each with a key and a
                // content type derived from contents, drawn by LazyItemContent case 0.
                val scope = p1 as LazyItemsScope
                val contents = (target as ArticleDetailData).contents
                val keySelector = KeySelector(14)
                val count = contents.size
                val key = IndexedKey(11, keySelector, contents)
                val contentType = ItemContentType(contents, 28)
                val itemContent = RestartableContent(-1091073711, LazyItemContent(contents, 0), true)
                (scope as LazyIntervalList).items(count, key, contentType, itemContent)
                // Added after the items call, so the fixed trailing item sits below the last
                // content entry.
                scope.item(content = ArticleListItems.trailingItem)
                Unit
            }
            1 -> {
                // Returns the first MarkerItemToAdd whose marker equals the given one, or null
                // when none matches; items of other types in the list are passed over.
                val marker = p1 as Marker
                (target as MapItemsHolder).items.firstOrNull { item ->
                    item is MarkerItemToAdd && item.marker == marker
                } as MarkerItemToAdd?
            }
            2 -> OnDisposeResult(target as EffectHandle, 7)
            3 -> {
                val placementScope = p1 as ChildPlacement
                // Every measured child is placed at offset 0,0, so all children share the same
                // origin and stack on top of one another.
                for (child in target as ArrayList<*>) {
                    placementScope.placeRelative(child as MeasuredChild, 0, 0)
                }
                Unit
            }
            4 -> {
                // Height is stored in the low 32 bits of the packed size
                val height = ((p1 as PackedSize).packedValue and 0xffffffffL).toInt()
                val stateHolder = (target as HeightTracker).stateHolder
                val current = stateHolder.value as Int?
                if (height >= (current ?: 0) / 2) {
                    stateHolder.value = height
                }
                Unit
            }
            5 -> {
                val params = p1 as EventParamsBuilder
                val state = target as CheckoutState
                // The total is written before the item list, and lines that are not CheckoutLine
                // are dropped by filterIsInstance rather than failing the cast.
                AnalyticsLogger.putTotal(params, state.summary.total)
                val itemParams = (state.lines as Iterable<*>)
                    .filterIsInstance<CheckoutLine>()
                    .map { AnalyticsLogger.toItemParams(it) }
                AnalyticsLogger.putItems(params, itemParams)
                Unit
            }
            // Renders one element of the collection's text. An element that is the collection
            // itself becomes a placeholder, because calling toString on it would re-enter the
            // collection's own toString without end.
            6 -> if (p1 === target as AbstractCollection<*>) "(this Collection)" else p1.toString()
            7 -> {
                val entry = p1 as Map.Entry<*, *>
                val map = target as AbstractMap<*, *>
                val key = entry.key
                // Applies the same guard for maps to the key and the value separately; an entry
                // whose value is the map itself prints as key=(this Map).
                val builder = StringBuilder().append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                builder.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            8 -> {
                val drawScope = p1 as ContentDrawing
                (drawScope as NodeDrawScope).drawContent()
                drawScope.drawRect(target as PaintBrush, blendMode = 6)
                Unit
            }
            9 -> {
                val input = p1 as SessionInput
                // Wraps the captured source in account data and opens a session for the given
                // input, leaving the third session argument null.
                val accountData = UsBankAccountData(target as BankAccountSource)
                UsBankAccountSession(input, accountData, null)
            }
            10 -> CardWebView.a(target as CardWebView, p1 as IntercomEvent)
            11 -> IntercomNotificationHandler.b(target as IntercomPushConversation, p1 as IntercomPushConversation)
            12 -> {
                (target as JobOwner).job = null
                Unit
            }
            13 -> {
                // Unlike the article list, this passes no key, and items are drawn by
                // AnalysisItemContent with both the analysis list and the ingredient.
                val scope = p1 as LazyItemsScope
                val ingredient = target as Ingredient
                val analysis: List<IngredientAnalysis> = ingredient.analysis
                val count = analysis.size
                val contentType = IndexContentType(analysis, 6)
                val itemContent = RestartableContent(-632812321, AnalysisItemContent(3, analysis, ingredient), true)
                (scope as LazyIntervalList).items(count, null, contentType, itemContent)
                Unit
            }
            14 -> {
                val typeProjection = p1 as TypeProjection
                val variance = typeProjection.variance
                // A null variance prints as the star projection *. Otherwise the type text gets an
                // in or out prefix; for example, OUT with type String gives "out String".
                if (variance == null) {
                    "*"
                } else {
                    val typeText = typeProjection.type.toString()
                    when (variance) {
                        Variance.INVARIANT -> typeText
                        Variance.IN -> "in $typeText"
                        Variance.OUT -> "out $typeText"
                    }
                }
            }
            15 -> {
                val host = p1 as LaunchHost
                val launcher = (target as LoginLauncherHolder).launcher
                // Uses the holder's launcher when one is set and falls back to the host otherwise.
                if (launcher != null) ProviderLogin(launcher) else ProviderLogin(host)
            }
            16 -> {
                val host = p1 as LaunchHost
                val launcher = ((target as ValueProvider<*>).get() as LauncherRegistry).launcher
                // Uses the same fallback, but reads the launcher through the provider's get on
                // each call.
                if (launcher != null) SearchViewModel(launcher) else SearchViewModel(host)
            }
            17 -> {
                val builder = p1 as DescriptorBuilder
                // The descriptor gets exactly two elements in this order: type as a string, then
                // value as a contextual descriptor named after the class. For example, a class
                // with simple name Shape gives kotlinx.serialization.Polymorphic<Shape>.
                builder.element("type", StringSerial.descriptor)
                val serializer = target as PolymorphicSerial
                builder.element(
                    "value",
                    buildDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.kClass.getSimpleName() + ">",
                        SerialKinds.contextual,
                        arrayOf<Descriptor>()
                    )
                )
                // The serializer's annotations are set on the builder after both elements are
                // added.
                builder.annotations = serializer.annotations
                Unit
            }
            18 -> {
                // Selects the given category in the holder's selection and returns whatever select
                // returns.
                val id = p1 as CategoryId
                (target as ProductsSearchHolder).selection.select(id)
            }
            19 -> {
                val params = p1 as EventParamsBuilder
                // The answer id is sent in its string form under the key answerId.
                params.param("answerId", (target as QuestionnaireAnswer).id.toString())
                Unit
            }
            20 -> {
                val i = p1 as Int
                val descriptor = target as ElementListDescriptor
                // Produces "name: element name" for index i; for example, names[1] = "x" with an
                // element named "Int" gives "x: Int".
                descriptor.names[i] + ": " + descriptor.elements[i].name
            }
            21 -> {
                val builder = p1 as DescriptorBuilder
                // Replaces any annotations on the builder with an empty list.
                builder.annotations = emptyList()
                Unit
            }
            22 -> {
                val i = p1 as Int
                val objectInfo = target as ObjectInfo
                // Builds the same text as case 20, but reads the element through getElement.
                objectInfo.names[i] + ": " + objectInfo.getElement(i).name
            }
            23 -> {
                val builder = p1 as DescriptorBuilder
                val t = target as TripleSerial
                // Elements are added in first, second, third order, matching the triple's
                // components.
                builder.element("first", t.firstSerializer.getDescriptor())
                builder.element("second", t.secondSerializer.getDescriptor())
                builder.element("third", t.thirdSerializer.getDescriptor())
                Unit
            }
            24 -> {
                val scope = p1 as LazyItemsScope
                // Builds the order image list: one item per url with no key, each drawn by
                // LazyItemContent case 3.
                val imageUrls = (target as OrderState).productsImageUrls
                val count = imageUrls.size
                val contentType = IndexContentType(imageUrls, 14)
                val itemContent = RestartableContent(-632812321, LazyItemContent(imageUrls, 3), true)
                (scope as LazyIntervalList).items(count, null, contentType, itemContent)
                Unit
            }
            25 -> {
                val node = p1 as JsonNode
                val holder = target as NodeHolder
                // Stores the node under the last entry of the holder's tags.
                holder.set(holder.tags.last() as String, node)
                Unit
            }
            26 -> {
                val scope = p1 as LazyItemsScope
                // Has the same shape as case 24, but uses a different content type argument and
                // LazyItemContent case 4.
                val imageUrls: List<String> = (target as PurchasedFenmeLia).imageUrls
                val count = imageUrls.size
                val contentType = IndexContentType(imageUrls, 18)
                val itemContent = RestartableContent(-632812321, LazyItemContent(imageUrls, 4), true)
                (scope as LazyIntervalList).items(count, null, contentType, itemContent)
                Unit
            }
            27 -> {
                val semantics = p1 as SemanticsTarget
                val elements = arrayOfNulls<String>(3)
                val p = target as LabelParts
                elements[0] = p.title
                elements[1] = p.subtitle
                elements[2] = p.detail
                // Null parts are dropped and the rest are joined with the default ", " separator;
                // for example, title "A", no subtitle and detail "B" give "A, B".
                SemanticsSetter.applyDescription(elements.filterNotNull().joinToString(), semantics)
                Unit
            }
            28 -> {
                val vm = target as OrderDetailViewModel
                // Retry until the refreshing state is stored without a concurrent change
                while (true) {
                    val stateFlow = vm.state
                    val currentState = stateFlow.value
                    val targetState = currentState as OrderDetailViewModelState
                    val newState = targetState.dataState.withRefreshingOrToLoadingOrNull()
                    // A null result means no new data state is needed, so the loop breaks without
                    // writing or launching anything.
                    if (newState != null) {
                        // compareAndSet fails if another writer replaced the value after it was
                        // read, and the loop then starts again from the fresh value.
                        if (!stateFlow.compareAndSet(currentState, targetState.copy(dataState = newState))) {
                            continue
                        }
                        // The refund request is launched only after the new state is stored, and
                        // at most once per call, because break follows.
                        CoroutineLauncher.launch(vm.viewModelScope, block = RefundRequestContinuation(vm, null))
                    }
                    break
                }
                Unit
            }
            else -> {
                val params = p1 as EventParamsBuilder
                // The screen is set to order details before the product is logged into the same
                // params.
                ScreenParams.putScreen(params, AnalyticsScreen.OrderDetails)
                val product = target as OrderProduct
                val price = product.price.value
                val quantity = product.quantity
                val brand = product.brand
                val productId = product.productId
                val productName = product.productName
                // Logs the product's id, name, brand, raw price value and quantity; the third and
                // last fields are left null and the fifth is true.
                AnalyticsLogger.productPurchasedFromOrderDetails(
                    params,
                    AnalyticsProduct(productId, productName, null, brand, true, price, quantity, null)
                )
                Unit
            }
        }
    }
}
