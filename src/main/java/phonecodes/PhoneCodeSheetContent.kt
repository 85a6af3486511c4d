/*
 * Picks the bottom sheet body from the phone code load state. Once data arrives it shows the item
 * list wired to onCountrySelected. On error it shows a no-data placeholder, and while loading a
 * full-width ToggleRow padded by 20 dp.
 */
package phonecodes

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.phonecode.CountryDialItem
import app.phonecode.PhoneCodeSelectorData
import app.ui.util.NoDataPlaceholder
import loading.LoadingIndicator as ToggleRow
import app.util3.ItemsList
import bottomsheet.BottomSheetScope
import com.evvolio.android.data.model.DataState

@Composable
fun BottomSheetScope.PhoneCodeSheetContent(
    countryPhoneCodeState: DataState<PhoneCodeSelectorData>,
    onCountrySelected: (CountryDialItem) -> Unit
) {
    when (countryPhoneCodeState) {
        is DataState.Data -> ItemsList(countryPhoneCodeState.data, onCountrySelected)
        DataState.Error -> NoDataPlaceholder(null)
        DataState.Loading -> ToggleRow(modifier = Modifier.fillMaxWidth().padding(20.dp))
    }
}
