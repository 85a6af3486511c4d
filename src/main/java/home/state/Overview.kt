package home.state

import com.evvolio.android.data.model.Category as RoutineCategoryDisplayed
import com.evvolio.android.data.model.DataState
import com.evvolio.android.ui.routines.network.model.FenmeLia

data class Overview(
    override val state: DataState<ScreenData>,
) : ScreenState {

    /**
     * hasSingleSection is computed once at construction; e.g. empty meldaLor with two categories
     * gives a count of 1, so true, while both filled or both empty gives false.
     */
    data class Data(
        val meldaLor: List<FenmeLia>,
        val categories: List<RoutineCategoryDisplayed>,
    ) : ScreenData {
        // True when exactly one of the sections has items
        val hasSingleSection: Boolean = listOf(meldaLor, categories)
            .count { it.isNotEmpty() } == 1
    }
}
