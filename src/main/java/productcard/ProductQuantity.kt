package productcard

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme4.EvvolioColors
import app.theme4.isDarkTheme
import com.evvolio.android.data.model.MeasuringUnit
import com.evvolio.android.data.model.format

/** The size of one product unit and how many of it there are, e.g. "100 ml · 2×". */
@Composable
fun ProductQuantity(unit: MeasuringUnit?, quantity: Int?, modifier: Modifier = Modifier) {
    val text = listOfNotNull(unit?.format(), quantity?.let { "$it×" }).joinToString(" · ")
    Text(text, modifier = modifier, color = (if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light).textSubtle)
}
