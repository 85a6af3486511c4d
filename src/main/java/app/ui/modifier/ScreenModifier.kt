package app.ui.modifier

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

/** The modifier that a screen's content starts from: it fills the screen. */
fun screenModifier(): Modifier = Modifier.fillMaxSize()
