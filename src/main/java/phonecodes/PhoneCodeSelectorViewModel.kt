/*
 * Loads the phone code list when the ViewModel is created, groups it around the user's marketplace
 * country and publishes it as a DataState that starts at Loading. The init coroutine reads codes
 * from PhoneCodesRepository. partitionPhoneCodes splits them into the marketplace-selected code,
 * codes from the marketplace remote list and the rest. toPhoneCodeItem then turns each into a
 * display item with a flag emoji. A monitor operation wraps the load, and the tracker is closed in
 * onCleared.
 */
package phonecodes

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics2.MonitorBuilder
import app.country2.MarketplaceCountryRepository
import app.country3.CountryFlags as CountryEmojiMapper
import app.phonecode.CountryDialItem
import app.phonecode.PhoneCodeSelectorData
import app.phonecode.PhoneCodeSelectorNavArgs
import com.evvolio.android.data.model.dataOrNull
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.wrapAsData
import com.evvolio.android.ui.addresses.form.phonecodeselector.data.PhoneCode
import com.evvolio.android.ui.customlist.network.model.Emoji
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.LoggerHolder
import app.navigation.navArgs

class PhoneCodeSelectorViewModel(
    savedStateHandle: SavedStateHandle,
    private val marketplaceCountryRepository: MarketplaceCountryRepository,
    private val phoneCodesRepository: PhoneCodesRepository,
    private val mapMarketplaceCountryToEmojiUseCase: CountryEmojiMapper,
    monitorBuilder: MonitorBuilder,
) : ViewModel() {
    /**
     * Navigation arguments restored from the SavedStateHandle; selectedCode is matched against
     * each code's dialCode.value to fill the selected field.
     */
    private val args = navArgs(PhoneCodeSelectorNavArgs::class.java, savedStateHandle)
    private val _state = MutableStateFlow<DataState<PhoneCodeSelectorData>>(DataState.Loading)
    val state = _state

    private val monitor = monitorBuilder.createTracker("phone_code_selector")

    init {
        viewModelScope.launch {
            try {
                val operation = monitor.startOperation("load")
                try {
                    val codeList = phoneCodesRepository.collect()

                    val (selectedItem, recommendedList, restList) = partitionPhoneCodes(codeList)

                    // Codes without a country drop out of every list because toPhoneCodeItem
                    // returns null for them; selected searches the full list, so it is set even
                    // without marketplace data.
                    val countryCodeOptions = PhoneCodeSelectorData(
                        top = selectedItem?.toPhoneCodeItem(),
                        suggested = recommendedList.mapNotNullTo(ArrayList()) { it.toPhoneCodeItem() },
                        remaining = restList.mapNotNullTo(ArrayList()) { it.toPhoneCodeItem() },
                        selected = codeList.firstOrNull { it.dialCode.value == args.selectedCode }
                            ?.toPhoneCodeItem()
                    )

                    _state.value = countryCodeOptions.wrapAsData()
                } catch (e: Throwable) {
                    // Cancellation is tracked as a cancel event, not a failure; both branches
                    // rethrow, so operation.finish() runs only after a successful load.
                    if (e !is CancellationException) {
                        LoggerHolder.logger.error(operation.name)
                        operation.track(operation.properties, AnalyticsEvent.OperationFailure)
                        operation.reportError(FirebaseCrashlytics.getInstance(), e)
                        // Moshi encoding and data errors get an extra parsing report on top of the
                        // generic error report.
                        if (e is JsonEncodingException || e is JsonDataException) {
                            operation.reportParsingError(e)
                        }
                        throw e
                    }
                    LoggerHolder.logger.info(operation.name)
                    operation.track(operation.properties, AnalyticsEvent.OperationCancel)
                    throw e
                }
                operation.finish()
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine still ends as cancelled; any other
                // Exception sets the state to Error.
                if (e is CancellationException) {
                    throw e
                }

                _state.value = DataState.Error
            }
        }
    }

    private fun partitionPhoneCodes(
        codeList: List<PhoneCode>,
    ): Triple<PhoneCode?, List<PhoneCode>, List<PhoneCode>> {
        // Without loaded marketplace country data nothing is promoted, and every code goes to the
        // rest list.
        val countryOptions =
            marketplaceCountryRepository.state.value.dataOrNull
                ?: return Triple(
                    null,
                    emptyList(),
                    codeList
                )
        val optionsList = countryOptions.remoteList
        val selectedCountry = countryOptions.selected.country
        val selectedItem = selectedCountry?.let {
            codeList.firstOrNull { code -> code.country == selectedCountry }
        }

        // Example: codes for A, B and C, remote list [A, B] and selected country A give top A,
        // suggested [B] and rest [C].
        val recommendedList = codeList.filter { code ->
            optionsList.contains(code.country) && selectedItem?.country != code.country
        }
        val restList = codeList.filter { !optionsList.contains(it.country) }

        return Triple(selectedItem, recommendedList, restList)
    }

    /**
     * Returns null for a code without a country, so mapNotNullTo skips it.
     */
    private fun PhoneCode.toPhoneCodeItem(): CountryDialItem? {
        val country = country ?: return null
        val dialCode = dialCode

        return CountryDialItem(country, dialCode, Emoji(mapMarketplaceCountryToEmojiUseCase(country)))
    }

    override fun onCleared() {
        // Closes the tracker before the ViewModel's own cleanup.
        monitor.close()
        super.onCleared()
    }
}
