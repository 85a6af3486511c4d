package modifiers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

/** The body of a bottom sheet spans its width and stays clear of the navigation bar. */
fun sheetContentModifier(): Modifier = Modifier.fillMaxWidth().navigationBarsPadding()
