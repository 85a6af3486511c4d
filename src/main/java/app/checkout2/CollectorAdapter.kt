/*
 * Turns flow values into screen effects through one collector class whose integer kind picks the
 * action at construction time. Each emit casts both the stored target and the incoming value to
 * the types that kind expects, then either forwards the value (to a channel, a shared flow or a
 * state holder) or acts on an activity or widget. Kinds that finish an activity set a result
 * bundle first and then call finish. The two secondary constructors fix the kind for the lambda
 * and channel cases.
 */
package app.checkout2

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.GraphicsContext
import androidx.lifecycle.Lifecycle

import androidx.paging.CombinedLoadStates
import androidx.paging.compose.LazyPagingItems
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountViewEffect
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.PaymentAuthWebViewActivity
import com.evvolio.android.data.model.CompletionState
import com.evvolio.android.ui.routines.network.model.FenmeLia

import e4.e1_2

import java.util.ArrayList

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/** One flow collector for several screens; [kind] selects what is done with each value. */
class CollectorAdapter(
    val target: Any,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * The collector argument is not stored; only the action is kept, with kind 8, so every later
     * emit runs the action and ignores the emitted value.
     */
    constructor(collector: FlowCollector<*>, action: suspend () -> Unit) : this(action, 8)

    /**
     * Kind 10 forwards values with send, which suspends the collector while the channel cannot
     * take the value.
     */
    constructor(channel: SendChannel<Any?>) : this(channel, 10)

    /**
     * A target or value of the wrong type for the chosen kind fails the cast with a
     * ClassCastException, so callers must pair each kind with the matching target.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val clientSecret = value as String
                val env = target as oa.C_2
                // The client secret goes in the sixth argument; the other arguments come from the
                // target's own fields, so one target can serve many emitted secrets.
                env.b.a(oa.i_2(env.a.b as String, null, false, env.d, false, clientSecret, env.c))
            }
            1 -> {
                val params = target as Bj.h_2
                // The call on c runs only while the target's a holds true; emissions at other
                // times do nothing.
                if (params.a.value as Boolean) {
                    params.c.b()
                }
            }
            2 -> {
                (target as CardMultilineWidget)
                    .cardBrandView
                    .isCbcEligible = value as Boolean
            }
            3 -> {
                // Only true hides the progress bar; false leaves it as it is, so it is never shown
                // again from here.
                if (value as Boolean) {
                    val progressBar = (target as PaymentAuthWebViewActivity)
                        .h().b
                    progressBar.setVisibility(8)
                }
            }
            4 -> {
                (target as FocusRequester).b()
            }
            5 -> {
                val event = value as P9.g_2
                val activity = target as FinancialConnectionsSheetLiteActivity
                // The event must be one of three subtypes; any other subtype throws
                // NoWhenBranchMatchedException.
                if (event is P9.e_2) {
                    activity.a.loadUrl(event.a)
                } else if (event is P9.d_2) {
                    val linkAccountSession = event.a
                    val result = bundleOf(
                        Pair(
                            "com.stripe.android.financialconnections.ConnectionsSheetContract" +
                                ".extra_result",
                            linkAccountSession
                        )
                    )
                    // The result code is -1 and the session is put in the bundle under the
                    // contract's result key before the activity finishes.
                    activity.setResult(-1, Intent().putExtras(result))
                    activity.finish()
                } else if (event is P9.f_2) {
                    val link = event.a
                    // The title visibility and star button extras are written into the builder's
                    // intent before build, so the built intent carries them.
                    val builder = F.a0_2()
                    val extras = builder.c as Intent
                    extras.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
                    builder.j()
                    extras.putExtra(
                        "org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON",
                        true
                    )
                    val customTabsIntent = builder.b()
                    val uri = Uri.parse(link)
                    val intent = customTabsIntent.b as Intent
                    intent.setData(uri)
                    // The link is parsed and set as the data of the built intent, and that intent
                    // is started with the options bundle taken from the built object.
                    ContextCompat.startActivity(activity, intent, customTabsIntent.c as Bundle?)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            6 -> {
                // Null states are skipped for kinds 6, 7 and 15, so the activity only sees real
                // states.
                val state = value as X9.v_2?
                if (state != null) {
                    (target as GooglePayLauncherActivity)
                        .f(state)
                }
            }
            7 -> {
                val state = value as X9.Y_2?
                if (state != null) {
                    (target as GooglePayPaymentMethodLauncherActivity)
                        .f(state)
                }
            }
            8 -> {
                (target as suspend () -> Unit)()
            }
            9 -> {
                // Both sinks get the value, the shared flow first; that emit may suspend, which
                // delays the second call.
                emitToSink(value as gh.B_2)
            }
            10 -> {
                (target as SendChannel<Any?>).send(value)
            }
            11 -> {
                // If the target's channel is already closed, the exception is caught and this emit
                // returns normally.
                handleState(value as e4.V_2)
            }
            12 -> {
                (target as Channel<Unit>).trySend(value as Unit)
            }
            13 -> {
                (target as LazyPagingItems).d
                    .value = value as CombinedLoadStates
            }
            14 -> {
                val state = value as CollectBankAccountViewEffect
                val activity = target as CollectBankAccountActivity
                if (state is CollectBankAccountViewEffect.OpenConnectionsFlow) {
                    val launcher = activity.b
                    launcher.k(N9.e_2(state.b, state.a, state.c), state.d)
                } else if (state is CollectBankAccountViewEffect.FinishWithResult) {
                    val bundle = bundleOf(
                        Pair(
                            "com.stripe.android.payments.bankaccount.navigation" +
                                ".CollectBankAccountContract.extra_result",
                            CollectBankAccountContract.Result(state.result)
                        )
                    )
                    activity.setResult(-1, Intent().putExtras(bundle))
                    activity.finish()
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            15 -> {
                val state = value as oa.d_2?
                if (state != null) {
                    (target as PaymentLauncherConfirmationActivity)
                        .f(state)
                }
            }
            16 -> {
                val pair = value as Pair<*, *>
                val progress = pair.first as CompletionState
                val routine = pair.second as FenmeLia
                (target as kf.c_2).a(progress, routine)
            }
            17 -> {
                val env = target as t0.t_2
                if (Build.VERSION.SDK_INT >= 34) {
                    t0.h_2.a.a(env.x0(), env.a as View)
                }
            }
            18 -> {
                val state = value as Lifecycle.State
                // Lifecycle states are ordered, so this matches DESTROYED, INITIALIZED and
                // CREATED, meaning any state below STARTED.
                if (state <= Lifecycle.State.CREATED) {
                    val type = target as wg.k_2
                    val navigator = type.y
                    val androidResult = navigator.b()
                    // When the navigator returns a value it is handed to the graphics context's a;
                    // the navigator's d is cleared whether or not it returned one.
                    if (androidResult != null) {
                        (currentValueOf(type, LocalGraphicsContext) as GraphicsContext).a(androidResult)
                    }
                    navigator.d.value = null
                }
            }
            19 -> {
                val activeTools = value as Pi.b_2
                // Only entries whose c is true and whose a is not null are kept, in their original
                // order; for example, c flags true, false, true with non-null items give a list of
                // two.
                val confirmed = ArrayList<xj.A_2>(activeTools.size)
                activeTools.forEach { entry ->
                    val tool = entry as xj.Q_2
                    val item = if (tool.c) tool.a else null
                    if (item != null) {
                        confirmed.add(item)
                    }
                }
                (target as xj.v_2).c.o(confirmed)
            }
            else -> {
                // Every kind not listed above, including negative ones, ends here and overwrites
                // the target's h with the value.
                val state = value as Pi.f_2
                (target as wj.j_2).h.value = state
            }
        }
    }

    suspend fun emitToSink(value: gh.B_2) {
        val adapter = target as A7.a_2
        (adapter.b as MutableSharedFlow).emit(value)
        (adapter.a as C4.H_2).M(value)
    }

    suspend fun handleState(state: e4.V_2) {
        try {
            (target as e1_2).a.j(state)
        } catch (e: ClosedSendChannelException) {
            // The receiving channel is closed; the value is dropped.
        }
    }
}
