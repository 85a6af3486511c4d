/*
 * One function object whose behaviour is chosen by an integer kind. invoke casts target and p1 to
 * the types that kind expects, so a wrong pairing fails with a ClassCastException. Each branch
 * either returns a value or runs for its side effects and returns Unit. Callers must build each
 * instance with the kind that matches the target they pass.
 */
package questionnaire

import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import app.customlist.CustomListProductsResult
import app.host.ActivityStarterHost
import notifications.NotificationStateTracker
import app.payment.PaymentRelayFactory
import payment.relay.PaymentRelayLauncher
import app.scanner.SelectionBuffer
import com.google.firebase.analytics.ParametersBuilder
import com.google.android.gms.internal.mlkit_vision_barcode.zzu
import com.google.android.gms.internal.mlkit_vision_barcode.zzyb
import com.evvolio.android.ui.routines.network.model.FenmeLiaQuestionId

class MultiActionFunction(private val target: Any, private val kind: Int) : (Any?) -> Any {
    constructor(target: app.layout4.I_2, layer: GraphicsLayer) : this(target, 1)

    override fun invoke(p1: Any?): Any {
        when (kind) {
            // Maps a page index to the id of the question at that index; an index outside
            // questions throws.
            0 -> { val q = (target as ui.routines.questionnaire.FenmeLiaQuestionnaireData).questions; return FenmeLiaQuestionId(q[p1 as Int].questionId) }
            1 -> { val scope = target as app.layout4.I_2; scope.b(); return Unit }
            2 -> {
                val analytics = p1 as ParametersBuilder
                val channelHelper = target as NotificationStateTracker
                val nm = channelHelper.notificationManager
                analytics.param("enabled", nm.areNotificationsEnabled().toString())
                val groups = nm.getNotificationChannelGroupsCompat()
                analytics.param("groups", groups.map { group ->
                    bundleOf("id" to group.id, "enabled" to !group.isBlocked)
                }.toTypedArray())
                val channels = nm.getNotificationChannelsCompat()
                analytics.param("channels", channels.map { channel ->
                    bundleOf("id" to channel.id, "importance" to channel.importance, "enabled" to (channel.importance > NotificationManagerCompat.IMPORTANCE_NONE))
                }.toTypedArray())
                // All-enabled needs the app-level switch on, no blocked group, and every channel
                // inside each group above IMPORTANCE_NONE; channels outside any group are not
                // checked here.
                val allEnabled = nm.areNotificationsEnabled() && nm.getNotificationChannelGroupsCompat().all { group ->
                    !group.isBlocked && group.channels.all { channel ->
                        channel.importance > NotificationManagerCompat.IMPORTANCE_NONE
                    }
                }
                analytics.param("allEnabled", allEnabled.toString())
                return Unit
            }
            // A null bitmap hides the view with GONE, so it takes no space in the layout.
            3 -> { val qrView = target as android.widget.ImageView; val qrBitmap = p1 as android.graphics.Bitmap?; if (qrBitmap != null) { qrView.visibility = android.view.View.VISIBLE; qrView.setImageBitmap(qrBitmap) } else { qrView.visibility = android.view.View.GONE }; return Unit }
            4 -> { val host = p1 as ActivityStarterHost; target as PaymentRelayFactory; return PaymentRelayLauncher(host = host) }
            // Acts as a sliding window of size maxSize: each non-null value is appended, evicting
            // the oldest once full. The selected and dispatch callbacks fire only when the window
            // is full, all entries are equal, and that value differs from stateAction(); the
            // window is then cleared. For example, with maxSize 3, receiving A, A, A dispatches A
            // once and empties the buffer.
            5 -> { val results = p1 as List<r8.a_2>?; if (!results.isNullOrEmpty()) { val focusResult = results[0]; val focusResult2: t8.j_2 = focusResult.a; val focusInfo = when (focusResult2.a) { 0 -> (focusResult2.b as zzyb).zzm(); else -> (focusResult2.b as zzu).zzb }; val state = target as SelectionBuffer; if (focusInfo != null) { if (state.items.size < state.maxSize) { state.items.add(focusInfo) } else { state.items.removeAt(0); state.items.add(focusInfo) } }; if (state.items.toSet().size == 1) { if (state.items.size == state.maxSize) { if (state.items[0] != state.stateAction()) { state.onSelected(state.items[0]); state.onDispatch(state.items[0]); state.items.clear() } } } }; return Unit }
            else -> { val result = p1 as CustomListProductsResult; val viewModel = target as ui.customlist.CustomListsViewModel; viewModel.handleResult(result.formResult); return Unit }
        }
    }
}
