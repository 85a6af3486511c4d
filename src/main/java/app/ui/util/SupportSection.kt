/*
 * Stacks the generic error title and text with a retry button and a close button, centred and 12dp
 * apart; the two callbacks are the only way the section reports back.
 */
package app.ui.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evvolio.android.R

/**
 * What a screen shows when its data failed to load: the generic error text, a retry button and a
 * button that leaves the screen.
 */
@Composable
fun SupportSection(onRetry: () -> Unit, onBack: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth().padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.dialog_generic_error_title), textAlign = TextAlign.Center)
        Text(stringResource(R.string.dialog_generic_error_text), textAlign = TextAlign.Center)
        // Retry is the filled, primary action; the section keeps no state, so the caller must
        // replace it once the data loads.
        Button(onClick = onRetry) { Text(stringResource(R.string.retry)) }
        // The leave action is a lower-emphasis text button labelled with the close string.
        TextButton(onClick = onBack) { Text(stringResource(R.string.close)) }
    }
}
