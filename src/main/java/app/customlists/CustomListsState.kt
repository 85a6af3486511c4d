package app.customlists

import com.evvolio.android.data.model.DataState

/**
 * Separate states let one list show data while the other still loads.
 */
data class CustomListsState(
    val favoriteProducts: DataState = DataState.Loading,
    val customLists: DataState = DataState.Loading,
    val message: CustomListsEvent? = null
)
