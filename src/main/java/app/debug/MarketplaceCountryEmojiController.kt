/*
 * Derives a developer flag from the selected email and combines it with the repository's selected
 * marketplace country into emojiState, whose values CountryEmojiLambda computes. The same flag
 * also drives the developer shortcut through a collector launched in globalScope.
 */
package app.debug

import app.country2.MarketplaceCountryRepository
import app.country3.CountryFlags
import app.development.DevelopmentData
import com.evvolio.android.country.model.MarketplaceCountry
import com.evvolio.android.data.model.Email
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class MarketplaceCountryEmojiController(
    val initializationRepository: SessionState,
    marketplaceCountryRepository: MarketplaceCountryRepository,
    val mapMarketplaceCountryToEmojiUseCase: CountryFlags,
    isDeveloperUseCase: InternalUserChecker,
    applyDeveloperShortcutUseCase: ApplyDeveloperShortcutUseCase,
    globalScope: CoroutineScope
) {

    val selectedCountry = MutableStateFlow<Email?>(null)

    val emojiState: StateFlow<DevelopmentData?>

    init {
        // distinctUntilChanged keeps the emoji recomputation and the shortcut update from running
        // again when a new email yields the same flag.
        val isDeveloper = selectedCountry.map { isDeveloperUseCase.isInternalUser(it?.value) }.distinctUntilChanged()
        val country = marketplaceCountryRepository.state.map { it.selectedCountry }.distinctUntilChanged()
        // Passing this during init works because CountryEmojiLambda reads only the two constructor
        // properties, which are already set at this point.
        val transform = CountryEmojiLambda(this)
        // The state starts as null and collects its upstream flows only while emojiState has
        // subscribers.
        emojiState = combine(isDeveloper, country) { enabled, marketplaceCountry ->
            transform(enabled as Boolean, marketplaceCountry as MarketplaceCountry?)
        }.stateIn(globalScope, SharingStarted.WhileSubscribed(), null)

        // Adds or removes the developer shortcut whenever the developer flag changes
        val applyShortcut = applyDeveloperShortcutUseCase::invoke
        isDeveloper.onEach { applyShortcut(it) }.launchIn(globalScope)
    }
}
