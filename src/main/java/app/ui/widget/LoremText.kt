/*
 * Builds placeholder text from the single 500-word lorem ipsum value, passed through
 * eliminateIncompleteSentences.
 */
package app.ui.widget

import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

val LOREM: String = LoremIpsum(500).values
    .first()
    .eliminateIncompleteSentences()
