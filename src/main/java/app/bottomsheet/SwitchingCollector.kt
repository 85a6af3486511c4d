/*
 * Routes every value from a flow through one collector whose `emit` chooses its behaviour by
 * `type`, reading `first` and `second` as whatever that branch needs. The branches cover
 * forwarding a mapped value downstream, filtering, capturing a first match, tracking interactions,
 * resolving a theme mode, dispatching a deep link result and parsing override JSON. Each branch
 * casts `first`, `second` and `value` without any checks, so a collector built with a mismatched
 * `type` and arguments fails with a ClassCastException on its first `emit`. Types 5 and 6 end
 * upstream collection early by throwing AbortFlowException owned by this collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bottomsheet

import app.debug.InternalUserChecker
import app.deeplink.DeepLinkResult
import app.deeplink.DirectionResult
import app.deeplink.IntentResult
import app.host.ScreenHost
import app.navigation2.DirectionNavigator
import app.navigation.NavigationKeys
import app.preferences.PreferenceKeys
import app.remoteconfig.RemoteConfigOverridesStore
import app.theme.ThemeModeRepository
import com.evvolio.android.data.model.Email
import com.evvolio.android.remoteconfig.model.RemoteConfigDevelopmentOverrides
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch

/**
 * Flow collector whose behaviour is picked by [type]; [first] and [second] hold
 * what the chosen variant works with.
 */
class SwitchingCollector(
    val type: Int,
    val first: Any?,
    val second: Any?,
) : FlowCollector<Any?> {

    /**
     * Builds type 5 with the downstream in `first` and the predicate in `second`, which is the
     * reverse of this constructor's parameter order.
     */
    constructor(predicate: suspend (Any?) -> Boolean, downstream: FlowCollector<Any?>) :
        this(5, downstream, predicate)

    /**
     * Builds type 6 with the predicate in `first` and the result holder in `second`.
     */
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) :
        this(6, predicate, result)

    public override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                val downstream = first as FlowCollector<Any?>
                // The value must be a List, and the downstream collector is read from `first`.
                val items = value as List<*>
                // A cancelled sheet call is swallowed; the value is emitted on every path
                try {
                    (second as BottomSheetNavigator).sheetState.b()
                } catch (ignored: CancellationException) {
                } finally {
                    downstream.emit(gh.q_2.V0(items))
                }
            }
            1 -> {
                val interaction = value as h0.j_2
                val node = first as C0.y_2
                if (interaction is h0.q_2) {
                    if (node.D2) {
                        node.R0(interaction)
                    } else {
                        node.E2.a(interaction)
                    }
                } else {
                    // The handler is created only when `node.V1` is null and is then cached there,
                    // so later non-q_2 interactions reuse the same handler.
                    var handler = node.V1
                    if (handler == null) {
                        handler = C0.F_2(node.X, node.H1)
                        r1.g_2.k(node)
                        node.V1 = handler
                    }
                    handler.g(interaction, second as Vi.B_2)
                }
            }
            // Emits whatever `isInternalUser` returns for each emitted nullable Email.
            2 -> {
                (first as FlowCollector<Any?>)
                    .emit((second as InternalUserChecker).isInternalUser(value as Email?))
            }
            3 -> {
                // Reads the DIRECTION entry from the emitted preferences and wraps it in a
                // DirectionNavigator.
                val prefs = value as F2.b_2
                (first as FlowCollector<Any?>)
                    .emit(DirectionNavigator(prefs.c(NavigationKeys.DIRECTION)))
            }
            // Stores any throwable from the downstream emit in the holder before rethrowing it, so
            // after collection the holder shows that the failure came from downstream.
            4 -> {
                try {
                    (first as FlowCollector<Any?>).emit(value)
                } catch (ex: Throwable) {
                    (second as Ref.ObjectRef<Any?>).element = ex
                    throw ex
                }
            }
            5 -> {
                // Forwards values while the predicate holds; the first false result stops the
                // upstream instead of only skipping that value.
                if ((second as suspend (Any?) -> Boolean).invoke(value)) {
                    (first as FlowCollector<Any?>).emit(value)
                } else throw AbortFlowException(this@SwitchingCollector)
            }
            6 -> {
                // Values that fail the predicate are dropped; the first match is stored and stops
                // collection, and if nothing matches the holder keeps its earlier element.
                if ((first as suspend (Any?) -> Boolean).invoke(value)) {
                    (second as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this@SwitchingCollector)
                }
            }
            7 -> {
                // The action runs before forwarding, so if it throws, that value is never emitted.
                val mapped = first as FlowCollector<Any?>
                (second as suspend (Any?) -> Unit).invoke(value)
                mapped.emit(value)
            }
            8 -> {
                val prefs = value as F2.b_2
                val storedMode = prefs.c(PreferenceKeys.THEME_MODE_KEY)
                val downstream = first as FlowCollector<Any?>
                // A stored THEME_MODE_KEY always wins. Otherwise, if follow-system is null or
                // false, the remote default is used; if it is true, -1 is both saved and emitted.
                // Example: no stored mode and follow-system true gives -1.
                val themeMode = if (storedMode != null) {
                    storedMode
                } else {
                    val repository = second as ThemeModeRepository
                    if (prefs.c(PreferenceKeys.FOLLOW_SYSTEM_THEME_KEY) != true) {
                        // No stored mode: 1 for a light default, -1 otherwise
                        val defaultMode = if (repository.remoteConfigLoader.current().defaultLightTheme) 1 else -1
                        val synchronizer = repository.themeSynchronizer
                        if (synchronizer.featureToggle.isEnabled()) {
                            // The sync is launched in the synchronizer's own scope, so the emit
                            // below does not wait for it.
                            synchronizer.scope.launch { synchronizer.sync() }
                        }
                        defaultMode
                    } else {
                        repository.setThemeMode(-1)
                        -1
                    }
                }
                downstream.emit(themeMode)
            }
            9 -> {
                val interaction = value as h0.j_2
                // With two e_2 interactions followed by an f_2 whose `a()` is the first one, one
                // entry remains and the flag becomes true.
                val interactions = first as ArrayList<h0.j_2>
                if (interaction is h0.e_2) {
                    interactions.add(interaction)
                } else if (interaction is h0.f_2) {
                    interactions.remove(interaction.a())
                }
                (second as G0.f0_2).value = interactions.isNotEmpty()
            }
            10 -> {
                // The emitted name may be null when the preferences hold no entry for the key in
                // `second`.
                val name = (value as F2.b_2).c(second as F2.e_2<String>)
                (first as FlowCollector<Any?>).emit(name)
            }
            11 -> {
                when (val result = value as DeepLinkResult) {
                    is DirectionResult -> {
                        // A DirectionResult navigates on the host from `first`, while an
                        // IntentResult is handed to `p` on `second`.
                        val host = first as ScreenHost
                        gh.r_2.e0(host)
                        m0.c_2.E(host, result.direction)
                    }
                    is IntentResult -> (second as c4.G_2).p(result.intent)
                }
            }
            else -> {
                // Every type not matched above lands here, and a null value skips parsing.
                val json = value as String?
                var overrides: RemoteConfigDevelopmentOverrides? = null
                if (json != null) {
                    try {
                        overrides = (second as RemoteConfigOverridesStore).adapter
                            .fromJson(json)
                    } catch (error: Exception) {
                        // On a parse failure the raw JSON and a message are attached as keys and
                        // the error is reported, after which collection carries on with the
                        // default overrides.
                        val addKeys: (Z6.d_2) -> Unit = { keys -> keys.b("json", json) }
                        A1.S_2.B(arrayOf<Any>())
                        // Cancellation is not a parse failure: rethrow it
                        if (error is CancellationException) throw error
                        val crashlytics = Z6.b_2.a()
                        val keys = Z6.d_2()
                        addKeys(keys)
                        keys.b("message", "Failed to parse RemoteConfigDevelopmentOverrides")
                        val core = crashlytics.a
                        B5.a_2.w(core, error, keys.a.a, core.o.a)
                    }
                }
                (first as FlowCollector<Any?>)
                    .emit(overrides ?: RemoteConfigDevelopmentOverrides())
            }
        }
    }
}
