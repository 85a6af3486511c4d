/*
 * Shows a centred loading message inside fixed padding, in the current content colour and the
 * regular medium style, cut to two lines with an ellipsis.
 */
package elritix

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme4.LocalAppTypography as LocalAppColors

@Composable internal fun LoadingMessageContent(): Unit =
    Box(modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
        contentAlignment = Alignment.Center) {
        // The text comes from a string resource given by numeric id; fillMaxWidth gives
        // TextAlign.Center the full padded width to centre the lines across.
        Text(text = stringResource(2131951686),
             modifier = Modifier.fillMaxWidth(),
             color = LocalContentColor.current,
             textAlign = TextAlign.Center,
             overflow = TextOverflow.Ellipsis,
             maxLines = 2,
             style = LocalAppColors.current.regular.medium)
    }
