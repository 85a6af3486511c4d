/*
 * Pairs one custom list with its selection state.
 */
package app.drabenix

import com.evvolio.android.ui.customlist.network.model.CustomList
import app.home5.SelectionState

data class SelectableCustomList(
    val list: CustomList,
    val state: SelectionState,
)
