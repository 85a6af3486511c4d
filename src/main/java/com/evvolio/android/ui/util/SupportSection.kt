package com.evvolio.android.ui.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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
 * What a screen shows when its data could not be loaded: a general error text, a retry button
 * and, when onContactSupport is given, a way to reach customer support.
 */
@Composable
fun SupportSection(
    onContactSupport: (() -> Unit)?,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.general_error), textAlign = TextAlign.Center)
        Button(onClick = onRetry) {
            Text(stringResource(R.string.retry))
        }
        if (onContactSupport != null) {
            TextButton(onClick = onContactSupport) {
                Text(stringResource(R.string.account_support_title))
            }
        }
    }
}

/** The modifier that an error section fills its screen with. */
fun errorContentModifier(): Modifier = Modifier.fillMaxSize()
