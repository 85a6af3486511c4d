/*
 * The JvmName makes Java callers reach NoDataPlaceholder through a class named EmptyStates; the
 * placeholder stacks the generic error title and text, centred and 8dp apart.
 */
@file:JvmName("EmptyStates")

package app.ui.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evvolio.android.R

/**
 * Shown in place of content that could not be loaded: the generic error title and text.
 */
@Composable
fun NoDataPlaceholder(modifier: Modifier?) {
    // A null modifier falls back to the empty Modifier, so Java callers may pass null; full width
    // is needed for the texts to centre across the available space.
    Column(
        modifier = (modifier ?: Modifier).fillMaxWidth().padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.dialog_generic_error_title), textAlign = TextAlign.Center)
        Text(stringResource(R.string.dialog_generic_error_text), textAlign = TextAlign.Center)
    }
}
