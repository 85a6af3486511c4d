package home.state

import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.Whisper

/**
 * Search screen state holding the query text and separate data states for market and analysis
 * whisper lists.
 */
data class Search(
    override val state: DataState<ScreenData>,
) : ScreenState {

    data class Data(
        val query: String,
        val marketWhispers: DataState<List<Whisper>>,
        val analysisWhispers: DataState<List<Whisper>>,
    ) : ScreenData {
        /**
         * Starts both whisper lists as DataState.Loading, so a new query shows loading until
         * results arrive.
         */
        constructor(query: String) : this(
            query = query,
            marketWhispers = DataState.Loading,
            analysisWhispers = DataState.Loading
        )
    }
}
