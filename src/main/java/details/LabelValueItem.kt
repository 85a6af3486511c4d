package details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme4.EvvolioColors
import app.theme4.isDarkTheme

/** One labelled value of a details list: the label in the subtle text colour above the value. */
@Composable
fun LabelValueItem(label: String, value: String, modifier: Modifier = Modifier) {
    val colors = if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light
    Column(modifier = modifier.fillMaxWidth().padding(vertical = 12.dp)) {
        Text(label, color = colors.textSubtle)
        Text(value, color = colors.textStrong)
    }
}
