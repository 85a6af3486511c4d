/*
 * A full-width, 8 dp padded row holding just a back icon button wired to onBack.
 */
package com.evvolio.android.ui.util

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evvolio.android.R

/** A screen's top bar with a back button that calls onBack. */
@Composable
fun ScreenTopBar(onBack: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so its own size or padding applies before the fill and
    // the 8 dp padding.
    Row(modifier = modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) {
            // contentDescription is null, so the icon gives the button no accessibility label.
            Icon(painterResource(R.drawable.ic_back), contentDescription = null)
        }
    }
}
