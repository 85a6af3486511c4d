package com.evvolio.android.ui.util

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evvolio.android.R

/** The button that moves a step flow on to its next step. */
@Composable
fun NextButton(onClick: () -> Unit, enabled: Boolean, modifier: Modifier = Modifier) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled) {
        Text(stringResource(R.string.next))
    }
}
