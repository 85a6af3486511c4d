package home.state

import com.evvolio.android.data.model.DataState

/**
 * State of the search screen: the overview, the popular searches or a search, each with the
 * loading state of its own data.
 */
sealed interface ScreenState {
    val state: DataState<ScreenData>
}

/** The data one of the search screen states shows once loaded. */
sealed interface ScreenData
