/*
 * Draws the body of a filter bottom sheet from the view model's state, then a divider and reset
 * and done buttons below it. When the state holds data, the type of its content picks one of four
 * editors (searchable list, simple list, slider or switch), each wired to view model handlers for
 * user input. Loading and error states put a fixed-height row or a placeholder in the editor slot
 * instead, and the buttons are drawn in every state.
 */
package app.filter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.nav.FilterItem
import app.nav.SearchableChoices
import app.nav.SimpleChoices
import app.nav.SliderFilter
import app.nav.SwitchContent
import app.ui.util.NoDataPlaceholder
import app.ui.components.SheetButton
import app.ui.components.SheetDivider
import app.ui.compose.searchBarContent
import app.ui.filters.SliderFilterContent
import app.ui.filters.SwitchFilterContent
import app.ui.list.selectableItemList
import app.ui.util2.UiUtils
import app.work.ClampUtils
import com.evvolio.android.R
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.getDataOrNull

internal class FilterContent(
    private val viewModel: FilterViewModel,
    private val dataState: State<DataState<FilterItem>>,
) {
    @Composable
    fun ColumnScope.Content() {
        // Reading dataState.value here subscribes this composable, so it recomposes whenever the
        // view model publishes a new state.
        when (val state = dataState.value) {
            is DataState.Data -> {
                val content = state.data.content

                when (content) {
                    is SearchableChoices -> {
                        // Each handler is remembered per view model, so the same function
                        // reference is passed on across recompositions and is only rebuilt if the
                        // view model instance changes.
                        val onChoiceClick = remember(viewModel) { viewModel::onChoiceClick }
                        val onQueryChange = remember(viewModel) { viewModel::onQueryChange }
                        val onClearQuery = remember(viewModel) { viewModel::onClearQuery }
                        // weight with fill = false lets the editor take the column's leftover
                        // height without being stretched to fill it, so the divider and buttons
                        // are measured first and stay visible below a long list.
                        searchBarContent(
                            content, onChoiceClick, onQueryChange, onClearQuery,
                            Modifier.fillMaxWidth().weight(1f, fill = false),
                        )
                    }
                    is SimpleChoices -> {
                        val onChoiceClick = remember(viewModel) { viewModel::onChoiceClick }
                        selectableItemList(
                            content.items, content.selectedId, onChoiceClick,
                            Modifier.fillMaxWidth().weight(1f, fill = false),
                        )
                    }
                    is SliderFilter -> {
                        val onPriceRangeValueChange = remember(viewModel) { viewModel::onPriceRangeValueChange }
                        val onSliderLowerValueChange =
                            remember(viewModel) { viewModel::onSliderLowerValueChange }
                        val onSliderUpperValueChange =
                            remember(viewModel) { viewModel::onSliderUpperValueChange }
                        val onSliderInputFocusChange =
                            remember(viewModel) { viewModel::onSliderInputFocusChange }
                        // The slider gets 20dp of padding on all sides, while the switch editor
                        // below is padded only vertically.
                        SliderFilterContent(
                            content, onPriceRangeValueChange, onSliderLowerValueChange,
                            onSliderUpperValueChange, onSliderInputFocusChange,
                            Modifier.fillMaxWidth().weight(1f, fill = false).padding(20.dp)
                        )
                    }
                    is SwitchContent -> {
                        val onSwitchCheckedChange = remember(viewModel) { viewModel::onSwitchCheckedChange }
                        SwitchFilterContent(
                            content, onSwitchCheckedChange,
                            Modifier.fillMaxWidth().weight(1f, fill = false).padding(vertical = 8.dp)
                        )
                    }
                }
            }
            DataState.Error -> {
                NoDataPlaceholder(null)
            }
            // While loading, a UiUtils.ToggleRow of fixed 100dp height occupies the editor slot.
            DataState.Loading -> {
                UiUtils.ToggleRow(Modifier.fillMaxWidth().height(100.dp))
            }
        }
        SheetDivider()
        Column(modifier = Modifier.fillMaxWidth().padding(20.dp)) {
            val resetText = stringResource(R.string.BloodDrawMapEntry_ClearFilter)
            val onResetClick = remember(viewModel) { viewModel::onResetClick }
            // Reset is enabled only when the state is Data and its isResetEnabled flag is true; in
            // Loading or Error, getDataOrNull gives null, which is not equal to true, so the
            // button stays disabled.
            SheetButton(
                text = resetText,
                onClick = onResetClick,
                state = ClampUtils.enabledState(dataState.value.getDataOrNull()?.isResetEnabled == true),
                style = ClampUtils.defaultButtonStyle(),
                colors = ClampUtils.secondaryButtonColors(),
                loading = false,
            )
            val doneText = stringResource(R.string.M)
            val onDoneClick = remember(viewModel) { viewModel::onDoneClick }
            // Done gets no state argument, unlike reset, and is drawn in every state, including
            // loading and error.
            SheetButton(
                text = doneText,
                onClick = onDoneClick,
                style = ClampUtils.defaultButtonStyle(),
                colors = ClampUtils.primaryButtonColors(),
                loading = false,
            )
        }
    }
}
