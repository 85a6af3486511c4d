/*
 * Packs many zero-argument callbacks into one class: each instance captures an integer kind and
 * two untyped values, and invoke casts those values to whatever types the selected branch expects
 * before acting on them. Most branches forward a captured item to a captured callback and return
 * Unit. Others cancel a job and detach a view, launch coroutines, navigate, fetch handlers by
 * reflection, build descriptors or swap a component, and one group returns a helper's result.
 * Callers must pair each kind with matching argument types, because a mismatch throws
 * ClassCastException only when invoke runs, not at construction.
 */
package app.compose

import android.content.Context
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.navigation.serialization.RouteEncoder
import choices.ChoiceItem
import com.evvolio.android.data.model.QuestionnaireDescription
import com.evvolio.android.data.model.SkinBodyPart
import destinations.StartDestination
import app.ui.util.UiHelpers
import entries.EntryItem
import features.FeatureGate
import filters.FilterItem
import io.intercom.android.sdk.blocks.ConversationRatingCard
import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow
import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsRow
import io.intercom.android.sdk.m5.helpcenter.states.CollectionRowData
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleResultRowComponentKt
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleRowComponentKt
import io.intercom.android.sdk.m5.helpcenter.ui.components.CollectionRowComponentKt
import io.intercom.android.sdk.m5.home.ui.HomeScreenKt
import io.intercom.android.sdk.models.CountryAreaCode
import io.intercom.android.sdk.models.PoweredBy
import io.intercom.android.sdk.survey.model.SurveyData
import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.EmojiQuestionKt
import io.intercom.android.sdk.ui.coil.PdfDecoder
import io.intercom.android.sdk.ui.component.MediaPickerButtonKt
import io.intercom.android.sdk.views.compose.TextAttributeCollectorKt
import items.ListItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import navigation.Navigator
import options.OptionItem
import overlays.AttachedView
import app.home2.GlobalErrorPresenter
import app.home2.HomeViewModel
import producers.ProducerTask
import app.navargs2.ModelRegistry
import results.ParcelableResult
import results.ResultConsumer
import rows.ItemRow
import rows.TextRow
import selections.SelectionItem
import sheets.ActionSheetTask
import sheets.ActionSheetViewModel
import tasks.CallbackTask

/**
 * kind picks the branch in invoke, and arg1 and arg2 are stored untyped. Any kind outside 0 to 28
 * falls into the final else branch.
 */
class SwitchFunction0(
    private val kind: Int,
    private val arg1: Any?,
    private val arg2: Any?,
) : () -> Any? {
    /**
     * Fixes kind 10 and stores the arguments swapped, callback into arg1 and scope into arg2,
     * because branch 10 reads them in that order.
     */
    constructor(
        scope: aj.d_2,
        callback: Function1<*, Unit>
    ) : this(10, callback, scope)

    override fun invoke(): Any? {
        when (kind) {
            // Kinds 0, 1, 3, 7, 22 and 26 all pass arg2 unchanged to the callback in arg1 and
            // return Unit. Kinds 2 and 9 first read a field from the row in arg2.
            0 -> {
                (arg1 as Function1<OptionItem, Unit>).invoke(arg2 as OptionItem)
                return Unit
            }

            1 -> {
                (arg1 as Function1<ChoiceItem, Unit>).invoke(arg2 as ChoiceItem)
                return Unit
            }

            2 -> {
                val item = (arg2 as ItemRow).item
                (arg1 as Function1<ListItem, Unit>).invoke(item)
                return Unit
            }

            3 -> {
                (arg1 as Function1<SelectionItem, Unit>).invoke(arg2 as SelectionItem)
                return Unit
            }

            // The job is cancelled before its view is removed from the container that holds it.
            4 -> {
                (arg1 as Job).cancel(null)
                val attached = arg2 as AttachedView
                attached.container.removeView(attached.view)
                return Unit
            }

            // The shared BooleanRef limits this to one launch per ref. The first call launches
            // ProducerTask, which receives the same ref, and then sets the flag. Later calls with
            // that ref find it true and do nothing.
            5 -> {
                val hasCalled = arg1 as Ref.BooleanRef
                if (!hasCalled.element) {
                    val scope = arg2 as ProducerScope<*>
                    scope.launch(block = ProducerTask(scope, hasCalled, null))
                    hasCalled.element = true
                }
                return Unit
            }

            // The Parcelable is wrapped in a ParcelableResult with true as its second argument
            // before it is handed to the consumer.
            6 -> {
                val parcelable = arg2 as Parcelable
                val result = ParcelableResult(parcelable, true)
                (arg1 as ResultConsumer).accept(result)
                return Unit
            }

            7 -> {
                (arg1 as Function1<EntryItem, Unit>).invoke(arg2 as EntryItem)
                return Unit
            }

            // X0.i_2.a runs on arg1 before the navigator moves to StartDestination.instance,
            // passing null as the second navigate argument.
            8 -> {
                X0.i_2.a(arg1 as X0.i_2)
                val destination = StartDestination.instance
                (arg2 as Navigator).navigate(destination, null)
                return Unit
            }

            9 -> {
                val text = (arg2 as TextRow).text
                (arg1 as Function1<String, Unit>).invoke(text)
                return Unit
            }

            // Wraps the callback in a CallbackTask and launches it on arg2; invoke returns without
            // waiting for the task.
            10 -> {
                val emitter = arg1 as Function1<*, Unit>
                val block = CallbackTask(emitter, null)
                (arg2 as aj.d_2).launch(block = block)
                return Unit
            }

            // Kinds 11 to 20 hand both captures to a helper and return its result as the lambda's
            // value, instead of Unit.
            11 -> {
                return ConversationRatingCard.a(
                    arg1 as ConversationRatingCard,
                    arg2 as Context
                )
            }

            12 -> {
                return ArticleResultRowComponentKt.a(
                    arg1 as Function1<Any?, Unit>,
                    arg2 as ArticleSearchResultRow.ArticleResultRow
                )
            }

            13 -> {
                val row = arg2 as CollectionDetailsRow.ArticleRow
                return ArticleRowComponentKt.c(
                    arg1 as Function1<Any?, Unit>,
                    row
                )
            }

            14 -> {
                return CollectionRowComponentKt.a(
                    arg1 as Function1<Any?, Unit>,
                    arg2 as CollectionRowData
                )
            }

            15 -> {
                return HomeScreenKt.b(arg1 as PoweredBy, arg2 as Context)
            }

            16 -> {
                val function = arg1 as Function1<Any?, Unit>
                return SingleChoiceQuestionKt.a(arg2 as MutableState<*>, function)
            }

            17 -> {
                return EmojiQuestionKt.b(
                    arg1 as Function1<Any?, Unit>,
                    arg2 as SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.EmojiRatingOption
                )
            }

            18 -> {
                val flag = arg2 as Ref.BooleanRef
                return PdfDecoder.a(arg1 as PdfDecoder, flag)
            }

            19 -> {
                return MediaPickerButtonKt.c(arg1 as () -> Unit, arg2 as f.l)
            }

            20 -> {
                return TextAttributeCollectorKt.c(
                    arg1 as AttributeData,
                    arg2 as CountryAreaCode
                )
            }

            // When ka.a_2's field d is false, the empty map is returned untouched. Otherwise the
            // class's static INSTANCE is read, and the result of its no-argument get method is
            // cast to Map.
            21 -> {
                val includeHandlers = (arg1 as ka.a_2).d
                var handlers: Map<*, *> = emptyMap<Any?, Any?>()
                if (includeHandlers) {
                    // The payment sheet handlers are looked up reflectively; a failure is reported.
                    try {
                        val instance = Class.forName("com.stripe.android.paymentsheet.PaymentSheetNextActionHandlers")
                            .getDeclaredField("INSTANCE").get(null)
                        val registry = instance.javaClass.getDeclaredMethod("get").invoke(instance)
                        handlers = registry as Map<*, *>
                    } catch (e: Exception) {
                        val reporter = ja.a_2.a(arg2 as Context)
                        val event = ja.d_2.PAYMENT_SHEET_AUTHENTICATORS_NOT_FOUND
                        X9.b_2.N(reporter, event, Nm.g_2.D(e), null, 4)
                    }
                }
                return handlers
            }

            22 -> {
                (arg1 as Function1<SkinBodyPart, Unit>).invoke(arg2 as SkinBodyPart)
                return Unit
            }

            // Both lookups go through Q6.b_2.H before the gate is checked. When the gate is
            // enabled, the state is set to false first and ActionSheetTask is then launched in the
            // view model's scope. Otherwise only the presenter's show runs.
            23 -> {
                val visible = arg1 as MutableState<Boolean>
                val viewModel = arg2 as ActionSheetViewModel
                val presenter = Q6.b_2.H(GlobalErrorPresenter::class.java)
                if ((Q6.b_2.H(FeatureGate::class.java).value as FeatureGate).isEnabled()) {
                    visible.value = false
                    viewModel.viewModelScope.launch(block = ActionSheetTask(viewModel, null))
                } else {
                    (presenter.value as HomeViewModel).show()
                }
                return Unit
            }

            // The route is the fixed prefix followed by the description encoded as JSON and then
            // passed through RouteEncoder.encode, for example
            // "questionnaire_description_bottom_sheet/<encoded JSON>".
            24 -> {
                val description = arg2 as QuestionnaireDescription
                val direction = UiHelpers.direction(
                    "questionnaire_description_bottom_sheet/" +
                        RouteEncoder.encode(ModelRegistry.instance.json.encode(description))
                )
                gh.r_2.X(arg1 as Navigator, direction)
                return Unit
            }

            // Returns lj.p_2.q called with the name in arg1, pj.c_2.c, an empty type-parameter
            // array, and a builder made from arg2 with 0.
            25 -> {
                val kindOfDescriptor = pj.c_2.c
                val typeParameters = arrayOf<pj.g_2>()
                val builder = nj.d_2(arg2 as nj.e_2, 0)
                return lj.p_2.q(arg1 as String, kindOfDescriptor, typeParameters, builder)
            }

            26 -> {
                (arg1 as Function1<FilterItem, Unit>).invoke(arg2 as FilterItem)
                return Unit
            }

            // Adds an entry only when the map in factory.c has no value for the key and factory.b
            // is true. Once stored, later calls with the same key skip creation, so factory.a runs
            // once per key.
            27 -> {
                val factory = arg1 as pm.c_2
                val values = factory.c
                val context = arg2 as M6.c_2
                val scope = context.b as vm.a_2?
                if (values[scope?.b] == null && factory.b) {
                    factory.c[scope!!.b] = factory.a(context)
                }
                return Unit
            }

            // Returns serializer.b when it is set. Otherwise it builds a new rj.u_2 sized to the
            // entry count and adds each entry's name with false, in order; three entries give size
            // 3 and three k calls. The new value is returned without being stored back.
            28 -> {
                val serializer = arg1 as rj.v_2
                var descriptor: rj.X_2? = serializer.b
                if (descriptor == null) {
                    val entries = serializer.a
                    val created = rj.u_2(arg2 as String, entries.size)
                    for (entry in entries) {
                        created.k(entry.name, false)
                    }
                    descriptor = created
                }
                return descriptor
            }

            else -> {
                // Nothing happens unless owner and replacement are both non-null and replacement
                // is not equal to the current owner.e.
                val owner = arg1 as a8.b_2?
                val current = owner?.e
                val replacement = arg2 as sc.m?
                if (current != replacement && owner != null && replacement != null) {
                    // These calls act on the old component while owner.e still points to it, which
                    // is why they come before the reassignment.
                    owner.e.e(null)
                    owner.e.i(null)
                    owner.c.a()
                    owner.b.a()
                    owner.e.h()
                    // From here on owner.e is the replacement, so the following calls set it up,
                    // with owner.k first and owner.j later, before owner.a runs last.
                    owner.e = replacement
                    replacement.c()
                    owner.e.e(owner.k)
                    owner.e.a()
                    owner.e.g()
                    owner.e.i(owner.j)
                    owner.e.d()
                    owner.e.b()
                    owner.a()
                }
                return Unit
            }
        }
    }
}
