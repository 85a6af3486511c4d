/*
 * Dispatches on `kind` to one of many unrelated callbacks, with `first` and `second` as captured
 * values and `p1` as the argument each callback receives. Each branch casts `first`, `second` and
 * `p1` to the types it expects. The creator must therefore pair every kind with matching captured
 * values and a matching argument, or the call fails with ClassCastException. Some branches only
 * cause side effects and return Unit. Others build and return a value, such as a disposal
 * callback, a selection state, a content transform, a starter, a boolean, a Job or a pause result.
 * Invocations share no state beyond the captured objects themselves.
 */
package app.continuation

import actions.ActionCallback
import actions.SectionBlock
import android.content.Context
import android.webkit.WebView
import androidx.camera.core.CameraState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.sqlite.SQLiteConnection
import answers.QuestionAnswer
import areas.Area
import areas.AreaAnchor
import authentication.AuthenticatorState
import catalog.ProductAction
import challenge.ChallengeOutcome
import checkout.StoredPaymentMethod
import clustering.MarkerCluster
import clustertasks.ZoomToClusterTask
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import com.evvolio.android.data.model.dataOrNull
import completion.CompletionSignal
import composer.ComposerCallbacks
import composer.ComposerState
import composition.ComposableBlock
import contenttypes.ListContentType
import app.navigation.destinations.ReviewFormScreenDestination
import disposal.DisposeCallback
import effectresults.PauseOrDisposeResult
import entryhandlers.EntryHandler
import forms.ListSections
import forms.QuestionTypes
import headers.HeaderBlock
import hosts.StarterHost
import indexing.IndexStore
import indexing.OffsetStore
import infoitems.InfoListComposables
import infoitems.KeyedItemLambda
import infolist.InfoListState
import injection.InstanceProvider
import input.ItemController
import itemrows.ItemRowContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lazylist.IntervalContent
import lazylist.ListBuilderScope
import listentries.ListEntry
import listitems.ItemLookup
import mapconfig.MapConfig
import app.navigation2.AppNavigator
import com.stripe.android.payments.DefaultReturnUrl
import navigationentries.NavigationEntry
import org.json.JSONObject
import parsing.PaymentMethodParser
import paymentmethods.PaymentMethodLoader
import payments.IntentDetails
import payments.SetupConfirmation
import pickuppoints.PickupPointDaoImpl
import questionnaire.QuestionnaireUiState
import questions.QuestionnaireViewModel
import routes.HomeRoute
import routing.navigate
import rows.RowContent
import selection.SavedSelection
import selection.SelectionState
import semantics.SemanticsKeys
import semantics.SemanticsReceiver
import shop.OpenItemTask
import shop.ShopViewModel
import shopactions.ShopActions
import specs.AnimationSpecification
import starters.LegacyStarter
import starters.ModernStarter
import threeds.ChallengeResultTask
import tracking.ScreenTracker
import transforms.Transforms
import transitions.SizeSpecs
import transitions.SizeTransformSpec
import transitions.TransitionScope

/**
 * Holds the branch selector and two captured values. Any `kind` not matched by the explicit
 * branches falls through to the camera-permission branch at the end, so an unknown kind does not
 * fail.
 */
class ActionFunction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 reports a setup-intent confirmation to analytics. The error message comes
                // from the Result, and the source type is the confirmation's payment method code,
                // which is null when the payment method is null.
                val result = p1 as Result<*>
                val reporter = first as SetupIntentReporter
                val sourceType = (second as SetupConfirmation).paymentMethod?.code
                val errorMessage = reporter.errorMessage(result)
                val factory = reporter.analyticsEventFactory
                // The nulls and the trailing integer are positional arguments forwarded unchanged,
                // so their meaning is set by createEvent.
                val event = AnalyticsEventFactory.createEvent(
                    factory,
                    PaymentAnalyticsEvent.SetupIntentConfirm,
                    null,
                    sourceType,
                    null,
                    errorMessage,
                    26,
                )
                reporter.analyticsSender.send(event)
                Unit
            }

            1 -> {
                // Kind 1 registers one lazy-list interval covering every element of the captured
                // list. Size gives the item count and ItemLookup the content type per index. No
                // key function is passed, so items are identified by position.
                val scope = p1 as ListBuilderScope
                val items = first as List<*>
                val size = items.size
                val contentType = ItemLookup(items, 27)
                val controller = second as ItemController
                val content = ItemRowContent(0, items, controller)
                val itemContent = ComposableBlock(-1091073711, content, true)
                (scope as IntervalContent).addItems(size, null, contentType, itemContent)
                Unit
            }

            2 -> {
                (first as CompletionSignal).complete(null)
                Unit
            }

            3 -> {
                // Kinds 3 and 4 store the int argument under the captured key `second`, in the
                // offset store or the index store respectively.
                val integer = p1 as Int
                (first as OffsetStore).offsets.put(second, integer)
                Unit
            }

            4 -> {
                val integer = p1 as Int
                (first as IndexStore).indices.put(second, integer)
                Unit
            }

            5 -> {
                val integer = p1 as Int
                // Kind 5 builds the review-form destination from the captured string and the int
                // argument. For second "abc" and p1 3, the destination receives ("abc", 3).
                val direction = ReviewFormScreenDestination(second as String, integer)
                (first as AppNavigator).navigate(direction)
                Unit
            }

            6 -> {
                // Branches on the ordinal of the action's type: 0 opens the product, 1 sets its
                // quantity to zero, and any other ordinal throws NoWhenBranchMatchedException.
                val action = p1 as ProductAction
                val type = action.type.ordinal
                val viewModel = first as ShopViewModel
                val productId = action.productId
                when (type) {
                    0 -> {
                        // The item-opening coroutine starts only when the state holds data and the
                        // catalog contains the product. openProduct on the shop actions still runs
                        // on every ordinal-0 call, even when the catalog is absent or the item is
                        // not found.
                        val catalog = viewModel.state.value.dataOrNull
                        if (catalog != null) {
                            val item = ShopViewModel.findItem(catalog, productId)
                            if (item != null) {
                                viewModel.viewModelScope.launch(block = OpenItemTask(viewModel, item, null))
                            }
                        }
                        (second as ShopActions).openProduct(productId)
                    }

                    // The quantity comes first and the product id second.
                    1 -> viewModel.setQuantity(0, productId)
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            7 -> {
                // Kind 7 registers an observer built from the tracker and entry on the entry's
                // lifecycle. It returns a DisposeCallback built from the entry and that same
                // observer instance rather than Unit.
                val entry = first as NavigationEntry
                val tracker = second as ScreenTracker
                val observer = androidx.lifecycle.t_2(3, tracker, entry)
                entry.lifecycle.addObserver(observer)
                DisposeCallback(1, entry, observer)
            }

            8 -> {
                val intent = p1 as IntentDetails
                val stored = second as StoredPaymentMethod
                val json = stored.paymentMethodJson
                val loader = first as PaymentMethodLoader
                // Any exception from building the JSONObject or from parsing is logged and becomes
                // null instead of propagating.
                val paymentMethod = try {
                    PaymentMethodParser.parse(JSONObject(json))
                } catch (e: Exception) {
                    loader.logger.error("Failed to parse PaymentMethod", e)
                    null
                }
                // A failed parse still yields a SelectionState for the intent, only with a null
                // saved selection. Label, detail and the selected flag are copied from the stored
                // record only when parsing succeeded.
                val selection = if (paymentMethod != null) {
                    SavedSelection(paymentMethod, stored.label, stored.detail, stored.isSelected)
                } else {
                    null
                }
                SelectionState(intent, null, selection)
            }

            9 -> {
                // Kind 9 builds a content transform. Enter joins the transition one helper makes
                // from fadeSpec with a slide-in using slideSpec. Exit joins the transition a
                // second helper makes from the same fadeSpec with a slide-out using the same
                // integer arguments.
                val scope = p1 as TransitionScope
                val fadeSpec = first as AnimationSpecification
                val enter = androidx.compose.animation.b_2.f(fadeSpec, 2)
                val slideSpec = second as AnimationSpecification
                val transform = Transforms.together(
                    enter.plus(TransitionScope.slideIn(scope, 3, slideSpec, 4)),
                    androidx.compose.animation.b_2.g(fadeSpec, 2)
                        .plus(TransitionScope.slideOut(scope, 3, slideSpec, 4)),
                )
                // The size transform is replaced after construction, with its flag false and the
                // default size spec, before the transform is returned.
                transform.sizeTransform = SizeTransformSpec(false, SizeSpecs.defaultSpec)
                transform
            }

            10 -> {
                // Kind 10 starts ChallengeResultTask in the activity's lifecycle scope and returns
                // the launched Job, not Unit.
                val challengeResult = p1 as ChallengeOutcome
                val activity = first as Stripe3ds2TransactionActivity
                val scope = activity.lifecycleScope
                val viewModel = second as androidx.lifecycle.z0
                scope.launch(block = ChallengeResultTask(activity, challengeResult, viewModel, null))
            }

            11 -> {
                val host = p1 as StarterHost
                // Kind 11 queries the provider on every call. If the authenticator state holds a
                // result launcher, the modern starter wraps it. Otherwise the legacy starter is
                // built from the host argument and the captured return URL.
                val launcher = ((first as InstanceProvider).get() as AuthenticatorState).resultLauncher
                if (launcher != null) {
                    ModernStarter(launcher)
                } else {
                    LegacyStarter(host, second as DefaultReturnUrl)
                }
            }

            12 -> {
                val answerId = p1
                // Kind 12 does nothing while the questionnaire UI state is locked. The answer id
                // stays untyped, since open answers store it as is.
                if (!((second as MutableState<*>).value as QuestionnaireUiState).isLocked) {
                    val stateFlow = (first as QuestionnaireViewModel).state
                    val questionType: Number? =
                        (stateFlow.value.currentQuestion as QuestionAnswer?)?.question?.questionType
                    stateFlow.update {
                        stateFlow.value.copy(
                            currentQuestion = (stateFlow.value.currentQuestion as QuestionAnswer?)?.let { current ->
                                current.copy(
                                    answer = if (questionType != null && QuestionTypes.isSingleChoice(questionType.toInt())) {
                                        listOf(answerId)
                                    } else if (questionType != null && QuestionTypes.isMultipleChoice(questionType.toInt())) {
                                        // Multiple choice: toggle the answer within the current selection
                                        if ((stateFlow.value.currentQuestion as QuestionAnswer?)?.answer == null) {
                                            listOf(answerId)
                                        } else {
                                            // Toggle example: selection [a, b] with a clicked
                                            // gives [b]. Selection [b] with b clicked gives null,
                                            // because removal would leave an empty list. Selection
                                            // [b] with c clicked gives [b, c].
                                            val selectedIds =
                                                (stateFlow.value.currentQuestion as QuestionAnswer?)?.answer as List<*>
                                            if (selectedIds.contains(answerId)) {
                                                if ((selectedIds - answerId).isEmpty()) null else selectedIds - answerId
                                            } else {
                                                selectedIds + answerId
                                            }
                                        }
                                    } else if (questionType != null && QuestionTypes.isOpenAnswer(questionType.toInt())) {
                                        answerId
                                    } else {
                                        listOf(answerId)
                                    }
                                )
                            }
                        )
                    }
                }
                Unit
            }

            13 -> {
                // Kind 13 inserts every non-null entity with one prepared statement. Each row is
                // bound, executed by step, then reset so the statement can be bound again for the
                // next entity. `use` closes the statement even if a step throws.
                val connection = p1 as SQLiteConnection
                val adapter = (first as PickupPointDaoImpl).insertAdapter
                val entities = second as ArrayList<*>
                // With OR ABORT, a constraint violation such as a duplicate id makes step throw,
                // which ends the loop. Rows stepped earlier are not undone by this loop.
                connection.prepare(
                    "INSERT OR ABORT INTO `PickupPoint` (`id`,`countryId`,`shippingProviderId`,`city`,`street`,`house`,`name`,`latitude`,`longitude`,`zip`,`status`,`url`,`addressFts`,`openingHours_monday`,`openingHours_tuesday`,`openingHours_wednesday`,`openingHours_thursday`,`openingHours_friday`,`openingHours_saturday`,`openingHours_sunday`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
                ).use { statement ->
                    for (entity in entities) {
                        // Null elements are skipped without error.
                        if (entity != null) {
                            adapter.bind(statement, entity)
                            statement.step()
                            statement.reset()
                        }
                    }
                }
                Unit
            }

            14 -> {
                // Kind 14 registers one interval with both a key selector and a content-type
                // selector over the entries. It then appends an "info" section with the shared
                // header after those items.
                val scope = p1 as ListBuilderScope
                val state = first as InfoListState
                val entries = state.entries
                val keySelector = io.intercom.android.sdk.api.d_2(28)
                val typeSelector = io.intercom.android.sdk.api.d_2(29)
                val size = entries.size
                val key = KeyedItemLambda(0, keySelector, entries)
                val contentType = KeyedItemLambda(1, typeSelector, entries)
                val callback = second as Function1<*, *>
                val content = RowContent(entries, state, callback, 7)
                val itemContent = ComposableBlock(-632812321, content, true)
                (scope as IntervalContent).addItems(size, key, contentType, itemContent)
                ListSections.section(scope, "info", InfoListComposables.header)
                Unit
            }

            15 -> {
                // The first callback runs only when every entry in the result map is true. An
                // empty map also runs it, because `all` on an empty map is true.
                val permissions = p1 as Map<*, Boolean>
                if (permissions.all { it.value }) {
                    (first as () -> Unit)()
                } else {
                    (second as () -> Unit)()
                }
                Unit
            }

            16 -> {
                // Kind 16 moves the camera straight to the captured coordinates, at the zoom taken
                // from the map config.
                val cameraState = p1 as CameraState
                val zoom = (second as MapConfig).zoom
                val position = CameraPosition.fromLatLngZoom(first as LatLng, zoom)
                cameraState.moveTo(position)
                Unit
            }

            17 -> {
                // Kind 17 launches the zoom task in the captured scope and returns at once, before
                // the camera move finishes.
                val cluster = p1 as MarkerCluster
                val position = cluster.position
                val scope = first as CoroutineScope
                val cameraState = second as CameraState
                scope.launch(block = ZoomToClusterTask(cameraState, position, null))
                Unit
            }

            18 -> {
                val clusters = p1 as Set<*>
                // Kind 18 forwards the cluster set with the camera position read at call time, so
                // later camera moves are not reflected in it.
                val position = (second as CameraState).positionState.value
                (first as (CameraPosition, Set<*>) -> Unit)(position, clusters)
                Unit
            }

            19 -> {
                val webView = p1 as WebView
                val shouldLoad = second as MutableState<Boolean>
                // The flag is cleared before loading, so the URL loads only on the first call
                // after the flag becomes true. Later calls do nothing until something sets it true
                // again.
                if (shouldLoad.value) {
                    shouldLoad.value = false
                    webView.loadUrl(first as String)
                }
                Unit
            }

            20 -> {
                val receiver = p1 as SemanticsReceiver
                // Kind 20 reads a string resource as the label and exposes the captured lambda as
                // the single entry in the receiver's custom accessibility actions.
                val label = (first as Context).getString(2131951789)
                val onAction = second as () -> Unit
                val callback = ActionCallback(onAction, 15)
                val customActions = listOf(AccessibilityAction(label, callback))
                SemanticsKeys.customActions.set(receiver, customActions)
                Unit
            }

            21 -> {
                // Kind 21 adds items in a fixed list order: the header, one row per attachment, a
                // section built from the state, then one built from the callbacks. Reordering
                // these calls reorders the list.
                val scope = p1 as ListBuilderScope
                val callbacks = second as ComposerCallbacks
                val state = first as ComposerState
                val header = HeaderBlock(12, callbacks, state)
                ListBuilderScope.addItem(scope, null, ComposableBlock(-2135882461, header, true), 3)
                val attachments = state.attachments
                val size = attachments.size
                val contentType = ListContentType(4, attachments)
                val content = RowContent(attachments, state, callbacks, 8)
                val itemContent = ComposableBlock(-1091073711, content, true)
                (scope as IntervalContent).addItems(size, null, contentType, itemContent)
                val stateSection = SectionBlock(state, 21)
                ListBuilderScope.addItem(scope, null, ComposableBlock(-1481490292, stateSection, true), 3)
                val callbackSection = SectionBlock(callbacks, 22)
                ListBuilderScope.addItem(scope, null, ComposableBlock(-1616072981, callbackSection, true), 3)
                Unit
            }

            22 -> {
                val area = p1 as Area
                (second as AreaAnchor?) == null || area.bounds.top() < 0.0f
            }

            23 -> {
                val entry = p1 as ListEntry
                // Entries whose target equals HomeRoute go to openHome. Every other entry goes to
                // the entry handler.
                if (entry.target == HomeRoute) {
                    (first as ShopActions).openHome()
                } else {
                    (second as EntryHandler).open(entry)
                }
                Unit
            }

            else -> {
                // The default branch covers every kind not listed above. checkSelfPermission
                // returns 0 (PERMISSION_GRANTED) only when the camera permission is granted, so
                // the captured state becomes true only then, and a new PauseOrDisposeResult is
                // returned.
                val hasCameraAccess =
                    ContextCompat.checkSelfPermission(first as Context, "android.permission.CAMERA") == 0
                (second as MutableState<Boolean>).value = hasCameraAccess
                PauseOrDisposeResult()
            }
        }
    }
}
