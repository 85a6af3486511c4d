package phonecodes

import androidx.compose.foundation.lazy.LazyListState
import app.phonecode.CountryDialItem
import app.phonecode.PhoneCodeSelectorData

/**
 * If the selection is at index 10, this scrolls to 7. If it is missing (index -1) or within the
 * first three rows, it scrolls to 0.
 */
suspend fun ScrollToSelectedCode(
    listItems: List<Pair<CountryDialItem, Any?>>,
    lazyListState: LazyListState,
    countryPhoneCodeData: PhoneCodeSelectorData
) {
    // Scroll so that up to three entries stay visible above the selected one
    val position = (listItems.indexOfFirst { it.first == countryPhoneCodeData.selected } - 3).takeIf { it >= 0 } ?: 0

    lazyListState.scrollToItem(position)
}
