package app.ui.support

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evvolio.android.country.model.MarketplaceCountry
import java.util.Locale

/** A row of a single-choice list: the option's text and a radio button that shows whether it is chosen. */
@Composable
fun SelectableTextItem(text: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier) {
    Row(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text, modifier = Modifier.weight(1f))
        RadioButton(selected = selected, onClick = onClick)
    }
}

/** A row that shows a marketplace country by its name in the current language; a click picks it. */
@Composable
fun MarketplaceCountryItem(country: MarketplaceCountry, onClick: (MarketplaceCountry) -> Unit, modifier: Modifier) {
    Text(
        Locale("", country.value).displayCountry,
        modifier = modifier.fillMaxWidth().clickable { onClick(country) }.padding(horizontal = 20.dp, vertical = 16.dp),
    )
}
