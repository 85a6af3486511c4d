package app.ui.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** One item of a bulleted list: a bullet and the text of [textRes]. */
@Composable
fun BulletPoint(textRes: Int) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("\u2022")
        Text(stringResource(textRes))
    }
}
