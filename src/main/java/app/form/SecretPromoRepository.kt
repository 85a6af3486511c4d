/*
 * Exposes the stored secret promo as a presentable StateFlow, and starts saves and clears of it.
 * Reads go from the preferences flow through an access-token and marketplace gate, then Moshi
 * parsing on the IO dispatcher, then an expiry check. Saves are handed to SaveSecretPromoState,
 * which uses the internal key, adapter and monitor declared here. Clearing removes the stored
 * entry and cancels the reminder alarm.
 */
package app.form

import android.app.PendingIntent
import android.content.Intent
import app.analytics.EventLogger as Analytics
import payment.preferences.PreferencesRepository as ActiveSessionRequester
import app.country2.MarketplaceEnabledChecker as IsMarketplaceEnabledUseCase
import app.analytics2.MonitorBuilder
import app.analytics2.MonitorType
import app.form.SecretPromoManager as CheckoutConfigSource
import app.promo.PromoPresentableState
import cart2.DeliveryDurationCalculator as ThreeDSecureIntegration
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.recordException
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.evvolio.android.EvvolioBroadcastReceiver
import com.evvolio.android.ui.secretpromo.data.SecretPromoPreferencesState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import timber.log.Timber
import java.util.concurrent.CancellationException

@OptIn(ExperimentalStdlibApi::class, ExperimentalCoroutinesApi::class)
class SecretPromoRepository(
    internal val dataStoreRepository: ActiveSessionRequester,
    moshi: Moshi,
    private val globalScope: CoroutineScope,
    internal val ioDispatcher: CoroutineDispatcher,
    private val mapPromoCodeExpirationToPresentableUseCase: ThreeDSecureIntegration,
    internal val isMarketplaceEnabledUseCase: IsMarketplaceEnabledUseCase,
    internal val appContextLazy: Lazy<CheckoutConfigSource>,
    internal val analytics: Analytics,
    monitorBuilder: MonitorBuilder,
) {
    internal val promoStateKey = ActiveSessionRequester.secretPromoKey
    internal val promoStateAdapter = moshi.adapter<SecretPromoPreferencesState>()
    internal val monitor = monitorBuilder.createTracker("secret_promo")

    /**
     * Holds null before the first emission and whenever there is no access token, the marketplace
     * is disabled, no promo is stored, its JSON cannot be parsed or the promo has expired. The
     * marketplace check runs again on every preferences emission, and the upstream runs only while
     * there are subscribers.
     */
    val promoOfferFlow: StateFlow<PromoPresentableState?> = dataStoreRepository.preferencesFlow
        // The stored promo is only read while the required key is present.
        .map { preferences ->
            if (ActiveSessionRequester.accessTokenKey in preferences) preferences[promoStateKey] else null
        }
        .map { it.takeIf { isMarketplaceEnabledUseCase.isMarketplaceEnabled() } }
        .map { promoStateJson ->
            promoStateJson?.let { json ->
                try {
                    // A parse failure is logged and recorded to Crashlytics along with the raw
                    // JSON, then turned into null so one bad entry does not end the flow.
                    // Cancellation is logged too, but it is rethrown.
                    promoStateAdapter.fromJson(json)
                } catch (e: Exception) {
                    val message = "Failed to safely parse JSON: $json"
                    Timber.e(e, message)
                    if (e is CancellationException) throw e
                    FirebaseCrashlytics.getInstance().recordException(
                        e,
                        CustomKeysAndValues.Builder().putString("message", message).build(),
                    )
                    null
                }
            }
        }
        .flowOn(ioDispatcher)
        .mapLatest { promoState ->
            promoState?.toPromoOffer()
        }
        .stateIn(globalScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Does nothing when the marketplace is disabled. Otherwise the save runs on globalScope with
     * ioDispatcher and this returns at once, so callers never see its result or its failures.
     */
    fun saveSecretPromo(promoCode: String, expiresAt: Instant, discountPercentage: Int) {
        Timber.d(expiresAt.toString())
        if (!isMarketplaceEnabledUseCase.isMarketplaceEnabled()) return
        globalScope.launch(ioDispatcher) {
            SaveSecretPromoState(this@SecretPromoRepository, promoCode, expiresAt, discountPercentage).invoke()
        }
    }

    /**
     * Unlike saveSecretPromo, this suspends and has no marketplace check; if removeKey throws, the
     * alarm is not cancelled.
     */
    suspend fun clearSecretPromo() {
        dataStoreRepository.removeKey(promoStateKey)
        appContextLazy.value.cancelReminderAlarm()
    }

    private fun SecretPromoPreferencesState.toPromoOffer(): PromoPresentableState? {
        // A negative duration from calculateDuration makes this return null, so no offer is built
        // for that promo.
        val presentation = mapPromoCodeExpirationToPresentableUseCase
            .calculateDuration(expiresAt)
            .takeUnless { it.duration.isNegative() }
            ?: return null

        // discountPercentage is negated and scaled, so a stored 20 becomes -0.2. showExpanded
        // stays true until expandedOnce is set.
        return PromoPresentableState(
            promoCode = promoCode,
            expiresIn = presentation,
            discountPercentage = -discountPercentage / 100.0,
            showExpanded = !expandedOnce,
        )
    }

    private fun CheckoutConfigSource.cancelReminderAlarm() {
        val intent = Intent(application, EvvolioBroadcastReceiver::class.java).apply {
            action = "com.evvolio.android.SECRET_PROMO_REMINDER"
        }

        // AlarmManager cancels alarms whose intent matches this one's action and component.
        // Request code 0 and FLAG_CANCEL_CURRENT also replace any existing PendingIntent with the
        // same identity.
        val pendingIntent = PendingIntent.getBroadcast(
            application,
            0,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        alarmManager.cancel(pendingIntent)
    }
}
