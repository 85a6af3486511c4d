/*
 * Shows the category step of the add-product form from a DataState. While loading, ToggleRow takes
 * the leftover column height. Once data arrives, the categories are laid out as wrapping chips
 * through CategoryChipList, with the selected id and the click callback passed straight through.
 */
package addproduct

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evvolio.android.data.model.Category
import com.evvolio.android.data.model.CategoryId
import com.evvolio.android.data.model.DataState

import loading.LoadingIndicator as ToggleRow

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ColumnScope.AddProductContent(
    state: DataState<List<Category>>,
    selectedCategoryId: CategoryId?,
    onCategoryClick: (Category) -> Unit
) {
    when (state) {
        // weight(1f) fills the space left in the parent column, which only works because this
        // function extends ColumnScope.
        DataState.Loading -> ToggleRow(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
        )

        is DataState.Data -> FlowRow(
            modifier = Modifier
                .padding(
                    horizontal = 20.dp
                ),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // CategoryChipList casts state to DataState.Data, so it may be called only from this
            // branch.
            CategoryChipList(state, selectedCategoryId, onCategoryClick)
        }

        DataState.Error -> {
        }
    }
}
