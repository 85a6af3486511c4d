/*
 * Turns a two-argument whisper callback into a one-argument one by fixing the source: kind 0
 * passes Market, any other kind passes Analysis.
 */
package app.search.ui

import com.evvolio.android.data.model.Whisper
import discover.InsightTab as WhisperSource

class WhisperClickHandler(
    val selectedWhispers: Function2<Whisper, WhisperSource, Unit>,
    val kind: Int,
) : Function1<Whisper, Unit> {
    override fun invoke(p1: Whisper) {
        when (kind) {
            0 -> selectedWhispers(p1, WhisperSource.Market)
            else -> selectedWhispers(p1, WhisperSource.Analysis)
        }
    }
}
