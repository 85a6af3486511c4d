package app.home5

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.R.drawable

/** The content of the search field's clear button: the small close icon. */
val ClearButtonIcon: @Composable () -> Unit = {
    Icon(painter = painterResource(drawable.ic_close_small), contentDescription = null)
}
