/*
 * Bundles one of several profile and promo actions into a zero-argument function that dispatches
 * on kind. Kinds 0 to 2 all end in OffsetHelper.hidePromoInput with the promo state, focus
 * manager, a callback and the isApplyingPromo flag, and differ in what runs first and in the
 * boolean passed. Any other kind logs analytics events and navigates to a web route for the
 * privacy policy.
 */
package app.form

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import app.analytics.AnalyticsEvent
import app.analytics.EventLogger
import app.common.OffsetHelper
import app.composables.ExpandableState
import app.country2.CountryBaseUrlHolder
import app.navigation.destinations.WebScreenDestination
import app.navigation2.AppNavigator
import app.promo.PromoPresentableState
import com.evvolio.android.R
import com.evvolio.android.country.model.MarketplaceCountry
import io.intercom.android.sdk.api.d_2

/**
 * Field names do not follow roles: for kind 1 onResult holds onPromoApplied, for kind 2 onDone
 * holds onConfirm and onResult holds onDismiss, and for kind 0 onResult must be an
 * ExpandableState.
 */
class ProfileActions private constructor(
    private val kind: Int,
    private val form: Any?,
    private val context: Any?,
    private val onDone: Any?,
    private val store: Any?,
    private val onResult: Any?,
) : () -> Any? {

    constructor(
        promoState: PromoPresentableState?,
        onPromoApplied: Function1<Any?, Any?>,
        scope: FocusManager,
        onDismiss: () -> Unit,
        isApplyingPromo: MutableState<Boolean>,
    ) : this(1, promoState, scope, onDismiss, isApplyingPromo, onPromoApplied)

    /**
     * Kind 0 and the navigation kind can only be built through this constructor; each argument
     * lands in the field of the same name whatever the kind.
     */
    constructor(
        onResult: Any?,
        store: Any?,
        context: Any?,
        form: Any?,
        onDone: Any?,
        kind: Int,
    ) : this(kind, form, context, onDone, store, onResult)

    constructor(
        onConfirm: () -> Unit,
        scope: FocusManager,
        promoState: PromoPresentableState?,
        onDismiss: () -> Unit,
        isApplyingPromo: MutableState<Boolean>,
    ) : this(2, promoState, scope, onConfirm, isApplyingPromo, onDismiss)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val promoState = this.form as PromoPresentableState?
                val scope = this.context as FocusManager
                val removePromo = this.onDone as () -> Unit
                val isApplyingPromo = this.store as MutableState<Boolean>
                // True only while no promo is being applied and the state is expanded.
                val isEnabled = !(isApplyingPromo.value as Boolean) && (this.onResult as ExpandableState).isExpanded()
                OffsetHelper.hidePromoInput(scope, promoState, removePromo, isApplyingPromo, isEnabled)
                Unit
            }
            1 -> {
                val promoState = this.form as PromoPresentableState?
                promoState?.promoCode?.let { promoCode ->
                    (this.onResult as Function1<Any?, Any?>)(promoCode)
                }
                // hidePromoInput still runs when promoState or its promoCode is null; only the
                // onPromoApplied call is skipped.
                OffsetHelper.hidePromoInput(this.context as FocusManager, promoState, this.onDone as () -> Unit, this.store as MutableState<Boolean>, false)
                Unit
            }
            2 -> {
                (this.onDone as () -> Unit)()
                // onConfirm has already run before the input is hidden with onDismiss as its
                // callback.
                OffsetHelper.hidePromoInput(this.context as FocusManager, this.form as PromoPresentableState?, this.onResult as () -> Unit, this.store as MutableState<Boolean>, false)
                Unit
            }
            else -> {
                val eventLogger = this.onResult as EventLogger
                EventLogger.logEvent(AnalyticsEvent.ProfileLegalDocumentSelected, d_2(19))
                val baseScreenDestination = WebScreenDestination.instance
                val context = this.context as Context
                val title = context.getString(R.string.login_privacy_policy)
                // A null country falls back to CZ.
                val country = this.onDone as MarketplaceCountry? ?: MarketplaceCountry.CZ
                val navigator = this.form as CountryBaseUrlHolder
                // CZ uses one base address and every other country uses the other; the route then
                // appends the privacy-policy path to it.
                val url = if (country.equals(MarketplaceCountry.CZ)) "https://app-cz.example" else "https://app-eu.example"
                val route = WebScreenDestination.createRoute(title, "$url/privacy-policy", false)
                (this.store as AppNavigator).navigateToDirection(route, null)
                // The second event is logged only after navigation has been requested.
                EventLogger.logEventWithNoParams(eventLogger, AnalyticsEvent.LoginPrivacyPolicyButtonTapped)
                Unit
            }
        }
    }
}
